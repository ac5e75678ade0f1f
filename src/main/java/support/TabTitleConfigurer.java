package support;

import android.widget.TextView;

import com.valrolio.asciicharsketch.R;

/**
 * Names the four tabs of the main screen in page order.
 */
public final class TabTitleConfigurer {
    /**
     * The order must match the pages 0 to 3; any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.tab_text, R.string.tab_image, R.string.tab_settings, R.string.tab_about};

    public final int kind;

    public TabTitleConfigurer(int kind) {
        this.kind = kind;
    }

    public void a(TextView tab, int position) {
        tab.setText(TITLES[position]);
    }
}
