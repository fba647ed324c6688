package unnamed;

// A KeyTypeEntry for a key format class and its builder.
public class KeyProtoEntry extends KeyTypeEntry {
   public KeyProtoEntry(Object key, Object value) {
      super(key, value);
   }
}
