package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// The keyboard method-call handler (a: the bridge) and a flow/store over the values a (a List).
public class vk0 implements mk0, d30, cj1 {
    public Object a;
    // pressed keys: physical key id -> logical key id
    public final HashMap b = new HashMap();

    public vk0(Object a) {
        this.a = a;
    }

    @Override
    public void onMethodCall(aj1 call, dj1 result) {
        if ("getKeyboardState".equals(call.a)) {
            result.c(new HashMap(b));
        } else {
            result.a();
        }
    }

    @Override
    public Object c(nk0 collector, jz continuation) {
        for (Object value : (List) a) {
            Object r = collector.a(value, continuation);
            if (r == i00.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        return yp2.a;
    }

    @Override
    public mk0 e() {
        return this;
    }

    @Override
    public Object d(bs0 transform, rj2 continuation) {
        List next = new ArrayList();
        for (Object value : (List) a) {
            next.add(transform.a(value, continuation));
        }
        a = next;
        return next;
    }
}
