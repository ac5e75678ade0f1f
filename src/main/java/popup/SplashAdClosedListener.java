package popup;

import android.content.Intent;

import app.ui.AdDismissListener;
import app.ui.SplashTimer;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.Splash;

/**
 * Dismiss listener of the splash's app-open ad: once the ad has closed (or none was ready), the
 * main activity starts and the splash finishes.
 */
public final class SplashAdClosedListener implements AdDismissListener {
    public final int kind;
    public final SplashTimer timer;

    public SplashAdClosedListener(int kind, SplashTimer timer) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final void onAdClosed() {
        Splash splash = timer.splash;
        // The main activity is started before finish(); the ad test expects both the started
        // intent and isFinishing.
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
