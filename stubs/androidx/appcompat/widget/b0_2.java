// Stand-in for the consent SDK's presenter builder: d the component, e the form to present.
package androidx.appcompat.widget;

public final class b0_2 {
    public Object d;
    public Object e;

    public b0_2(Object component) {
        this.d = component;
    }
}
