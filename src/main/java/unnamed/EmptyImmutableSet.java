/*
 * Holds one shared empty instance; the private constructor stops any other instance from being
 * made.
 */
package unnamed;

import java.util.Set;

// The empty immutable set, INSTANCE.
public final class EmptyImmutableSet extends ImmutableSet {
    public static final ImmutableSet INSTANCE = new EmptyImmutableSet();

    private EmptyImmutableSet() {
        super(Set.of());
    }
}
