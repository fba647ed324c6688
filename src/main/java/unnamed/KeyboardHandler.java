package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// The keyboard method-call handler (a: the bridge) and a flow/store over the values a (a List).
public class KeyboardHandler implements Flow, DataStore, MethodCallHandler {
    public Object a;
    // pressed keys: physical key id -> logical key id
    public final HashMap b = new HashMap();

    public KeyboardHandler(Object a) {
        this.a = a;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap(b));
        } else {
            result.notImplemented();
        }
    }

    @Override
    public Object c(FlowCollector collector, Continuation continuation) {
        for (Object value : (List) a) {
            Object r = collector.a(value, continuation);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return Unit.a;
    }

    @Override
    public Flow e() {
        return this;
    }

    @Override
    public Object d(Transform transform, Continuation continuation) {
        List next = new ArrayList();
        for (Object value : (List) a) {
            next.add(transform.a(value, continuation));
        }
        a = next;
        return next;
    }
}
