/*
 * Builds the settings screen, fills its two spinners from string-array resources and sets every
 * control from the current values held on MainActivity. The controls stay in public fields that
 * SettingsClickListener reads when Apply is pressed, and the custom color flag is shared with that
 * listener and the color picker. The codes stored on the activity (density 0 to 2, text size 0 to
 * 3, text color with 5 meaning custom) are turned into checked buttons and spinner positions here.
 * SettingsClickListener turns them back into codes.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.TextColorSelectedListener;
import androidx.fragment.app.w_2;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;

public class SettingsFragment extends w_2 {
    public RadioGroup densityGroup;
    public RadioGroup textSizeGroup;
    public Spinner characterSetSpinner;
    public Spinner textColorSpinner;
    public CheckBox edgeDetectionBox;
    public CheckBox invertColorsBox;
    public CheckBox enhanceContrastBox;
    public CheckBox perfectRenderingBox;
    public Button resetZoomButton;
    public Button applySettingsButton;
    public View colorPreview;
    public TextView colorPickerLabel;

    /**
     * Null when f() gave null at build time; then the spinners get no items and no control is
     * seeded from saved values.
     */
    public MainActivity activity;
    /**
     * True while the text color is the custom one; SettingsClickListener then saves code 5 instead
     * of the spinner position.
     */
    public boolean customColorActive = false;

    @Override
    public final void B() {
        // Only flags the callback as called, as the base class expects.
        E = true;
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container) {
        final View root = inflater.inflate(R.layout.fragment_settings, container, false);

        activity = (MainActivity) f();

        densityGroup = root.findViewById(R.id.radioGroupDensity);
        textSizeGroup = root.findViewById(R.id.radioGroupTextSize);
        characterSetSpinner = root.findViewById(R.id.spinnerCharacterSet);
        textColorSpinner = root.findViewById(R.id.spinnerTextColor);
        edgeDetectionBox = root.findViewById(R.id.checkboxEdgeDetection);
        invertColorsBox = root.findViewById(R.id.checkboxInvertColors);
        enhanceContrastBox = root.findViewById(R.id.checkboxEnhanceContrast);
        perfectRenderingBox = root.findViewById(R.id.checkboxPerfectRendering);
        resetZoomButton = root.findViewById(R.id.buttonResetZoom);
        applySettingsButton = root.findViewById(R.id.buttonApplySettings);
        colorPreview = root.findViewById(R.id.colorPreview);
        colorPickerLabel = root.findViewById(R.id.colorPickerLabel);

        // Forces the preview into a square of the color_preview_size dimension, replacing whatever
        // size the layout gave it.
        final ViewGroup.LayoutParams params = colorPreview.getLayoutParams();
        params.width = l().getDimensionPixelSize(R.dimen.color_preview_size);
        params.height = l().getDimensionPixelSize(R.dimen.color_preview_size);
        colorPreview.setLayoutParams(params);

        if (activity != null) {
            // Building an adapter needs the activity as its context, so without it the spinners
            // stay empty.
            final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.character_set_options, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            characterSetSpinner.setAdapter(adapter);
        }

        if (activity != null) {
            final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.text_color_options, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            textColorSpinner.setAdapter(adapter);
        }

        if (activity != null) {
            final int densityValue = activity.asciiDensity;
            final int textSizeValue = activity.textSize;
            final int characterSetValue = activity.characterSet;
            final int textColorValue = activity.textColor;
            final boolean edgeDetectionValue = activity.edgeDetection;
            final boolean invertColorsValue = activity.invertColors;
            final boolean enhanceContrastValue = activity.enhanceContrast;
            final boolean perfectRenderingValue = activity.perfectRendering;

            // Text color index 5 stands for the custom color.
            customColorActive = (textColorValue == 5);

            // A density code outside 0 to 2 leaves the group as the layout set it; if nothing ends
            // up checked, Apply saves 1.
            switch (densityValue) {
                case 0:
                    densityGroup.check(R.id.radioHighDensity);
                    break;
                case 1:
                    densityGroup.check(R.id.radioMediumDensity);
                    break;
                case 2:
                    densityGroup.check(R.id.radioLowDensity);
                    break;
            }

            // Likewise for text size: a code outside 0 to 3 changes nothing here, and an unchecked
            // group is saved as 2.
            switch (textSizeValue) {
                case 0:
                    textSizeGroup.check(R.id.radioLargeSize);
                    break;
                case 1:
                    textSizeGroup.check(R.id.radioMediumSize);
                    break;
                case 2:
                    textSizeGroup.check(R.id.radioSmallSize);
                    break;
                case 3:
                    textSizeGroup.check(R.id.radioTinySize);
                    break;
            }

            // The saved code doubles as the spinner position, so codes and the order of
            // character_set_options must stay aligned.
            characterSetSpinner.setSelection(characterSetValue);

            // For the custom color the spinner shows its first entry, but customColorActive keeps
            // Apply saving 5 rather than 0.
            if (textColorValue == 5) {
                textColorSpinner.setSelection(0);
                colorPickerLabel.setText(R.string.using_custom_color);
            } else {
                textColorSpinner.setSelection(textColorValue);
                colorPickerLabel.setText(R.string.or_use_custom_color);
            }

            edgeDetectionBox.setChecked(edgeDetectionValue);
            invertColorsBox.setChecked(invertColorsValue);
            enhanceContrastBox.setChecked(enhanceContrastValue);
            perfectRenderingBox.setChecked(perfectRenderingValue);

            // An index past the end of textColorPalette falls back to the custom color for the preview.
            if (textColorValue == 5) {
                colorPreview.setBackgroundColor(activity.customColor);
            } else {
                final int[] textColors = MainActivity.textColorPalette;
                // For example code 2 shows textColorPalette[2], while a code at or past the
                // palette length shows the custom color.
                colorPreview.setBackgroundColor(textColorValue < textColors.length ? textColors[textColorValue] : activity.customColor);
            }
        }

        // The action code selects the branch in SettingsClickListener: 0 resets the zoom, 1
        // applies, and 2 opens the color picker.
        resetZoomButton.setOnClickListener(new SettingsClickListener(this, 0));
        applySettingsButton.setOnClickListener(new SettingsClickListener(this, 1));

        textColorSpinner.setOnItemSelectedListener(new TextColorSelectedListener(1, this));

        colorPreview.setOnClickListener(new SettingsClickListener(this, 2));

        return root;
    }
}
