package unnamed;

import java.util.Set;

// The empty immutable set, c.
public final class EmptyImmutableSet extends ImmutableSet {
    public static final ImmutableSet c = new EmptyImmutableSet();

    private EmptyImmutableSet() {
        super(Set.of());
    }
}
