package unnamed;

/** The "flutter/navigation" handler: Android ignores the framework's calls and answers each with success. */
public class a30 implements cj1 {
    @Override
    public void onMethodCall(aj1 call, dj1 result) {
        result.c(null);
    }
}
