package unnamed;

// An IntFactory that builds keys of a type, chosen by its kind.
public class KeyTypeBuilder extends IntFactory {
   public KeyTypeBuilder(int kind) {
      super(kind);
   }
}
