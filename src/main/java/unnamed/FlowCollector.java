package unnamed;

// A flow collector: emit takes one value (CoroutineSingletons.COROUTINE_SUSPENDED if it did not finish).
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
