package unnamed;

import java.util.Iterator;

// Iterates a ImmutableSet's members through the underlying iterator b.
public class ImmutableSetIterator implements Iterator {
    public final Iterator b;

    public ImmutableSetIterator(Iterator b) {
        this.b = b;
    }

    @Override
    public boolean hasNext() {
        return b.hasNext();
    }

    @Override
    public Object next() {
        return b.next();
    }
}
