// Stand-in for the consent SDK's web view client.
package consent;

import android.app.Activity;
import android.webkit.WebViewClient;

public final class ConsentWebViewClient extends WebViewClient {
    // The activity the form is shown over.
    public Activity a;

    public ConsentWebViewClient(ConsentWebView webView) {
    }
}
