package unnamed;

import java.util.HashMap;
import java.util.Map;

// A store of values by StoreKey.
public final class ValueStore {
   public final Map values = new HashMap();
}
