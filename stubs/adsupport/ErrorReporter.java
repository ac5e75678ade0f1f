// Stand-in for the ad service's error reporter: logs where an error happened.
package adsupport;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {
    public static ErrorReporter forContext(Context context) {
        return new ErrorReporter();
    }

    public void report(String where, Throwable e) {
        Log.e("Ads", where, e);
    }
}
