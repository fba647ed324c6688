package unnamed;

// A flow collector: a takes one value (CoroutineSingletons.COROUTINE_SUSPENDED if it did not finish).
public interface FlowCollector {
    Object a(Object value, Continuation continuation);
}
