package unnamed;

import android.app.Fragment;
import java.util.ArrayDeque;
import java.util.HashMap;

// A fragment manager: pending permission requests, oldest first; it is its own fragment store.
public final class FragmentManager {
    public final ArrayDeque pendingPermissionRequests = new ArrayDeque();
    public final HashMap<String, Fragment> fragments = new HashMap<>();
    public final FragmentManager fragmentStore = this;

    // the fragment whose who is who, or null
    public Fragment findFragmentByWho(String who) {
        return this.fragments.get(who);
    }
}
