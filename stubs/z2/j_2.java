// Stand-in for the consent SDK's loaded form; the page's buttons call answer() as "ump".
package z2;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.webkit.JavascriptInterface;

import app.ui.ConsentRetry;

import consent.ConsentComponent;
import consent.ConsentWebView;
import consent.ConsentWebViewClient;
import consent.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    public final ConsentWebViewClient b;
    public Dialog f;
    public final ConsentWebView g;
    public final AtomicBoolean h = new AtomicBoolean();
    // j: told when the form is dismissed; k: the activity callbacks while it shows
    public final AtomicReference<ConsentRetry> j = new AtomicReference<>();
    public final AtomicReference<h_2> k = new AtomicReference<>();

    public j_2(Context app, ConsentWebViewClient client, ConsentWebView view) {
        this.a = (Application) app;
        this.b = client;
        this.g = view;
        view.addJavascriptInterface(this, "ump");
    }

    // A tap on a choice in the page: consent is obtained and the form closes.
    @JavascriptInterface
    public void answer() {
        MainThread.handler.post(() -> {
            ConsentComponent.from(a).b.edit().putInt("consent_status", 3).apply();
            close();
            ConsentRetry listener = j.getAndSet(null);
            if (listener != null) {
                listener.checkConsent();
            }
        });
    }

    void close() {
        if (f != null) {
            f.dismiss();
        }
        h_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
