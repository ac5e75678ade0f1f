// Stand-in for AndroidX ShareCompat.IntentBuilder, and for the consent SDK's presenter holder (e).
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;

import consent.ConsentComponent;
import consent.ConsentFormData;
import consent.ConsentFormPresenter;
import consent.LazyValue;

import java.util.ArrayList;
import java.util.Arrays;

public final class q3_2 {
    // a context, b intent, c chooser title, d e f g lists (to, cc, bcc, streams)
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public q3_2(Context context, int unused) {
        this.a = context;
        this.b = new Intent(Intent.ACTION_SEND);
    }

    public q3_2(ConsentComponent component, ConsentFormData form) {
        this.e = new LazyValue(() -> new ConsentFormPresenter(component, form));
    }

    // Adds the list to the intent's String-array extra under key.
    public void a(String key, ArrayList list) {
        Intent intent = (Intent) b;
        String[] old = intent.getStringArrayExtra(key);
        ArrayList<Object> all = new ArrayList<>();
        if (old != null) {
            all.addAll(Arrays.asList(old));
        }
        all.addAll(list);
        intent.putExtra(key, all.toArray(new String[0]));
    }
}
