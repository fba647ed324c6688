package unnamed;

// A flow collector: a takes one value (i00.COROUTINE_SUSPENDED if it did not finish).
public interface nk0 {
    Object a(Object value, jz continuation);
}
