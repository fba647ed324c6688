/*
 * Adds each element of an iterable to a collection, in iteration order.
 */
package unnamed;

import java.util.Collection;

// Collection helpers.
public final class CollectionUtils {
    public static void addAll(Iterable from, Collection to) {
        for (Object item : from) {
            to.add(item);
        }
    }
}
