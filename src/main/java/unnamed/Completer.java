package unnamed;

// A completer and the future a it completes.
public class Completer {
    public final ValueFuture a = new ValueFuture();
}
