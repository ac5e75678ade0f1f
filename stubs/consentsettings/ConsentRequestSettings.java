// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package consentsettings;

public final class ConsentRequestSettings {
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestSettings() {
    }

    public ConsentRequestSettings(ConsentRequestSettings builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
