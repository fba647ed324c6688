package unnamed;

// Coroutine markers: COROUTINE_SUSPENDED is returned by a call that did not finish.
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
