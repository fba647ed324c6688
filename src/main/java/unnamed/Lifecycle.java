package unnamed;

// A type with a lifecycle; CompatUtils declares it and overrides nothing.
public interface Lifecycle {
}
