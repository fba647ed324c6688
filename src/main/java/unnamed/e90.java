package unnamed;

import java.util.Set;

// The empty immutable set, c.
public final class e90 extends t21 {
    public static final t21 c = new e90();

    private e90() {
        super(Set.of());
    }
}
