package unnamed;

// A flow: c sends each of its values in turn to the collector.
public interface Flow {
    Object c(FlowCollector collector, Continuation continuation);
}
