package unnamed;

// A holder of a Java class, as Kotlin class references are.
public interface KClassHolder {
   Class getJavaClass();
}
