package unnamed;

// An IntFactory that builds key formats, chosen by its kind.
public class KeyFormatBuilder extends IntFactory {
   public KeyFormatBuilder(int kind) {
      super(kind);
   }
}
