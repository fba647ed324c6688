package unnamed;

/** Handles the method calls of a method channel. */
public interface cj1 {
    void onMethodCall(aj1 call, dj1 result);
}
