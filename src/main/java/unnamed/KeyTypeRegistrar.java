package unnamed;

// An IntFactory that registers a key type, chosen by its kind.
public class KeyTypeRegistrar extends IntFactory {
   public KeyTypeRegistrar(int kind) {
      super(kind);
   }
}
