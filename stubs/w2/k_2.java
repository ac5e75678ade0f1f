// Stand-in for the ad service's flag source: flag values kept in SharedPreferences.
package w2;

import android.content.SharedPreferences;

public final class k_2 {
    public final SharedPreferences prefs;

    public k_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public Object a(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }
}
