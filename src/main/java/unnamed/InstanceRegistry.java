package unnamed;

import java.util.IdentityHashMap;

/** Registry of host-made instances by identity; identifiers are handed out from 65536 up. */
public class InstanceRegistry {
    final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();
    long next = 65536;

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public long addHostCreatedInstance(Object instance) {
        long identifier = next++;
        identifiers.put(instance, identifier);
        return identifier;
    }
}
