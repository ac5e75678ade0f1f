// Stand-in for the consent SDK's internal error: logged and turned into a FormError.
package consent;

import android.util.Log;

import popup.l_2;

public final class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public l_2 toFormError() {
        Log.w("UserMessagingPlatform", message);
        return new l_2(code, message);
    }
}
