// Stand-in for AndroidX ViewPropertyAnimatorListener: a is the end, b the cancel, c the start of an animation.
package g0;

public interface g1 {
    void a();

    void b();

    void c();
}
