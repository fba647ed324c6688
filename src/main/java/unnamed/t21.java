package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

// An immutable set: a its members; f(item) gives a new set with the item added.
public class t21 implements Iterable {
    public final Set a;

    public t21(Set members) {
        this.a = Collections.unmodifiableSet(members);
    }

    public t21 f(Object item) {
        if (a.contains(item)) {
            return this;
        }
        Set more = new LinkedHashSet(a);
        more.add(item);
        return new t21(more);
    }

    @Override
    public s21 iterator() {
        return new s21(a.iterator());
    }
}
