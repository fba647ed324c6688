package unnamed;

// A KeyTypeEntry for a type URL and its key builder.
public class TypeUrlKeyEntry extends KeyTypeEntry {
   public TypeUrlKeyEntry(Object key, Object value) {
      super(key, value);
   }
}
