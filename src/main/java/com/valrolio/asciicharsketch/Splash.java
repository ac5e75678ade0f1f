/*
 * Shows the splash layout, starts a SplashTimer given this activity and 5000, and exposes the
 * prgLoading progress bar and a loading step counter as public fields.
 */
package com.valrolio.asciicharsketch;

import android.os.Bundle;
import android.widget.ProgressBar;

import popup.BaseActivity;

import app.ui.SplashTimer;

public class Splash extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public ProgressBar progressBar;
    public int loadingStep = INITIAL_STATE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        new SplashTimer(this, 5000).start();
        // The layout must be set before this lookup, or findViewById returns null.
        progressBar = findViewById(R.id.prgLoading);
    }
}
