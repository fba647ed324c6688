package unnamed;

// A key's fixed entry: its item, used when active is set.
public class FixedEntry {
    public final Object item;
    public final boolean active;

    public FixedEntry(Object item, boolean active) {
        this.item = item;
        this.active = active;
    }
}
