/*
 * Tests Android platform handlers under Robolectric with a real Activity: clipboard reads, system
 * UI visibility, haptic feedback, the process-text method channel, fragment permission callbacks
 * and reply bridges. Replies go through MethodResultReply, which encodes each result with
 * StandardMethodCodec into the shared list o. out() decodes the newest envelope, so an error
 * envelope surfaces as IllegalStateException, and err() matches its message prefix.
 */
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

    /**
     * Each call makes a fresh reply appending to o, so the order of o follows reply order within
     * one test.
     */
    MethodResultReply r() { return new MethodResultReply(StandardMethodCodec.INSTANCE, o::add); }
    Object out() { return StandardMethodCodec.INSTANCE.decodeEnvelope(o.get(o.size() - 1)); }
    /**
     * Expects the last reply to be an error envelope: decoding it throws, and the message starts
     * with the given code.
     */
    void err(String m) { assertTrue(assertThrows(IllegalStateException.class, this::out).getMessage().startsWith(m)); }

    @Test
    public void clipboardText() {
        var p = new PlatformBridge(new PlatformPlugin(a), 0);
        var cm = a.getSystemService(ClipboardManager.class);
        // An empty clipboard gives null. Plain text is returned for null or PLAIN_TEXT, an HTML
        // request gives null, and a clip holding only a URI gives null.
        assertNull(p.getClipboardText(null));
        cm.setPrimaryClip(ClipData.newPlainText("l", "hi"));
        assertEquals("hi", p.getClipboardText(ClipboardContentFormat.PLAIN_TEXT).toString());
        assertNull(p.getClipboardText(ClipboardContentFormat.HTML_TEXT));
        cm.setPrimaryClip(ClipData.newRawUri("l", Uri.parse("http://x/y")));
        assertNull(p.getClipboardText(null));
    }

    @Test
    public void systemUiAndHaptics() {
        PlatformPlugin plugin = new PlatformPlugin(a);
        var p = new PlatformBridge(plugin, 0);
        View v = a.getWindow().getDecorView();
        // System UI modes 1 to 3 must produce these exact visibility values. Mode 4 with a current
        // style turns edge-to-edge on and clears the flags.
        int[] vis = {1798, 3846, 5894};
        for (int i = 1; i <= 3; i++) {
            p.setSystemUiMode(i);
            assertEquals(vis[i - 1], v.getSystemUiVisibility());
        }
        plugin.currentStyle = new OverlayStyle(0xff112233, null);
        p.setSystemUiMode(4);
        assertTrue(plugin.edgeToEdge);
        assertEquals(0, v.getSystemUiVisibility());
        // An empty overlay list turns edge-to-edge off and sets the same value as mode 3; listing
        // only top or only bottom overlays gives other values.
        p.applySystemUiFlags(new ArrayList());
        assertFalse(plugin.edgeToEdge);
        assertEquals(5894, v.getSystemUiVisibility());
        p.applySystemUiFlags(new ArrayList(List.of(SystemOverlay.TOP_OVERLAYS)));
        assertEquals(1794, v.getSystemUiVisibility());
        p.applySystemUiFlags(new ArrayList(List.of(SystemOverlay.BOTTOM_OVERLAYS)));
        assertEquals(1284, v.getSystemUiVisibility());
        // Haptic types 1 to 8 must trigger these feedback constants, checked one by one against
        // the decor view.
        int[] fb = {0, 1, 3, 6, 4, 16, 3, 17};
        for (int t = 1; t <= 8; t++) {
            p.triggerHapticFeedback(t);
            assertEquals(fb[t - 1], shadowOf(v).lastHapticFeedbackPerformed());
        }
    }

    @Test
    public void processText() {
        var ri = new ResolveInfo();
        ActivityInfo i = ri.activityInfo = new ActivityInfo();
        i.packageName = "p";
        i.name = "p.Up";
        ri.nonLocalizedLabel = "Up";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), ri);
        MethodCall q = new MethodCall("ProcessText.queryTextActions", null);
        // Without a handler the query sends no reply at all, so o stays empty.
        new PlatformBridge(new ProcessTextPlugin(null), 0).onMethodCall(q, r());
        assertTrue(o.isEmpty());
        ProcessTextHandler h = new ProcessTextHandler(a);
        var p = new PlatformBridge(new ProcessTextPlugin(h), 0);
        p.onMethodCall(q, r());
        // The query reply maps each activity's class name to its label.
        assertEquals("Up", ((Map) out()).get("p.Up"));
        // Arguments are activity name, text and read-only flag, and the flag reaches the intent
        // extra. A result of -1 with text HI is sent back as the reply HI.
        p.onMethodCall(new MethodCall("ProcessText.processTextAction", new ArrayList(List.of("p.Up", "hi", true))), r());
        var f = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("hi", f.intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertTrue(f.intent.getBooleanExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, false));
        h.onActivityResult(f.requestCode, -1, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "HI"));
        assertEquals("HI", out());
        // An unknown method replies null, the third envelope in o.
        p.onMethodCall(new MethodCall("x", null), r());
        assertNull(o.get(2));
        // An unknown activity name produces an error reply instead of starting an activity.
        p.onMethodCall(new MethodCall("ProcessText.processTextAction", new ArrayList(List.of("no", "hi", false))), r());
        err("error: Text processing activity not found");
    }

    @Test // oldest request taken, warns when none or unknown
    public void permissionCallbacks() {
        FragmentManager m = new FragmentManager();
        List<Object> got = new ArrayList<>();
        m.fragments.put("f1", new android.app.Fragment() {
            @Override public void onRequestPermissionsResult(int code, String[] ps, int[] gs) { got.addAll(List.of(code, ps[0], gs[0])); }
        });
        // Each onActivityResult takes the queue head, so f1 is served first and gets code 7,
        // permission c and result 0 for the granted true.
        m.pendingPermissionRequests.add(new PermissionRequest("f1", 7));
        m.pendingPermissionRequests.add(new PermissionRequest("f2", 8));
        var p = new PlatformBridge(m, 0);
        Map c = Map.of("c", true);
        p.onActivityResult(c);
        assertEquals(List.of(7, "c", 0), got);
        assertEquals("f2", ((PermissionRequest) m.pendingPermissionRequests.peek()).who);
        // The second call finds no fragment f2 and logs a warning; the third finds the queue empty
        // and logs that no permissions were pending.
        p.onActivityResult(c);
        p.onActivityResult(c);
        var w = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals(2, w.size());
        assertTrue(w.get(0).msg.endsWith("unknown Fragment f2"));
        assertTrue(w.get(1).msg.startsWith("No permissions"));
        // onResult sends the boolean as a success reply; onRequestInProgress sends an error whose
        // code starts with permissionRequestInProgress.
        new PlatformBridge(r(), 0).onResult(true);
        assertEquals(true, out());
        new PlatformBridge(r(), 0).onRequestInProgress();
        err("permissionRequestInProgress:");
        // Kind 15 turns a task failure into an error reply carrying the exception message.
        new PlatformBridge(new TaskCallbackHolder(new FailureReply(r())), 15).onTaskFailure(new Exception("boom"));
        err("error: boom");
    }

    @Test // kind 15
    public void futureKind15() {
        new PlatformBridge(new TaskCallbackHolder(new FailureReply(r())), 15).onSuccess("s");
        assertEquals("s", out());
    }
}
