// Stand-in for a shrunk AndroidX helper type whose checks require a view to be present.
package androidx.fragment.app;

import android.view.View;

import java.util.Objects;

public abstract class j1_2 {
    public static void g(View view) {
        Objects.requireNonNull(view, "header");
    }

    public static void h(View view) {
        Objects.requireNonNull(view, "child");
    }

    public static void i(View view) {
        Objects.requireNonNull(view, "child");
    }
}
