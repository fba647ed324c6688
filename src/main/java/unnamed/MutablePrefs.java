/*
 * Keeps preferences in a map that set may change only when the instance is not frozen. asMap gives
 * a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Preferences as a key -> value map; once frozen they cannot be changed.
public class MutablePrefs {
    private final Map map;
    private final boolean frozen;

    public MutablePrefs(boolean frozen) {
        // This form starts empty and keeps insertion order.
        this(new LinkedHashMap(), frozen);
    }

    public MutablePrefs(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Preferences are frozen and cannot be changed.");
        }
    }

    public void set(PrefKey key, Object value) {
        // The check runs before put, so a frozen instance's map never changes through set.
        checkNotFrozen();
        map.put(key, value);
    }

    public Map asMap() {
        // This is a view, not a copy, so later sets on an unfrozen instance show through it.
        return Collections.unmodifiableMap(map);
    }
}
