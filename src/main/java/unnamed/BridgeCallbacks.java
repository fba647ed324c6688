/*
 * Does one of two jobs, chosen by kind. As a future callback, it logs a successful end-of-stream
 * submit and reports a failure through bridge.state. As a method handler, it keeps the ids of
 * created platform views in views and answers create and dispose calls against that set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Kind 12: callback on a submitted end-of-stream buffer; kind 29: the "flutter/platform_views_2" handler.
public final class BridgeCallbacks implements FutureCallback, MethodCallHandler {
    public final PlatformBridge bridge;
    public final int kind;
    public final Set<Integer> views = new HashSet<>();

    public BridgeCallbacks(PlatformBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        DebugChecks.debug("Encoder", "End-of-stream buffer submitted.");
    }

    /**
     * bridge.state must hold a MediaEncoder, or the cast throws ClassCastException.
     */
    @Override
    public void onFailure(Throwable th) {
        ((MediaEncoder) bridge.state).notifyError(0, "Unable to submit the end-of-stream buffer.", th);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (call.method) {
            case "create":
                Object id = ((Map) call.arguments).get("id");
                // Set.add returns false for an id that is already present, so a first create with
                // id 3 succeeds and a second one errors. The id comes from the arguments map under
                // "id" and may be any Number.
                if (!views.add(((Number) id).intValue())) {
                    result.error("error", "Trying to create an already created platform view, view id: " + id, null);
                } else {
                    result.success(null);
                }
                break;
            case "dispose":
                // dispose gets the id as the bare argument, not in a map. An id that was never
                // created, or was already disposed, makes remove return false and gives an error.
                if (!views.remove(((Number) call.arguments).intValue())) {
                    result.error("error", "Trying to dispose a platform view with unknown id: " + call.arguments, null);
                } else {
                    result.success(null);
                }
                break;
            // Any other method name gets notImplemented.
            default:
                result.notImplemented();
        }
    }
}
