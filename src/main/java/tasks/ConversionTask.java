package tasks;

import android.graphics.Bitmap;

import app.ui.AsciiArt;
import app.ui.ConversionResultRunnable;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;
import com.valrolio.asciicharsketch.ZoomableTextView;

/**
 * Background work of the converters: kind 14 turns a Bitmap into ASCII art, kind 13 optimizes
 * ASCII text. The result goes to the UI thread as a ConversionResultRunnable.
 */
public final class ConversionTask implements Runnable {
    public final MainActivity activity;
    public final Object input;
    public final ZoomableTextView resultView;
    public final int kind;

    public ConversionTask(MainActivity activity, Object input, ZoomableTextView resultView, int kind) {
        this.activity = activity;
        this.input = input;
        this.resultView = resultView;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text;
        // mode tells the result runnable which path produced text: 0 is the full converter, 1 the
        // fallback, 2 the error message.
        int mode = 0;
        if (kind == 13) {
            text = optimize((String) input);
        } else {
            Bitmap bitmap = (Bitmap) input;
            try {
                // Any Exception falls back; Errors such as OutOfMemoryError are not caught here.
                text = toAscii(bitmap);
            } catch (Exception e) {
                // Fallback: the activity's simple 40 by 40 converter.
                try {
                    text = MainActivity.bitmapToAscii(activity, bitmap);
                    mode = 1;
                } catch (Exception e2) {
                    text = "Error: " + e2.getMessage();
                    mode = 2;
                }
            }
        }
        // The result always goes to the UI thread, even when it is an error message.
        activity.runOnUiThread(new ConversionResultRunnable(this, text, mode));
    }

    private String toAscii(Bitmap bitmap) {
        int detail = activity.asciiDensity;
        // Set 0 is the built-in ramp of toAscii, picked by an empty charset.
        String charset = activity.characterSet == 0 ? ""
                : activity.getResources().getStringArray(R.array.character_set_options)[activity.characterSet];
        if (activity.invertColors || activity.edgeDetection) {
            // The same step toAscii samples with, so edges stay visible in the output.
            int step = detail == 0 ? Math.max(1, bitmap.getWidth() / 200) : detail == 2 ? 3 : 2;
            // Example: density 0 with a 1000 px wide bitmap gives step 5; density 2 gives 3; any
            // other density gives 2.
            bitmap = activity.effectRenderer.apply(bitmap, activity.invertColors, step);
        }
        return AsciiArt.toAscii(bitmap, charset, detail);
    }

    /** Drops trailing spaces and the blank lines at the top and bottom; columns stay. */
    private static String optimize(String text) {
        // Limit -1 keeps trailing empty strings so every line is seen; an all-blank input returns
        // an empty string.
        String[] lines = text.split("\n", -1);
        int first = 0;
        int last = lines.length - 1;
        for (int i = 0; i < lines.length; i++) {
            // stripTrailing removes any trailing whitespace, tabs included, not only spaces.
            lines[i] = lines[i].stripTrailing();
        }
        while (first <= last && lines[first].isEmpty()) first++;
        while (last >= first && lines[last].isEmpty()) last--;
        StringBuilder sb = new StringBuilder();
        for (int i = first; i <= last; i++) {
            sb.append(lines[i]);
            // No newline follows the last kept line.
            if (i < last) sb.append('\n');
        }
        return sb.toString();
    }
}
