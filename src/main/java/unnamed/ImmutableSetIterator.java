package unnamed;

import java.util.Iterator;

// Iterates an ImmutableSet's members through the underlying iterator, its delegate.
public class ImmutableSetIterator implements Iterator {
    public final Iterator delegate;

    public ImmutableSetIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
