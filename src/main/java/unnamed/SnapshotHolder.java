package unnamed;

// Holds the current snapshot (Snapshot) of the keyed entries.
public class SnapshotHolder {
    public Snapshot a;

    public SnapshotHolder(Snapshot a) {
        this.a = a;
    }

    public Snapshot e() {
        return a;
    }
}
