package unnamed;

import java.util.HashMap;

// A snapshot: entries, entry key (EntryKey) -> entry (KeyedEntry); keyEntries, key -> List of entry keys; fixedEntries, key -> fixed entry (FixedEntry).
public class Snapshot {
    public final HashMap entries = new HashMap(), d = new HashMap(), g = new HashMap();
}
