package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of encoded messages and a null check. */
public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
