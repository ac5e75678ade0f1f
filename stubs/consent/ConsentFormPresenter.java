// Stand-in for the consent SDK's form presenter: loads a form into its web view and reports the result.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormPresenter {
    public final ConsentComponent component;
    public final ConsentFormData formData;
    public final WebViewFactory webViewFactory = new WebViewFactory(this);
    public ConsentWebView webView;
    public final AtomicReference<FormLoadCallbacks> listeners = new AtomicReference<>();

    public ConsentFormPresenter(ConsentComponent component, ConsentFormData formData) {
        this.component = component;
        this.formData = formData;
    }

    // The page is in: the form goes to the success listener, unless the load has ended already.
    void pageLoaded() {
        FormLoadCallbacks callbacks = listeners.getAndSet(null);
        if (callbacks != null) {
            callbacks.onLoaded.c(new z2.j_2(component.app, webView.client, webView));
        }
    }
}
