package unnamed;

// An IntFactory that builds parameters, chosen by its kind.
public class ParamsBuilder extends IntFactory {
   public ParamsBuilder(int kind) {
      super(kind);
   }
}
