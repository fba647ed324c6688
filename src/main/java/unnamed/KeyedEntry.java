package unnamed;

// An entry: c its current state (itself until replaced), e its set of items.
public class KeyedEntry {
    public KeyedEntry c = this;
    public final ImmutableSet e;

    public KeyedEntry(ImmutableSet e) {
        this.e = e;
    }
}
