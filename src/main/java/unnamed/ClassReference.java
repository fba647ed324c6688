/*
 * Wraps a Java Class as a KClassHolder, delegating equality and hashing to the wrapped class and
 * appending a note to toString that reflection is unavailable.
 */
package unnamed;

public final class ClassReference implements KClassHolder {
   public final Class javaClass;

   public ClassReference(Class javaClass) {
      this.javaClass = javaClass;
   }

   @Override
   public final Class getJavaClass() {
      return this.javaClass;
   }

   @Override
   public final boolean equals(Object other) {
      // Any non-ClassReference argument, null included, yields false.
      if (other instanceof ClassReference) {
         Class otherClass = ((ClassReference) other).javaClass;
         if (Equality.areEqual(this.javaClass, otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.javaClass.hashCode();
   }

   @Override
   public final String toString() {
      return this.javaClass.toString() + " (Kotlin reflection is not available)";
   }
}
