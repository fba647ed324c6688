package unnamed;

// A transform forwarding to another transform a (b: its continuation).
public class ov1 implements bs0 {
    public final bs0 a;
    public final Object b;
    public final int kind;

    public ov1(bs0 a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object a(Object value, rj2 continuation) {
        return a.a(value, continuation);
    }
}
