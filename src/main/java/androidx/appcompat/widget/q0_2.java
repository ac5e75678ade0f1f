package androidx.appcompat.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.SeekBar;

import com.valrolio.asciicharsketch.MainActivity;

/**
 * OK of the custom colour dialog: stores the bars' colour as the activity's custom colour and in
 * the preferences.
 */
public final class q0_2 implements DialogInterface.OnClickListener {
    public final MainActivity a;
    public final SeekBar b;
    public final SeekBar c;
    public final SeekBar d;

    public q0_2(MainActivity activity, SeekBar red, SeekBar green, SeekBar blue) {
        this.a = activity;
        this.b = red;
        this.c = green;
        this.d = blue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int color = Color.rgb(b.getProgress(), c.getProgress(), d.getProgress());
        a.customColor = color;
        a.prefs.edit().putInt("custom_color", color).apply();
    }
}
