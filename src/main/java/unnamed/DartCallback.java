package unnamed;

import java.util.function.Consumer;

/** A callback for a call to Dart: onResult takes the result, null for success or a Failure. */
public class DartCallback {
    public final Consumer<Object> onResult;

    public DartCallback(Consumer<Object> onResult) {
        this.onResult = onResult;
    }
}
