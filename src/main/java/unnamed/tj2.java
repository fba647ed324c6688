package unnamed;

// A key's fixed entry: item a, used when flag b is set.
public class tj2 {
    public final Object a;
    public final boolean b;

    public tj2(Object a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
