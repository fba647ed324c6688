package unnamed;

import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class Lists {
    // a one-item list
    public static List<Object> listOf(Object item) {
        return Collections.singletonList(item);
    }
}
