// Stand-in for the ad service's FullScreenContentCallback: J dismissed, K failed to show, L shown.
package t2;

public abstract class a_2 {
    public a_2(int unused) {
    }

    public abstract void J();

    public abstract void K(a2.a_2 error);

    public abstract void L();
}
