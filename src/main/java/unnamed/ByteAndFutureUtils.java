package unnamed;

import java.util.Arrays;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Byte-array and future helpers. */
public final class ByteAndFutureUtils {
    // a followed by b
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] joined = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }

    // an already completed future
    public static ValueFuture immediateFuture(Object value) {
        ValueFuture future = new ValueFuture();
        future.complete(value);
        return future;
    }

    // a future that follows the given one; cancelling it leaves the given one alone
    public static ValueFuture nonCancellationPropagating(ValueFuture future) {
        ValueFuture follower = new ValueFuture();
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
    public static void addCallback(ValueFuture future, FutureCallback callback, Executor executor) {
        future.whenCompleteAsync((value, th) -> {
            if (th == null) {
                callback.onSuccess(value);
            } else {
                callback.onFailure(th instanceof CompletionException && th.getCause() != null ? th.getCause() : th);
            }
        }, executor);
    }
}
