// Stand-in for AppCompatActivity: the app's activity base, with the activity-result registry.
package popup;

import android.content.Intent;

import androidx.activity.result.g_2;
import androidx.fragment.app.z_2;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends z_2 {
    public final AtomicInteger l = new AtomicInteger();
    public final g_2 m = new g_2(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both super and the registry get every result here; AndroidX calls super only for results
        // the registry did not take.
        super.onActivityResult(requestCode, resultCode, data);
        m.dispatch(requestCode, resultCode, data);
    }
}
