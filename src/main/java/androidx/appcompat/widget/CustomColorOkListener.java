package androidx.appcompat.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.SeekBar;

import com.valrolio.asciicharsketch.MainActivity;

/**
 * OK of the custom colour dialog: stores the bars' colour as the activity's custom colour and in
 * the preferences.
 */
public final class CustomColorOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final SeekBar red;
    public final SeekBar green;
    public final SeekBar blue;

    public CustomColorOkListener(MainActivity activity, SeekBar red, SeekBar green, SeekBar blue) {
        this.activity = activity;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each bar's progress becomes one 8-bit channel, and Color.rgb makes the colour fully
        // opaque.
        int color = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
        activity.customColor = color;
        // The field is set first so the colour is in use at once; apply() stores the preference in
        // the background.
        activity.prefs.edit().putInt("custom_color", color).apply();
    }
}
