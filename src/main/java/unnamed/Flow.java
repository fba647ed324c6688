package unnamed;

// A flow: collect sends each of its values in turn to the collector.
public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
