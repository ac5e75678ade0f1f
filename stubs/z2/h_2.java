// Stand-in for the consent SDK's activity watcher: closes the form when its activity goes.
package z2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class h_2 implements Application.ActivityLifecycleCallbacks {
    public final j_2 form;
    public final Activity activity;

    public h_2(j_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.close();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }
}
