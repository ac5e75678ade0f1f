// Stand-in for AndroidX LifecycleOwner.
package androidx.lifecycle;

public interface r_2 {
    f0_2.Registry g();
}
