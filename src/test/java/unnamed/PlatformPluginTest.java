package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.view.View;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformPluginTest {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    List<ByteBuffer> o = new ArrayList<>();

    xn0 r() { return new xn0(me2.b, o::add); }
    Object out() { return me2.b.decodeEnvelope(o.get(o.size() - 1)); }
    void err(String m) { assertTrue(assertThrows(IllegalStateException.class, this::out).getMessage().startsWith(m)); }

    @Test // J32
    public void clipboardText() {
        var p = new PlatformBridge(new ru1(a), 0);
        var cm = a.getSystemService(ClipboardManager.class);
        assertNull(p.getClipboardText(null));
        cm.setPrimaryClip(ClipData.newPlainText("l", "hi"));
        assertEquals("hi", p.getClipboardText(ju1.PLAIN_TEXT).toString());
        assertNull(p.getClipboardText(ju1.HTML_TEXT));
        cm.setPrimaryClip(ClipData.newRawUri("l", Uri.parse("http://x/y")));
        assertNull(p.getClipboardText(null));
    }

    @Test // J33
    public void systemUiAndHaptics() {
        ru1 u = new ru1(a);
        var p = new PlatformBridge(u, 0);
        View v = a.getWindow().getDecorView();
        int[] vis = {1798, 3846, 5894};
        for (int i = 1; i <= 3; i++) {
            p.setSystemUiMode(i);
            assertEquals(vis[i - 1], v.getSystemUiVisibility());
        }
        u.d = new ku1(0xff112233, null);
        p.setSystemUiMode(4);
        assertTrue(u.f);
        assertEquals(0, v.getSystemUiVisibility());
        p.applySystemUiFlags(new ArrayList());
        assertFalse(u.f);
        assertEquals(5894, v.getSystemUiVisibility());
        p.applySystemUiFlags(new ArrayList(List.of(lu1.TOP_OVERLAYS)));
        assertEquals(1794, v.getSystemUiVisibility());
        p.applySystemUiFlags(new ArrayList(List.of(lu1.BOTTOM_OVERLAYS)));
        assertEquals(1284, v.getSystemUiVisibility());
        int[] fb = {0, 1, 3, 6, 4, 16, 3, 17};
        for (int t = 1; t <= 8; t++) {
            p.triggerHapticFeedback(t);
            assertEquals(fb[t - 1], shadowOf(v).lastHapticFeedbackPerformed());
        }
    }

    @Test // J34
    public void processText() {
        var ri = new ResolveInfo();
        ActivityInfo i = ri.activityInfo = new ActivityInfo();
        i.packageName = "p";
        i.name = "p.Up";
        ri.nonLocalizedLabel = "Up";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), ri);
        aj1 q = new aj1("ProcessText.queryTextActions", null);
        new PlatformBridge(new rp1(null), 0).onMethodCall(q, r());
        assertTrue(o.isEmpty());
        nw1 h = new nw1(a);
        var p = new PlatformBridge(new rp1(h), 0);
        p.onMethodCall(q, r());
        assertEquals("Up", ((Map) out()).get("p.Up"));
        p.onMethodCall(new aj1("ProcessText.processTextAction", new ArrayList(List.of("p.Up", "hi", true))), r());
        var f = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("hi", f.intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(f.intent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        h.onActivityResult(f.requestCode, -1, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "HI"));
        assertEquals("HI", out());
        p.onMethodCall(new aj1("x", null), r());
        assertNull(o.get(2));
        p.onMethodCall(new aj1("ProcessText.processTextAction", new ArrayList(List.of("no", "hi", false))), r());
        err("error: Text processing activity not found");
    }

    @Test // J35: oldest request taken, warns when none or unknown
    public void permissionCallbacks() {
        lq0 m = new lq0();
        List<Object> got = new ArrayList<>();
        m.a.put("f1", new android.app.Fragment() {
            @Override public void onRequestPermissionsResult(int code, String[] ps, int[] gs) { got.addAll(List.of(code, ps[0], gs[0])); }
        });
        m.E.add(new hq0("f1", 7));
        m.E.add(new hq0("f2", 8));
        var p = new PlatformBridge(m, 0);
        Map c = Map.of("c", true);
        p.g(c);
        assertEquals(List.of(7, "c", 0), got);
        assertEquals("f2", ((hq0) m.E.peek()).a);
        p.g(c);
        p.g(c);
        var w = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals(2, w.size());
        assertTrue(w.get(0).msg.endsWith("unknown Fragment f2"));
        assertTrue(w.get(1).msg.startsWith("No permissions"));
        new PlatformBridge(r(), 0).u(true);
        assertEquals(true, out());
        new PlatformBridge(r(), 0).y();
        err("permissionRequestInProgress:");
        new PlatformBridge(new e6(new d60(r())), 15).q(new Exception("boom"));
        err("error: boom");
    }

    @Test // J36 kind 15
    public void futureKind15() {
        new PlatformBridge(new e6(new d60(r())), 15).onSuccess("s");
        assertEquals("s", out());
    }
}
