package unnamed;

import java.util.function.Consumer;

/** A callback for a call to Dart: b takes the result, null for success or an Failure failure. */
public class DartCallback {
    public final Consumer<Object> b;

    public DartCallback(Consumer<Object> b) {
        this.b = b;
    }
}
