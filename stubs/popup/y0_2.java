// Stand-in for the ad service's AdRequest.Builder.
package popup;

import androidx.fragment.app.j1_2;

public final class y0_2 {
    public y0_2(j1_2 unused) {
    }
}
