// Stand-in for AndroidX ProcessLifecycleOwner: tells its observers when the app comes to the foreground.
package androidx.lifecycle;

import android.app.ActivityThread;

import java.util.ArrayList;

public final class f0_2 implements r_2 {
    public static final f0_2 k = new f0_2();

    public final Registry h = new Registry();
    private Object app;
    private int started;

    @Override
    public Registry g() {
        return h;
    }

    // Called from each activity's onStart: the first start, and one after all have stopped,
    // is the app's start.
    public void activityStarted() {
        sameProcess();
        if (started++ == 0) {
            for (d_2 observer : new ArrayList<>(h.observers)) {
                observer.f(this);
            }
        }
    }

    public void activityStopped() {
        sameProcess();
        if (started > 0) {
            started--;
        }
    }

    // A new Application is a new process (each Robolectric test makes one): the old state goes.
    private void sameProcess() {
        Object current = ActivityThread.currentApplication();
        if (current != app) {
            app = current;
            started = 0;
            h.observers.clear();
        }
    }

    public final class Registry {
        final ArrayList<d_2> observers = new ArrayList<>();

        /**
         * Unlike AndroidX, a late observer is not brought up to the current state.
         */
        public void a(d_2 observer) {
            sameProcess();
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void e0(d_2 observer) {
            observers.remove(observer);
        }
    }
}
