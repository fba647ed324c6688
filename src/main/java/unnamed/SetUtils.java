package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

// Set helpers.
public final class SetUtils {
    // The distinct values in their first order.
    public static <T> Set<T> toSet(Collection<T> values) {
        return new LinkedHashSet<>(values);
    }
}
