package unnamed;

import java.util.Arrays;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Byte-array and future helpers. */
public final class el1 {
    // a followed by b
    public static byte[] R(byte[] a, byte[] b) {
        byte[] joined = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    // an already completed future
    public static jc1 t(Object value) {
        jc1 future = new jc1();
        future.complete(value);
        return future;
    }

    // a future that follows the given one; cancelling it leaves the given one alone
    public static jc1 x(jc1 future) {
        jc1 follower = new jc1();
        future.whenComplete((value, th) -> {
            if (th == null) {
                follower.complete(value);
            } else {
                follower.completeExceptionally(th);
            }
        });
        return follower;
    }

    // runs the callback on the executor once the future completes
    public static void a(jc1 future, rs0 callback, Executor executor) {
        future.whenCompleteAsync((value, th) -> {
            if (th == null) {
                callback.onSuccess(value);
            } else {
                callback.a(th instanceof CompletionException && th.getCause() != null ? th.getCause() : th);
            }
        }, executor);
    }
}
