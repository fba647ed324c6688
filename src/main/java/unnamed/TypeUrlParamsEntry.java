package unnamed;

// A KeyTypeEntry for a type URL and its parameters builder.
public class TypeUrlParamsEntry extends KeyTypeEntry {
   public TypeUrlParamsEntry(Object key, Object value) {
      super(key, value);
   }
}
