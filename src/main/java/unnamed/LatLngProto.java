/*
 * Holds a latitude and longitude pair. Its builder copies messages, and the static setters write
 * the fields in place.
 */
package unnamed;

// A protobuf LatLng message: a latitude and a longitude in degrees.
public final class LatLngProto {
    public double latitude;
    public double longitude;

    public static ValueBuilder newBuilder() {
        // The lambda copies both coordinates into a fresh message, so a copy made through it
        // shares no fields with its source.
        return new ValueBuilder(new LatLngProto(), p -> {
            LatLngProto copy = new LatLngProto();
            copy.latitude = ((LatLngProto) p).latitude;
            copy.longitude = ((LatLngProto) p).longitude;
            return copy;
        });
    }

    public static void setLatitude(LatLngProto target, double latitude) { target.latitude = latitude; }
    public static void setLongitude(LatLngProto target, double longitude) { target.longitude = longitude; }
}
