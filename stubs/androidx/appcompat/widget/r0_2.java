// Stand-in for AndroidX ActivityCompat: whether to explain the image permission before asking again.
package androidx.appcompat.widget;

import android.Manifest;
import android.app.Activity;

public class r0_2 {
    public static boolean t(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
