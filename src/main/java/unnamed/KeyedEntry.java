package unnamed;

// An entry: its current state (itself until replaced) and its set of items.
public class KeyedEntry {
    public KeyedEntry current = this;
    public final ImmutableSet items;

    public KeyedEntry(ImmutableSet items) {
        this.items = items;
    }
}
