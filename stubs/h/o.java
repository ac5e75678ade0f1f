// Stand-in for AndroidX AppCompat MenuBuilder: the platform's menu builder.
package h;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class o extends MenuBuilder {
    public o(Context context) {
        super(context);
    }
}
