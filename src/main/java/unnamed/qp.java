package unnamed;

import java.util.function.Consumer;

/** A callback for a call to Dart: b takes the result, null for success or an a42 failure. */
public class qp {
    public final Consumer<Object> b;

    public qp(Consumer<Object> b) {
        this.b = b;
    }
}
