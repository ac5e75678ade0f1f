// Stand-in for a shrunk AndroidX Runnable that hands a failure code to d.b_2.m.
package y;

import d.b_2;

public final class m_2 implements Runnable {
    public final int a;
    public final int b;
    public final b_2 c;

    public m_2(int code, int kind, b_2 callback) {
        this.a = code;
        this.b = kind;
        this.c = callback;
    }

    @Override
    public void run() {
        c.m(a);
    }
}
