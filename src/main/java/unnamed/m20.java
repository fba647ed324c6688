package unnamed;

import java.util.HashMap;

// A snapshot: c entry key (cz1) -> entry (iz1), d key -> List of entry keys, g key -> fixed entry (tj2).
public class m20 {
    public final HashMap c = new HashMap(), d = new HashMap(), g = new HashMap();
}
