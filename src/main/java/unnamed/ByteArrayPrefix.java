package unnamed;

// Byte-array prefix test.
public final class ByteArrayPrefix {
    // true when encoded starts with prefix
    public static boolean matches(byte[] prefix, byte[] encoded) {
        if (encoded.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (prefix[i] != encoded[i]) {
                return false;
            }
        }
        return true;
    }
}
