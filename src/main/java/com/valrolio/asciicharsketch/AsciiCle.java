/*
 * Application object that shows an app-open ad through AppOpenAdManager when its lifecycle
 * callback f runs. onCreate registers this object for activity callbacks, runs ad setup and
 * creates the manager. onActivityStarted records the activity that later receives the ad.
 * currentActivity and adManager are shared between these callbacks; the other callbacks are empty.
 */
package com.valrolio.asciicharsketch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.r_2;

import adsetup.AdsInitializer;

import app.ui.AppOpenAdManager;
import app.ui.NoOpCallback;

import popup.ForegroundAdClosedListener;

public class AsciiCle extends Application implements Application.ActivityLifecycleCallbacks, d_2 {
    public Activity currentActivity;
    public AppOpenAdManager adManager;

    @Override
    public final void d(r_2 owner) {
        owner.g().e0(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities do not replace currentActivity, so the
        // activity that was current before the ad stays the target.
        if (!this.adManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void f(r_2 owner) {
        // currentActivity is still null if no activity has started yet, and it is passed to showAd
        // as is.
        AppOpenAdManager adManager = this.adManager;
        Activity current = this.currentActivity;
        adManager.showAd(current, new ForegroundAdClosedListener(25, adManager));
    }

    @Override
    public final void c(r_2 owner) {
    }

    @Override
    public final void a(r_2 owner) {
    }

    @Override
    public final void b(r_2 owner) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        AdsInitializer.initialize(this, new NoOpCallback(0));
        f0_2.k.h.a(this);
        // The manager is created after callback registration. Application.onCreate finishes before
        // any activity starts, so onActivityStarted finds it set.
        this.adManager = new AppOpenAdManager();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void e(r_2 owner) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
