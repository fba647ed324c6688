package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future of one value, completed once with a value or a failure. */
public class ValueFuture extends CompletableFuture<Object> {
}
