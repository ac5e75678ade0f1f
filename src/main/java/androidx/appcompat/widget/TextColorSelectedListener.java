package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.ui.SettingsFragment;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;

/**
 * Item-selected listener; kind 1 is the settings page's text colour spinner.
 */
public final class TextColorSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;
    // The spinner reports its initial selection once on layout.
    public boolean initialSelection = true;

    public TextColorSelectedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The flag is read and cleared before the kind check, so only the very first call counts
        // as initial.
        boolean initial = initialSelection;
        initialSelection = false;
        switch (kind) {
            case 1:
                SettingsFragment settings = (SettingsFragment) owner;
                // The layout's first call only repeats the shown row; it must not end a custom
                // colour in use.
                if (initial && settings.customColorActive) {
                    return;
                }
                // position indexes textColorPalette directly, so the spinner's rows must be in
                // palette order.
                settings.colorPreview.setBackgroundColor(MainActivity.textColorPalette[position]);
                // Picking a palette colour ends custom colour mode and puts back the label that
                // offers it.
                settings.colorPickerLabel.setText(R.string.or_use_custom_color);
                settings.customColorActive = false;
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
