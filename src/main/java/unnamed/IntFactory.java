package unnamed;

// An object chosen by an int kind, kept as given.
public class IntFactory {
   public final int kind;

   public IntFactory(int kind) {
      this.kind = kind;
   }
}
