/*
 * Runs the splash countdown, advancing the splash progress bar by one step on each one-second
 * tick. When the countdown ends it shows an ad through the application's ad manager, or, when the
 * application is not an AsciiCle, opens MainActivity straight away.
 */
package app.ui;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import com.valrolio.asciicharsketch.AsciiCle;
import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.Splash;

import popup.SplashAdClosedListener;

public final class SplashTimer extends CountDownTimer {
    public final Splash splash;

    public SplashTimer(Splash splash, long total) {
        super(total, 1000L);
        this.splash = splash;
    }

    @Override
    public final void onFinish() {
        Splash splash = this.splash;

        Application rawApp = splash.getApplication();
        // Without the expected application type there is no ad manager to reach, so the splash
        // opens MainActivity directly.
        if (!(rawApp instanceof AsciiCle)) {
            Log.e("Splash", "Failed to cast application to MyApplication.");
            splash.startActivity(new Intent(splash, MainActivity.class));
            return;
        }

        AsciiCle app = (AsciiCle) rawApp;
        SplashAdClosedListener callback = new SplashAdClosedListener(25, this);
        app.adManager.showAd(splash, callback);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Splash splash = this.splash;

        // The pre-increment stores the new step on the splash before showing it, so the bar reads
        // 1 after the first tick.
        int progress = ++splash.loadingStep;
        splash.progressBar.setProgress(progress);
    }
}
