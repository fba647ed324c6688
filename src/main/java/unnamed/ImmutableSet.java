package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

// An immutable set: a its members; f(item) gives a new set with the item added.
public class ImmutableSet implements Iterable {
    public final Set a;

    public ImmutableSet(Set members) {
        this.a = Collections.unmodifiableSet(members);
    }

    public ImmutableSet f(Object item) {
        if (a.contains(item)) {
            return this;
        }
        Set more = new LinkedHashSet(a);
        more.add(item);
        return new ImmutableSet(more);
    }

    @Override
    public ImmutableSetIterator iterator() {
        return new ImmutableSetIterator(a.iterator());
    }
}
