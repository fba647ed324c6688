package unnamed;

// A lazily created shared instance; CompatUtils.getSingletonA fills the field.
public final class SingletonA {
   public static SingletonA instance;
}
