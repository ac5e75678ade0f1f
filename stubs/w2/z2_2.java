// Stand-in for the ad service's executor: runs work later on the main looper, in order.
package w2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class z2_2 {
    public static final Executor b = r -> new Handler(Looper.getMainLooper()).post(r);
}
