// Stand-in for the consent SDK's consent-info update: no server, consent is required until answered.
package support;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentComponent;
import consent.ConsentFormData;
import consent.ConsentFormLoader;
import consent.MainThread;

import consentsettings.ConsentRequestSettings;

import execution.BackgroundRunner;

/**
 * Unlike the SDK's consent-info update, which asks a server and can fail, this stub ignores the
 * runner, settings and failure arguments.
 */
public final class ConsentUpdateTask implements Runnable {
    public final Activity activity;
    public final b4.c_2 success;

    public ConsentUpdateTask(BackgroundRunner runner, Activity activity, ConsentRequestSettings settings,
            b4.c_2 success, b4.b_2 failure) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentComponent component = ConsentComponent.from(activity);
        SharedPreferences prefs = component.b;
        if (prefs.getInt("consent_status", 0) != 3) {
            prefs.edit().putInt("consent_status", 2).apply();
        }
        ((ConsentFormLoader) component.formLoaderProvider.get()).pendingForm.set(
                new ConsentFormData("https://consent.invalid/", ConsentFormData.PAGE));
        MainThread.handler.post(success::a);
    }
}
