package unnamed;

import java.util.function.Consumer;

/** Hands a result to a callback. */
public final class CallbackResults {
    // tag names the api the result comes from
    @SuppressWarnings("unchecked")
    public static void complete(String tag, Object callback, Object result) {
        ((Consumer<Object>) callback).accept(result);
    }
}
