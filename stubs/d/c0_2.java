// Stand-in for a shrunk AndroidX AppCompat holder of the delegate for the action mode's finish step.
package d;

public final class c0_2 {
    public final o0_2 b;

    public c0_2(o0_2 delegate) {
        this.b = delegate;
    }
}
