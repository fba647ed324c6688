package unnamed;

// An entry: c its current state (itself until replaced), e its set of items.
public class iz1 {
    public iz1 c = this;
    public final t21 e;

    public iz1(t21 e) {
        this.e = e;
    }
}
