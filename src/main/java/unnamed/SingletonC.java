package unnamed;

// A lazily created shared instance; CompatUtils.getSingletonC fills the field.
public final class SingletonC {
   public static SingletonC instance;
}
