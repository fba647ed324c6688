package unnamed;

/** A method call: method name a, arguments b. */
public final class aj1 {
    public final String a;
    public final Object b;

    public aj1(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
