package unnamed;

import java.util.Collection;

// Iterable helpers.
public final class IterableUtils {
    // A collection's size, or the given default when the size is not known up front.
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
