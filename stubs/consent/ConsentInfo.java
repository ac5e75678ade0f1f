// Stand-in for the consent SDK's ConsentInformation.
package consent;

import execution.BackgroundRunner;

/**
 * Reports a form available only while the loader holds a pending form.
 */
public final class ConsentInfo {
    public final ConsentComponent a;
    public final BackgroundRunner runner = new BackgroundRunner();

    public ConsentInfo(ConsentComponent component) {
        this.a = component;
    }

    public boolean isConsentFormAvailable() {
        return ((ConsentFormLoader) a.formLoaderProvider.get()).pendingForm.get() != null;
    }
}
