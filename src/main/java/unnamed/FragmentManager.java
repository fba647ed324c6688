package unnamed;

import android.app.Fragment;
import java.util.ArrayDeque;
import java.util.HashMap;

// A fragment manager: pending permission requests E, oldest first; it is its own fragment store c.
public final class FragmentManager {
    public final ArrayDeque E = new ArrayDeque();
    public final HashMap<String, Fragment> a = new HashMap<>();
    public final FragmentManager c = this;

    // the fragment whose who is who, or null
    public Fragment z(String who) {
        return this.a.get(who);
    }
}
