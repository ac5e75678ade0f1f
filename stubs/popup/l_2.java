// Stand-in for the consent SDK's FormError.
package popup;

public final class l_2 {
    public final int a;
    public final String b;

    public l_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
