// Stand-in for AndroidX AccessibilityDelegateCompat: passes calls to the platform's default delegate.
package viewcompat;

import android.os.Bundle;
import android.view.View;

import accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /**
     * AndroidX first tries its own custom actions; this stub only forwards to the platform.
     */
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return delegate.performAccessibilityAction(host, action, args);
    }
}
