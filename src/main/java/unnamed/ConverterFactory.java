package unnamed;

// An IntFactory that makes converters, chosen by its kind.
public class ConverterFactory extends IntFactory {
   public ConverterFactory(int kind) {
      super(kind);
   }
}
