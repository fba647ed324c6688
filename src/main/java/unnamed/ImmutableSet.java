package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

// An immutable set of members; plus(item) gives a new set with the item added.
public class ImmutableSet implements Iterable {
    public final Set members;

    public ImmutableSet(Set members) {
        this.members = Collections.unmodifiableSet(members);
    }

    public ImmutableSet plus(Object item) {
        if (members.contains(item)) {
            return this;
        }
        Set more = new LinkedHashSet(members);
        more.add(item);
        return new ImmutableSet(more);
    }

    @Override
    public ImmutableSetIterator iterator() {
        return new ImmutableSetIterator(members.iterator());
    }
}
