// Stand-in for AndroidX ListPopupWindow: its popup, handler and delayed task.
package androidx.appcompat.widget;

import android.os.Handler;
import android.widget.PopupWindow;

public class m2_2 {
    public PopupWindow B;
    public final Handler x = new Handler();
    public Runnable t;
}
