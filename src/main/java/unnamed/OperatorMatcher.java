package unnamed;

// Tells whether two composite filter operators are the same, so their children can merge.
public final class OperatorMatcher {
   public static boolean matches(int a, int b) {
      return a == b;
   }
}
