/*
 * Keeps the consent form handler and asks its activity to load the consent form again.
 */
package app.ui;

public final class ConsentRetry {

	public final ConsentFormHandler owner;

	public ConsentRetry(ConsentFormHandler handler) {
		this.owner = handler;
	}

	public void checkConsent() {
		owner.activity.consentInfo.a.b.getInt("consent_status", 0);

		// load consent form
		owner.activity.loadConsentForm();
	}

}
