// Stand-in for a shrunk AndroidX AppCompat marker interface of menu presenter callbacks.
package androidx.appcompat.widget;

public interface b2_2 {
}
