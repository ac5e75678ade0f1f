package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.asciicharsketch.MainActivity;

import consent.ConsentError;

/**
 * Shows the consent form when the stored consent status asks for it, and
 * writes the ASCII art to the URI picked for export.
 */
public final class ConsentFormHandler
				implements b4.c_2, androidx.activity.result.c_2 {

	public final MainActivity activity;

	public ConsentFormHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void c(z2.j_2 consentForm) {
		// the form is shown only for consent status 2
		if (activity.consentInfo.a.b.getInt("consent_status", 0) == 2) {
			ConsentRetry callback = new ConsentRetry(this);
			// Form display has to run on the main thread; other threads get an exception.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("Method must be call on main thread.");
			}
			ConsentError error;
			// A form shows only once; a second call ends with an error and a retry load.
			if (!consentForm.h.compareAndSet(false, true)) {
				error = new ConsentError("ConsentForm#show can only be invoked once.", 3);
			} else {
				z2.h_2 lifecycleCallbacks = new z2.h_2(consentForm, activity);
				consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				consentForm.k.set(lifecycleCallbacks);
				consentForm.b.a = activity;
				Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(consentForm.g);
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				if (window != null) {
					// The translucent dialog fills the screen.
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					consentForm.j.set(callback);
					dialog.show();
					consentForm.f = dialog;
					consentForm.g.a("UMP_messagePresented", "");
					return;
				}
				error = new ConsentError("Activity with null windows is passed in.", 3);
			}
			// Failure path: after reporting the error, a fresh form is loaded via ConsentRetry.
			error.toFormError();
			callback.checkConsent();
		}
  }

	// Consent info updated: load the form if one is available.
	@Override
	public void a() {
		if (activity.consentInfo.isConsentFormAvailable()) activity.loadConsentForm();
	}

	@Override
	public void b(Object uri) {
		// If a write-target for save result are defined, update it
		if (uri != null) MainActivity.writeArtToUri(this.activity, (Uri) uri, this.activity.lastAsciiArt);
	}
}
