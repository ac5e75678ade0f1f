// Stand-in for AndroidX ActivityResultRegistry: keeps launchers by key and hands results to their callbacks.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import contract.CreateDocumentContract;

import java.util.HashMap;

public class g_2 {
    /** Request codes of registered launchers start here, above the app's own codes. */
    public static final int FIRST_REQUEST_CODE = 0x10000;
    public final Activity activity;
    public final HashMap<String, d_2> byKey = new HashMap<>();

    public g_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * The owner is ignored; AndroidX throws once its lifecycle has started.
     */
    public d_2 c(String key, Object owner, CreateDocumentContract contract, c_2 callback) {
        d_2 launcher = new d_2(this, FIRST_REQUEST_CODE + byKey.size(), contract, callback);
        byKey.put(key, launcher);
        return launcher;
    }

    public void dispatch(int requestCode, int resultCode, Intent data) {
        for (d_2 launcher : byKey.values()) {
            if (launcher.requestCode == requestCode) {
                launcher.callback.b(launcher.contract.parseResult(resultCode, data));
            }
        }
    }
}
