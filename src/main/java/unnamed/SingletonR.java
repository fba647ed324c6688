package unnamed;

// A lazily created shared instance; CompatUtils.getSingletonR fills the field.
public final class SingletonR {
   public static SingletonR instance;
}
