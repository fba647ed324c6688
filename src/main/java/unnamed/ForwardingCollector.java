/*
 * Passes each emitted value straight to the downstream collector and returns that collector's
 * result as it is.
 */
package unnamed;

// A collector forwarding each value to another collector, downstream.
public class ForwardingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public ForwardingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Returning the downstream result unchanged lets a COROUTINE_SUSPENDED marker reach the
        // caller.
        return downstream.emit(value, continuation);
    }
}
