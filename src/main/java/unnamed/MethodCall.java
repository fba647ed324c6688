package unnamed;

/** A method call: method name a, arguments b. */
public final class MethodCall {
    public final String a;
    public final Object b;

    public MethodCall(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
