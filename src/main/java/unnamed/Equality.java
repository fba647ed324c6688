package unnamed;

// Null-safe equality of two objects.
public final class Equality {
   public static boolean areEqual(Object a, Object b) {
      return a == null ? b == null : a.equals(b);
   }
}
