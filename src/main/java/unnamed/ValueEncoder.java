/*
 * Turns Java values into ProtoValue document values, one static method per kind, with composite
 * kinds such as references and vectors built from the simpler encoders. TRUE_VALUE and FALSE_VALUE
 * are shared boolean values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Encodes Java values as document values (ProtoValue).
public final class ValueEncoder {
    public static final ValueEncoder INSTANCE = new ValueEncoder();
    public static final ProtoValue TRUE_VALUE = new ProtoValue(ProtoValue.BOOLEAN, true);
    public static final ProtoValue FALSE_VALUE = new ProtoValue(ProtoValue.BOOLEAN, false);

    private ValueEncoder() {}

    public static ProtoValue encodeNumber(Number number) {
        // Only the four integral box types become INTEGER, widened with longValue; every other
        // Number, such as a Float 2.5f, becomes DOUBLE 2.5.
        if (number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte) {
            return new ProtoValue(ProtoValue.INTEGER, number.longValue());
        }
        return new ProtoValue(ProtoValue.DOUBLE, number.doubleValue());
    }

    public static ProtoValue encodeString(String str) { return new ProtoValue(ProtoValue.STRING, str); }
    /**
     * The array is cloned, so later writes to the caller's array do not change the encoded value.
     */
    public static ProtoValue encodeBytes(byte[] bytes) { return new ProtoValue(ProtoValue.BYTES, bytes.clone()); }
    public static ProtoValue encodeBlob(BlobData blob) { return encodeBytes(blob.bytes); }
    public static ProtoValue encodeTimestamp(TimestampValue time) { return new ProtoValue(ProtoValue.TIMESTAMP, time); }

    // A reference is the document's full resource name.
    public static ProtoValue encodeReference(DocumentRef ref) {
        // For projectId p, databaseId d and path users/1 this gives
        // projects/p/databases/d/documents/users/1.
        return new ProtoValue(ProtoValue.REFERENCE, "projects/" + ref.projectId + "/databases/" + ref.databaseId + "/documents/" + ref.path);
    }

    // A vector is the map {"__type__": "__vector__", "value": [doubles]}.
    public static ProtoValue encodeVector(double[] values) {
        List<ProtoValue> array = new ArrayList<>();
        for (double v : values) {
            array.add(new ProtoValue(ProtoValue.DOUBLE, v));
        }
        // LinkedHashMap keeps __type__ ahead of value when the map is iterated.
        Map<String, ProtoValue> map = new LinkedHashMap<>();
        map.put("__type__", encodeString("__vector__"));
        map.put("value", new ProtoValue(ProtoValue.ARRAY, array));
        return new ProtoValue(ProtoValue.MAP, map);
    }
}
