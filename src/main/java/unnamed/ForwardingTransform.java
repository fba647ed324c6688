package unnamed;

// A transform forwarding to another transform, its delegate (with its continuation).
public class ForwardingTransform implements Transform {
    public final Transform delegate;
    public final Object continuation;
    public final int kind;

    public ForwardingTransform(Transform delegate, Object continuation, int kind) {
        this.delegate = delegate;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return delegate.invoke(value, continuation);
    }
}
