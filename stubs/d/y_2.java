// Stand-in for a shrunk AndroidX AppCompat holder of the delegate for the action mode's show step.
package d;

public final class y_2 {
    public final o0_2 b;

    public y_2(o0_2 delegate) {
        this.b = delegate;
    }
}
