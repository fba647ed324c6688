package unnamed;

import java.util.List;

// A document value (protobuf Value): kind is the set oneof field's number, value its payload.
public final class ProtoValue implements ValueRef {
    // Payloads: Boolean, Long, Double, String (reference too), TimestampValue, byte[], LatLngProto,
    // List<ProtoValue> (array), Map<String, ProtoValue> (map); null for NULL and when unset (0).
    public static final int BOOLEAN = 1, INTEGER = 2, DOUBLE = 3, REFERENCE = 5, MAP = 6, GEO_POINT = 8,
            ARRAY = 9, TIMESTAMP = 10, NULL = 11, STRING = 17, BYTES = 18;
    public int kind;
    public Object value;

    public ProtoValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public record ArrayValue(List values) {
        public List getValuesList() { return values; }
    }

    @Override
    public ArrayValue getArrayValue() {
        return new ArrayValue(kind == ARRAY ? (List) value : List.of());
    }

    public static ValueBuilder newBuilder() {
        return new ValueBuilder(new ProtoValue(0, null), v -> new ProtoValue(((ProtoValue) v).kind, ((ProtoValue) v).value));
    }

    public static void setGeoPoint(ProtoValue target, LatLngProto point) {
        target.kind = GEO_POINT;
        target.value = point;
    }
}
