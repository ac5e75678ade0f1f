// Stand-in for the consent SDK's component: one per application, holding its consent store.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentComponent {
    private static ConsentComponent current;

    public final Context app;
    // "consent_status": 0 unknown, 1 not required, 2 required, 3 obtained
    public final SharedPreferences b;
    public final LazyValue consentInfoProvider = new LazyValue(() -> new ConsentInfo(this));
    public final LazyValue formLoaderProvider = new LazyValue(() -> new ConsentFormLoader(this));

    private ConsentComponent(Context app) {
        this.app = app;
        this.b = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (current == null || current.app != app) {
            current = new ConsentComponent(app);
        }
        return current;
    }
}
