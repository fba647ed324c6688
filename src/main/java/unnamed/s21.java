package unnamed;

import java.util.Iterator;

// Iterates a t21's members through the underlying iterator b.
public class s21 implements Iterator {
    public final Iterator b;

    public s21(Iterator b) {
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
