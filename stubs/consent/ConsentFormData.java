// Stand-in for the consent SDK's form description: the page to show and its base address.
package consent;

public final class ConsentFormData {
    // The page stays hidden until the app presents it; its buttons answer the form.
    public static final String PAGE = "<!DOCTYPE html><html><body style=\"display:none\">"
            + "<p>This app and its ad partners would like to use your data for personalised ads.</p>"
            + "<button onclick=\"ump.answer()\">Consent</button>"
            + "<button onclick=\"ump.answer()\">Do not consent</button>"
            + "<script>function onEvent(e){if(e=='UMP_messagePresented')document.body.style.display='block'}"
            + "</script></body></html>";

    public final String baseUrl;
    public final String html;

    public ConsentFormData(String baseUrl, String html) {
        this.baseUrl = baseUrl;
        this.html = html;
    }
}
