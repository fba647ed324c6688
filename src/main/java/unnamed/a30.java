package unnamed;

import java.util.ArrayList;

/** The "flutter/navigation" handler: keeps the routes it is given. */
public class a30 implements cj1 {
    final ArrayList<Object> routes = new ArrayList<>();

    @Override
    public void onMethodCall(aj1 call, dj1 result) {
        switch (call.a) {
            case "setInitialRoute":
                routes.clear();
                // fall through: the initial route is the only one
            case "pushRoute":
                routes.add(call.b);
                result.c(null);
                break;
            case "popRoute":
                // answers whether a route was popped
                boolean popped = !routes.isEmpty();
                if (popped) {
                    routes.remove(routes.size() - 1);
                }
                result.c(popped);
                break;
            default:
                result.a();
        }
    }
}
