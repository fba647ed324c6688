package unnamed;

// An unchecked exception for an argument that fails its check.
public class ArgumentException extends IllegalArgumentException {
   public ArgumentException(String message) {
      super(message);
   }
}
