// Stand-in for AndroidX FragmentActivity: an Activity with a fragment manager that reports starts and stops to the process lifecycle.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.f0_2;

public class z_2 extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager q() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        f0_2.k.activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        f0_2.k.activityStopped();
    }
}
