package unnamed;

// An IntFactory that tags a variant, chosen by its kind.
public class VariantTag extends IntFactory {
   public VariantTag(int kind) {
      super(kind);
   }
}
