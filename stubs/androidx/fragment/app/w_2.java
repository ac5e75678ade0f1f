// Stand-in for AndroidX Fragment: a page with a host activity and a view made by x().
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class w_2 {
    public z_2 host;
    public boolean added;
    /** The fragment's view, null until made. */
    public View G;
    /** Set by B(), as the manager checks. */
    public boolean E;

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void B() {
        E = true;
    }

    public final z_2 f() {
        return host;
    }

    public final Context i() {
        return host;
    }

    /**
     * When detached this throws NullPointerException; AndroidX throws IllegalStateException
     * instead.
     */
    public final Resources l() {
        return host.getResources();
    }

    public final String m(int resId) {
        return host.getString(resId);
    }

    public final void M(Intent intent) {
        host.startActivity(intent);
    }

    public final boolean s() {
        return host != null && added;
    }
}
