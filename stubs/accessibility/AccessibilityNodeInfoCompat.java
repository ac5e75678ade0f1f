// Stand-in for AndroidX AccessibilityNodeInfoCompat: wraps a platform node info.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
