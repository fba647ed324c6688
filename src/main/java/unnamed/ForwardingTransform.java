package unnamed;

// A transform forwarding to another transform a (b: its continuation).
public class ForwardingTransform implements Transform {
    public final Transform a;
    public final Object b;
    public final int kind;

    public ForwardingTransform(Transform a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        return a.a(value, continuation);
    }
}
