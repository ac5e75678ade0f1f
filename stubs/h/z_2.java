// Stand-in for AndroidX AppCompat MenuPresenter.Callback: b on close, c on opening a menu.
package h;

public interface z_2 {
    void b(o menu, boolean allMenusAreClosing);

    boolean c(o menu);
}
