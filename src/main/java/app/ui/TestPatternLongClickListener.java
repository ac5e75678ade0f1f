/*
 * On a long press of the button it is attached to, fills the text fragment's result view with a
 * fixed 80 by 40 character pattern of concentric rings. It then enables copying and exporting just
 * as a conversion does.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valrolio.asciicharsketch.R;

import popup.BaseActivity;

public final class TestPatternLongClickListener implements View.OnLongClickListener {
    public final TextToAsciiFragment fragment;

    public TestPatternLongClickListener(TextToAsciiFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BaseActivity activity = fragment.activity;
        if (activity == null) {
            return false;
        }

        final TextView textResultView = fragment.resultView;
        final int width = 80;
        final int height = 40;

        // The centre is (40, 20). Cells closer than 13 get '@', closer than 20 '#', closer than 40
        // / 1.5 (about 26.67) '.', and the rest a space. For example (60, 20) lies exactly 20 away
        // and gets '.', while the corner (0, 0) lies about 44.7 away and stays blank.
        float centerX = (float) width / 2;
        float centerY =  (float) height / 2;
        final StringBuilder builder = new StringBuilder();
        char character;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                final double distance = Math.sqrt(Math.pow(x - centerX, 2.0) + Math.pow(y - centerY, 2.0));

                if (distance < 13) {
                    character = '@';
                } else if (distance < 20) {
                    character = '#';
                } else if (distance < 40 / 1.5) {
                    character = '.';
                } else {
                    character = ' ';
                }
                builder.append(character);
            }

            // Each of the 40 rows ends in a newline, giving 40 × 81 = 3240 characters in all.
            builder.append('\n');
        }

        textResultView.setText(builder.toString());
        activity.findViewById(R.id.buttonCopyAscii).setEnabled(true);
        activity.findViewById(R.id.buttonExportAscii).setEnabled(true);

        Toast.makeText(activity, "Test pattern generated", Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as handled.
        return true;
    }
}
