// Stand-in for the consent SDK's pair of form load listeners.
package consent;

public final class FormLoadCallbacks {
    public final b4.c_2 onLoaded;
    public final b4.b_2 onFailed;

    public FormLoadCallbacks(b4.c_2 onLoaded, b4.b_2 onFailed) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }
}
