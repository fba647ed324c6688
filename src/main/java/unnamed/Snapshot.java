package unnamed;

import java.util.HashMap;

// A snapshot: c entry key (EntryKey) -> entry (KeyedEntry), d key -> List of entry keys, g key -> fixed entry (FixedEntry).
public class Snapshot {
    public final HashMap c = new HashMap(), d = new HashMap(), g = new HashMap();
}
