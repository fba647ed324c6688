package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Charsets used on the wire.
public final class Encodings {
    public static final Charset ASCII = StandardCharsets.US_ASCII;
}
