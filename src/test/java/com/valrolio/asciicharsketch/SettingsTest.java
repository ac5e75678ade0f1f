/*
 * Drives the Settings page and checks its effect on the Text page's result view. Applied density,
 * size, colour and the four checkboxes restyle that view and survive a fresh activity. A colour
 * picked in the dialog is applied, written into the HTML export and restored. Reset zoom brings
 * scale and scroll back to their start.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static final int[] BOXES = {R.id.checkboxEdgeDetection, R.id.checkboxInvertColors,
            R.id.checkboxEnhanceContrast, R.id.checkboxPerfectRendering};
    /**
     * JUnit builds a new instance for every test, so each test gets its own started activity and
     * its own result view.
     */
    final MainActivity a = Ui.start();
    final ZoomableTextView result = Ui.result(Ui.page(a, 0));

    static int checked(View s, int group) {
        return ((RadioGroup) s.findViewById(group)).getCheckedRadioButtonId();
    }

    static Spinner colors(View s) {
        return s.findViewById(R.id.spinnerTextColor);
    }

    @Test
    public void applyKeepRestyleAndResetZoom() {
        View s = Ui.page(a, 2);
        s.findViewById(R.id.radioLowDensity).performClick();
        s.findViewById(R.id.radioTinySize).performClick();
        colors(s).setSelection(1);
        for (int id : BOXES) ((CheckBox) s.findViewById(id)).setChecked(true);
        Ui.click(s, R.id.buttonApplySettings);
        assertTrue(Ui.toasted(a, R.string.settings_applied));
        assertEquals(0xFF00FF00, result.getCurrentTextColor());
        // The tiny size is expected to be 3 sp, which is 3 times scaledDensity in pixels; the
        // tolerance allows for float rounding.
        assertEquals(3 * a.getResources().getDisplayMetrics().scaledDensity, result.getTextSize(), 1e-3);

        // A second activity has fresh views, so these checks prove the choices were stored and not
        // just left on screen.
        View s2 = Ui.page(Ui.start(), 2);
        assertEquals(R.id.radioLowDensity, checked(s2, R.id.radioGroupDensity));
        assertEquals(R.id.radioTinySize, checked(s2, R.id.radioGroupTextSize));
        assertEquals(1, colors(s2).getSelectedItemPosition());
        for (int id : BOXES) assertTrue(((CheckBox) s2.findViewById(id)).isChecked());

        Ui.click(Ui.page(a, 0), R.id.buttonZoomIn);
        // Zooming in and scrolling first gives reset zoom something to undo. The reset is pressed
        // on the Settings page but acts on the Text page's view.
        result.scrollTo(7, 9);
        Ui.click(Ui.page(a, 2), R.id.buttonResetZoom);
        assertEquals(1f, result.getScaleFactor(), 0);
        assertEquals(0, result.getScrollX() + result.getScrollY());
    }

    @Test
    public void customColourAppliedKeptAndLeft() {
        View s = Ui.page(a, 2);
        Ui.click(s, R.id.colorPreview);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) d.findViewById(R.id.seekBarRed)).setProgress(10);
        ((SeekBar) d.findViewById(R.id.seekBarGreen)).setProgress(200);
        ((SeekBar) d.findViewById(R.id.seekBarBlue)).setProgress(30);
        assertEquals("200", ((TextView) d.findViewById(R.id.textViewGreen)).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        Ui.click(s, R.id.buttonApplySettings);
        assertEquals(Color.rgb(10, 200, 30), result.getCurrentTextColor());
        // Red 10, green 200 and blue 30 are 0A, C8 and 1E in hex, so the HTML style carries the
        // picked colour.
        assertTrue(a.toHtmlDocument("x").contains("pre { color: #0AC81E;"));

        MainActivity b = Ui.start();
        View s2 = Ui.page(b, 2);
        TextView label = s2.findViewById(R.id.colorPickerLabel);
        assertEquals(b.getString(R.string.using_custom_color), label.getText().toString());
        assertEquals(Color.rgb(10, 200, 30), ((ColorDrawable) s2.findViewById(R.id.colorPreview).getBackground()).getColor());
        Ui.click(s2, R.id.buttonApplySettings);
        // Applying in the new activity keeps the picked colour, which is saved under text_color as
        // 5.
        assertEquals(5, b.prefs.getInt("text_color", 0));

        // Choosing the listed colour at position 3 drops the picked one: the label switches back
        // and the preview turns opaque blue.
        colors(s2).setSelection(3);
        Ui.idle();
        assertEquals(b.getString(R.string.or_use_custom_color), label.getText().toString());
        assertEquals(0xFF0000FF, ((ColorDrawable) s2.findViewById(R.id.colorPreview).getBackground()).getColor());
    }

    @Test
    public void resetZoomWithOnlyTheImagePage() {
        // The Image page is scaled and the Text page's tag is removed, so reset zoom must still
        // reach the page that remains.
        ZoomableTextView image = Ui.result(Ui.page(a, 1));
        image.setScaleFactor(3f);
        a.q().byTag.remove("f0"); // the Text page is gone
        Ui.click(Ui.page(a, 2), R.id.buttonResetZoom);
        assertEquals(1f, image.getScaleFactor(), 0);
    }
}
