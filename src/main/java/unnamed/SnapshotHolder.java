package unnamed;

// Holds the current snapshot (Snapshot) of the keyed entries.
public class SnapshotHolder {
    public Snapshot snapshot;

    public SnapshotHolder(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Snapshot current() {
        return snapshot;
    }
}
