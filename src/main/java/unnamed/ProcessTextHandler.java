package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;

// The ProcessText handler: lists the activities that process text and starts them for a result.
public final class ProcessTextHandler {
    private final Activity activity;
    private final HashMap<Integer, Object> pendingResults = new HashMap<>();
    private int lastRequestCode;

    public ProcessTextHandler(Activity activity) {
        this.activity = activity;
    }

    private List<ResolveInfo> queryTextProcessors() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        return this.activity.getPackageManager().queryIntentActivities(intent, 0);
    }

    // id (activity class name) to label of every text processing activity
    public HashMap queryTextActions() {
        HashMap actions = new HashMap();
        for (ResolveInfo info : queryTextProcessors()) {
            actions.put(info.activityInfo.name, info.loadLabel(this.activity.getPackageManager()).toString());
        }
        return actions;
    }

    // starts activity id on text; result is answered with the processed text when it returns
    public void processTextAction(String id, String text, boolean readOnly, MethodResultReply result) {
        for (ResolveInfo info : queryTextProcessors()) {
            if (info.activityInfo.name.equals(id)) {
                Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                        .setClassName(info.activityInfo.packageName, id)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
                this.pendingResults.put(++this.lastRequestCode, result);
                this.activity.startActivityForResult(intent, this.lastRequestCode);
                return;
            }
        }
        Checks.fail("Text processing activity not found");
    }

    // takes an activity result; true when it answered one of the requests
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodResult result = (MethodResult) this.pendingResults.remove(requestCode);
        if (result == null) {
            return false;
        }
        result.success(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
        return true;
    }
}
