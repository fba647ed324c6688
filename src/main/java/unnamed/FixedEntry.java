package unnamed;

// A key's fixed entry: item a, used when flag b is set.
public class FixedEntry {
    public final Object a;
    public final boolean b;

    public FixedEntry(Object a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
