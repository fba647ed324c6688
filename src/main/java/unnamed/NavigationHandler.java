package unnamed;

/** The "flutter/navigation" handler: Android ignores the framework's calls and answers each with success. */
public class NavigationHandler implements MethodCallHandler {
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.success(null);
    }
}
