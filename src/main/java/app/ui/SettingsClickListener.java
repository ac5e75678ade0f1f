/*
 * Handles the three buttons of the settings screen, chosen by the action code that
 * SettingsFragment passes in: 0 resets the zoom of one result view, 1 applies and saves the
 * settings, and any other value opens the custom color picker. Every branch reads the controls,
 * the activity reference and the custom color flag held by the same SettingsFragment, so it can
 * only run after that fragment has built its views. Applying copies each control's state into
 * fields on MainActivity and writes the same values to its preferences. It then restyles whichever
 * result views can be found. The picker seeds itself from the activity's custom color and leaves
 * the final choice to CustomColorOkListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.CustomColorOkListener;

import com.valrolio.asciicharsketch.R;
import com.valrolio.asciicharsketch.ZoomableTextView;

/**
 * One instance is made per button; it keeps no state beyond the fragment and the action code fixed
 * at construction.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment settings;
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value, such as
     * the 2 used for the color preview, opens the picker.
     */
    public final int action;

    public SettingsClickListener(SettingsFragment settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settings = this.settings;
        switch (action) {
            case 0: {
                // Without the activity there is nothing to look the fragments up from, so the
                // click does nothing.
                if (settings.activity == null) {
                    return;
                }
                final TextToAsciiFragment textFragment = (TextToAsciiFragment) settings.activity.q().C("f0");
                final ImageToAsciiFragment imageFragment = (ImageToAsciiFragment) settings.activity.q().C("f1");

                final ZoomableTextView zoomableTextView;

                // The text fragment wins when both pass their s() check; if neither passes, no
                // view is reset.
                if (textFragment != null && textFragment.s()) {
                    zoomableTextView = textFragment.G.findViewById(R.id.textViewResult);
                } else if (imageFragment != null && imageFragment.s()) {
                    zoomableTextView = imageFragment.G.findViewById(R.id.textViewResult);
                } else {
                    return;
                }

                if (zoomableTextView != null) {
                    // Restores the unzoomed state: scale 1, the view's base size in
                    // scale-independent pixels, scrolled to the top-left corner and the zoomed
                    // flag cleared.
                    zoomableTextView.scaleFactor = 1.0f;
                    zoomableTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, zoomableTextView.baseTextSize);

                    zoomableTextView.scrollTo(0, 0);
                    zoomableTextView.zoomed = false;

                    // Asks for a new measure and a redraw so the changed text size and scroll
                    // position show at once.
                    zoomableTextView.requestLayout();
                    zoomableTextView.invalidate();
                }
                break;
            }

            case 1:
                if (settings.activity != null) {
                    // Maps the checked radio button to the stored density code: high is 0, low is
                    // 2, and anything else is 1, including the medium button or no checked button
                    // (id -1).
                    final int selectedDensityId = settings.densityGroup.getCheckedRadioButtonId();
                    int selectedDensity;
                    if (selectedDensityId == R.id.radioHighDensity) {
                        selectedDensity = 0;
                    } else if (selectedDensityId == R.id.radioLowDensity) {
                        selectedDensity = 2;
                    } else {
                        selectedDensity = 1;
                    }

                    // Same kind of mapping for text size: large 0, medium 1, tiny 3, and the small
                    // button or no selection 2. These are the codes SettingsFragment turns back
                    // into checked buttons.
                    final int selectedTextSizeId = settings.textSizeGroup.getCheckedRadioButtonId();
                    int selectedTextSize;
                    if (selectedTextSizeId == R.id.radioLargeSize) {
                        selectedTextSize = 0;
                    } else if (selectedTextSizeId == R.id.radioMediumSize) {
                        selectedTextSize = 1;
                    } else if (selectedTextSizeId == R.id.radioTinySize) {
                        selectedTextSize = 3;
                    } else {
                        selectedTextSize = 2;
                    }

                    final int selectedCharacterSet = settings.characterSetSpinner.getSelectedItemPosition();

                    int selectedTextColor;
                    // While the custom color is active the spinner position is ignored and code 5
                    // is saved, so the next build of the settings screen shows the custom color
                    // again.
                    if (settings.customColorActive) {
                        selectedTextColor = 5;
                    } else {
                        selectedTextColor = settings.textColorSpinner.getSelectedItemPosition();
                    }

                    final boolean edgeDetection = settings.edgeDetectionBox.isChecked();
                    final boolean invertColors = settings.invertColorsBox.isChecked();
                    final boolean enhanceContrast = settings.enhanceContrastBox.isChecked();
                    final boolean perfectRendering = settings.perfectRenderingBox.isChecked();

                    // The in-memory copy on the activity and the saved copy in preferences receive
                    // the same eight values.
                    settings.activity.asciiDensity = selectedDensity;
                    settings.activity.textSize = selectedTextSize;
                    settings.activity.characterSet = selectedCharacterSet;
                    settings.activity.textColor = selectedTextColor;
                    settings.activity.edgeDetection = edgeDetection;
                    settings.activity.invertColors = invertColors;
                    settings.activity.enhanceContrast = enhanceContrast;
                    settings.activity.perfectRendering = perfectRendering;

                    final SharedPreferences.Editor editor = settings.activity.prefs.edit();
                    editor.putInt("ascii_density", selectedDensity);
                    editor.putInt("text_size", selectedTextSize);
                    editor.putInt("character_set", selectedCharacterSet);
                    editor.putInt("text_color", selectedTextColor);
                    editor.putBoolean("edge_detection", edgeDetection);
                    editor.putBoolean("invert_colors", invertColors);
                    editor.putBoolean("enhance_contrast", enhanceContrast);
                    editor.putBoolean("perfect_rendering", perfectRendering);
                    // apply() updates the in-memory preferences at once and writes them to storage
                    // in the background, so the click does not wait for the disk.
                    editor.apply();

                    final TextToAsciiFragment textFragment = (TextToAsciiFragment) settings.activity.q().C("f0");
                    final ImageToAsciiFragment imageFragment = (ImageToAsciiFragment) settings.activity.q().C("f1");

                    // Either fragment may not exist or may have no view yet; each result view is
                    // restyled only when it can be found.
                    final ZoomableTextView textView = (textFragment != null && textFragment.G != null) ? textFragment.G.findViewById(R.id.textViewResult) : null;
                    final ZoomableTextView imageView = (imageFragment != null && imageFragment.G != null) ? imageFragment.G.findViewById(R.id.textViewResult) : null;

                    if (textView != null) settings.activity.applyViewSettings(textView);
                    if (imageView != null) settings.activity.applyViewSettings(imageView);

                    Toast.makeText(settings.activity, R.string.settings_applied, Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                if (settings.activity != null) {
                    final View dialogLayout = settings.activity.getLayoutInflater().inflate(R.layout.dialog_color_picker, null);

                    // Seeds the picker from the current custom color; for example 0xFF3366CC
                    // splits into red 51, green 102 and blue 204, and the alpha byte is dropped.
                    final int red = Color.red(settings.activity.customColor);
                    final int green = Color.green(settings.activity.customColor);
                    final int blue = Color.blue(settings.activity.customColor);

                    final SeekBar redSeekBar = dialogLayout.findViewById(R.id.seekBarRed);
                    final SeekBar greenSeekBar = dialogLayout.findViewById(R.id.seekBarGreen);
                    final SeekBar blueSeekBar = dialogLayout.findViewById(R.id.seekBarBlue);

                    final TextView redValue = dialogLayout.findViewById(R.id.textViewRed);
                    final TextView greenValue = dialogLayout.findViewById(R.id.textViewGreen);
                    final TextView blueValue = dialogLayout.findViewById(R.id.textViewBlue);

                    final View colorPreviewDialog = dialogLayout.findViewById(R.id.colorPreview);

                    redSeekBar.setProgress(red);
                    greenSeekBar.setProgress(green);
                    blueSeekBar.setProgress(blue);

                    redValue.setText(String.valueOf(red));
                    greenValue.setText(String.valueOf(green));
                    blueValue.setText(String.valueOf(blue));

                    // Color.rgb rebuilds the color as fully opaque, so the preview shows exactly
                    // the three seek bar values.
                    colorPreviewDialog.setBackgroundColor(Color.rgb(red, green, blue));

                    // One listener serves all three bars, since it is handed every bar, every
                    // value label and the preview.
                    final ColorSeekListener colorListener = new ColorSeekListener(redSeekBar, greenSeekBar, blueSeekBar, redValue, greenValue, blueValue, colorPreviewDialog);

                    redSeekBar.setOnSeekBarChangeListener(colorListener);
                    greenSeekBar.setOnSeekBarChangeListener(colorListener);
                    blueSeekBar.setOnSeekBarChangeListener(colorListener);

                    final AlertDialog.Builder builder = new AlertDialog.Builder(settings.activity);
                    // OK hands the activity and the three bars to CustomColorOkListener; Cancel
                    // has no listener and only closes the dialog.
                    builder.setView(dialogLayout).setTitle(R.string.custom_color_dialog_title).setPositiveButton(R.string.ok, new CustomColorOkListener(settings.activity, redSeekBar, greenSeekBar, blueSeekBar)).setNegativeButton(R.string.cancel, null);

                    builder.create().show();

                    // The flag and label switch to the custom color as soon as the dialog opens,
                    // before either button is pressed; the flag only affects what gets saved the
                    // next time Apply is pressed.
                    settings.customColorActive = true;
                    settings.colorPickerLabel.setText(R.string.using_custom_color);
                }
                break;
        }
    }
}
