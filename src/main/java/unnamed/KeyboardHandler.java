package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// The keyboard method-call handler (its state: the bridge) and a flow/store over the values in its state (a List).
public class KeyboardHandler implements Flow, DataStore, MethodCallHandler {
    public Object state;
    // pressed keys: physical key id -> logical key id
    public final HashMap pressedKeys = new HashMap();

    public KeyboardHandler(Object state) {
        this.state = state;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if ("getKeyboardState".equals(call.method)) {
            result.success(new HashMap(pressedKeys));
        } else {
            result.notImplemented();
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        for (Object value : (List) state) {
            Object r = collector.emit(value, continuation);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow getData() {
        return this;
    }

    @Override
    public Object updateData(Transform transform, Continuation continuation) {
        List next = new ArrayList();
        for (Object value : (List) state) {
            next.add(transform.invoke(value, continuation));
        }
        state = next;
        return next;
    }
}
