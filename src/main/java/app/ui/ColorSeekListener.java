/*
 * Keeps three RGB seek bars, their number labels and a preview view in step. On any bar's change
 * it rereads all three bars, prints each value and paints the preview with the combined color.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {

	public final SeekBar redSeekBar, greenSeekBar, blueSeekBar;
	public final TextView redValue, greenValue, blueValue;
	public final View colorPreview;

	public ColorSeekListener(SeekBar redSeekBar, SeekBar greenSeekBar, SeekBar blueSeekBar,
	                  TextView redValue, TextView greenValue, TextView blueValue, View colorPreview) {
		this.redSeekBar = redSeekBar;
		this.greenSeekBar = greenSeekBar;
		this.blueSeekBar = blueSeekBar;
		this.redValue = redValue;
		this.greenValue = greenValue;
		this.blueValue = blueValue;
		this.colorPreview = colorPreview;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// All three bars are read instead of using progress, so one instance can serve every bar.
		int red = redSeekBar.getProgress();
		int green = greenSeekBar.getProgress();
		int blue = blueSeekBar.getProgress();

		redValue.setText(String.valueOf(red));
		greenValue.setText(String.valueOf(green));
		blueValue.setText(String.valueOf(blue));

		// Color.rgb packs each component into 8 bits of an opaque color, so bars should top out at
		// 255; for example 255, 128, 0 gives 0xFFFF8000.
		colorPreview.setBackgroundColor(Color.rgb(red, green, blue));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// No action needed
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// No action needed
	}
}
