package unnamed;

// A collector forwarding each value to another collector b.
public class ForwardingCollector implements FlowCollector {
    public final FlowCollector b;
    public final int kind;

    public ForwardingCollector(FlowCollector b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        return b.a(value, continuation);
    }
}
