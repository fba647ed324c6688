package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;

// The ProcessText handler: lists the activities that process text and starts them for a result.
public final class ProcessTextHandler {
    private final Activity a;
    private final HashMap<Integer, Object> c = new HashMap<>();
    private int n;

    public ProcessTextHandler(Activity activity) {
        this.a = activity;
    }

    private List<ResolveInfo> d() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return this.a.getPackageManager().queryIntentActivities(intent, 0);
    }

    // id (activity class name) to label of every text processing activity
    public HashMap b() {
        HashMap actions = new HashMap();
        for (ResolveInfo info : d()) {
            actions.put(info.activityInfo.name, info.loadLabel(this.a.getPackageManager()).toString());
        }
        return actions;
    }

    // starts activity id on text; result is answered with the processed text when it returns
    public void a(String id, String text, boolean readOnly, MethodResultReply result) {
        for (ResolveInfo info : d()) {
            if (info.activityInfo.name.equals(id)) {
                Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                        .setClassName(info.activityInfo.packageName, id)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
                this.c.put(++this.n, result);
                this.a.startActivityForResult(intent, this.n);
                return;
            }
        }
        Checks.fail("Text processing activity not found");
    }

    // takes an activity result; true when it answered one of the requests
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodResult result = (MethodResult) this.c.remove(requestCode);
        if (result == null) {
            return false;
        }
        result.c(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
        return true;
    }
}
