package unnamed;

// A flow: c sends each of its values in turn to the collector.
public interface mk0 {
    Object c(nk0 collector, jz continuation);
}
