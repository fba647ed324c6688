package unnamed;

// Argument checks: a false condition throws IllegalArgumentException with the message.
public final class Preconditions {
   public static void check(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(message);
      }
   }
}
