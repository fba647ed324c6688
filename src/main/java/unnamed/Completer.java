package unnamed;

// A completer and the future it completes.
public class Completer {
    public final ValueFuture future = new ValueFuture();
}
