package unnamed;

// Holds the current snapshot (m20) of the keyed entries.
public class lh1 {
    public m20 a;

    public lh1(m20 a) {
        this.a = a;
    }

    public m20 e() {
        return a;
    }
}
