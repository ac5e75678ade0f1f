// Stand-in for AndroidX DefaultLifecycleObserver: f on start, d on destroy, a b c e the other events.
package androidx.lifecycle;

public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void d(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);
}
