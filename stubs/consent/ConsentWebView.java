// Stand-in for the consent SDK's form web view.
package consent;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ConsentWebView extends WebView {
    public final ConsentFormPresenter presenter;
    public ConsentWebViewClient client;

    public ConsentWebView(Context context, ConsentFormPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        this.client = (ConsentWebViewClient) client;
    }

    // No page runs here (Robolectric's WebView runs none): the form counts as loaded once its
    // HTML is handed in.
    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        if (data != null) {
            presenter.pageLoaded();
        }
    }

    // Tells the page of an event.
    public void a(String event, String args) {
        evaluateJavascript("onEvent('" + event + "','" + args + "')", null);
    }
}
