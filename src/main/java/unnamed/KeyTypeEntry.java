package unnamed;

// A registry entry pairing a key (a class or a type URL) with the object serving it.
public class KeyTypeEntry {
   public final Object key;
   public final Object value;

   public KeyTypeEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }
}
