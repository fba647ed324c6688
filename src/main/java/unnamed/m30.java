package unnamed;

// A collector forwarding each value to another collector b.
public class m30 implements nk0 {
    public final nk0 b;
    public final int kind;

    public m30(nk0 b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object a(Object value, jz continuation) {
        return b.a(value, continuation);
    }
}
