package popup;

import android.util.Log;

import app.ui.AdDismissListener;
import app.ui.AppOpenAdManager;

/**
 * Dismiss listener of the app-open ad shown when the app returns to the foreground; the user
 * simply goes on in the current activity.
 */
public final class ForegroundAdClosedListener implements AdDismissListener {
    public final int kind;
    public final AppOpenAdManager adManager;

    public ForegroundAdClosedListener(int kind, AppOpenAdManager adManager) {
        this.kind = kind;
        this.adManager = adManager;
    }

    @Override
    public final void onAdClosed() {
        // Nothing is started or resumed; the log line is the only effect.
        Log.d("AppOpenAdManager", "Foreground ad closed.");
    }
}
