/*
 * Stores one preference value as a protobuf oneof. valueCase holds the number of the set field,
 * and scalars keep their wire bits in bits. Strings, string sets and bytes keep their object in
 * value. Every setter overwrites all three fields, so setting one case clears the previous one. A
 * getter returns the stored value only for its own case and a default otherwise. Parsing and
 * writing pick each field's wire encoding from the WIRE table by field number.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;

// A preference Value: oneof bool 1, float 2, int32 3, int64 4, string 5, StringSet 6, double 7, bytes 8.
public class PrefValue extends ProtoMessage {
    // The wire type of each field number.
    static final int[] WIRE = {0, 0, 5, 0, 0, 2, 2, 1, 2};
    /**
     * Field number of the set case, 1 to 8; 0 means none is set.
     */
    int valueCase;
    long bits; // a scalar case as its wire value
    Object value; // String, StringSetProto or ByteData

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PrefValue(), m -> {
            PrefValue v = (PrefValue) m, copy = new PrefValue();
            set(copy, v.valueCase, v.bits, v.value);
            return copy;
        });
    }

    private static void set(PrefValue v, int valueCase, long bits, Object value) {
        v.valueCase = valueCase;
        v.bits = bits;
        v.value = value;
    }

    public static void setBoolean(PrefValue v, boolean b) { set(v, 1, b ? 1 : 0, null); }
    /**
     * The float is stored as its 32-bit pattern; a negative pattern sign-extends into bits, but
     * getFloat casts back to int, so the value round-trips.
     */
    public static void setFloat(PrefValue v, float f) { set(v, 2, Float.floatToRawIntBits(f), null); }
    public static void setInteger(PrefValue v, int i) { set(v, 3, i, null); }
    public static void setLong(PrefValue v, long l) { set(v, 4, l, null); }
    public static void setString(PrefValue v, String s) { set(v, 5, 0, s); }
    public static void setStringSet(PrefValue v, StringSetProto s) { set(v, 6, 0, s); }
    public static void setDouble(PrefValue v, double d) { set(v, 7, Double.doubleToRawLongBits(d), null); }
    public static void setBytes(PrefValue v, ByteData b) { set(v, 8, 0, b); }

    // The ValueCase constant as ordinal + 1 (0 stands for none): BOOLEAN..BYTES in field order, then VALUE_NOT_SET = 9.
    public int getValueCase() {
        // Example: an unset value (0) reports 9, and a string value (5) reports 5.
        return valueCase == 0 ? 9 : valueCase;
    }

    private long bits(int n) {
        return valueCase == n ? bits : 0;
    }

    private Object value(int n, Object dflt) {
        return valueCase == n ? value : dflt;
    }

    public boolean getBoolean() { return bits(1) != 0; }
    public float getFloat() { return Float.intBitsToFloat((int) bits(2)); }
    public int getInteger() { return (int) bits(3); }
    public long getLong() { return bits(4); }
    public String getString() { return (String) value(5, ""); }
    public StringSetProto getStringSet() { return (StringSetProto) value(6, new StringSetProto()); }
    public double getDouble() { return Double.longBitsToDouble(bits(7)); }
    public ByteData getBytes() { return (ByteData) value(8, new ByteData(ByteArrays.EMPTY)); }

    @Override
    boolean mergeField(ProtoReader reader) throws IOException {
        int n = reader.tag >>> 3;
        // The tag must be exactly field n with that field's wire type; for example, string field 5
        // needs tag 42 (5 << 3 | 2). The n > 8 test comes first so WIRE is never indexed out of
        // range.
        if (n > 8 || reader.tag != (n << 3 | WIRE[n])) {
            return false;
        }
        ProtoInput in = reader.input;
        switch (WIRE[n]) {
            // Varint fields keep the full 64-bit value; getInteger later truncates it to int.
            case 0: set(this, n, in.readInt64(), null); break;
            case 5: set(this, n, in.readFixed32(), null); break;
            case 1: set(this, n, in.readFixed64(), null); break;
            default: {
                // Length-delimited fields: 5 becomes a UTF-8 string, 6 a parsed StringSetProto,
                // and 8 raw bytes.
                byte[] b = reader.readBytes().data;
                set(this, n, 0, n == 5 ? new String(b, UTF_8) : n == 6 ? parse(new StringSetProto(), b) : new ByteData(b));
            }
        }
        return true;
    }

    @Override
    public void writeTo(ProtoOutput output) throws IOException {
        // An unset value writes nothing, giving an empty message.
        if (valueCase == 0) {
            return;
        }
        int wire = WIRE[valueCase];
        if (wire == 2) {
            output.writeField(valueCase, value instanceof String ? ((String) value).getBytes(UTF_8)
                    : value instanceof ByteData ? ((ByteData) value).data : ((ProtoMessage) value).toBytes());
            return;
        }
        output.writeTag(valueCase, wire);
        if (wire == 0) {
            // bool, int32 and int64 go out as varints of the stored bits; a negative int32,
            // sign-extended to 64 bits, takes ten bytes.
            output.writeVarint(bits);
        } else {
            // Fixed fields write the low 4 bytes for a float and all 8 bytes for a double, low
            // byte first.
            output.writeFixed(bits, wire == 5 ? 4 : 8);
        }
    }
}
