// Stand-in for a shrunk AndroidX Runnable that hands a loaded typeface to d.b_2.n.
package d;

import android.graphics.Typeface;

public final class u_2 implements Runnable {
    public final b_2 a;
    public final int b;
    public final Typeface c;

    public u_2(b_2 callback, int kind, Typeface typeface) {
        this.a = callback;
        this.b = kind;
        this.c = typeface;
    }

    @Override
    public void run() {
        a.n(c);
    }
}
