/*
 * Runs the image-to-ASCII page's button actions. Which action runs depends on the code given by
 * ImageToAsciiFragment, and every action reads and writes that fragment's public fields. Convert
 * optionally shrinks the chosen bitmap and builds a grayscale, contrast-stretched copy. It then
 * starts a ConversionTask on a new thread, and the task's result comes back through
 * ConversionResultRunnable. Zoom in and out step the result view's scale in size-dependent
 * increments between 0.1 and 10.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.Toast;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;
import com.valrolio.asciicharsketch.ZoomableTextView;

import imaging.GrayscaleProcessor;

import tasks.ConversionTask;

public final class ImageToAsciiClickListener implements View.OnClickListener {
	public final ImageToAsciiFragment owner;
	public final int actionId;

	public ImageToAsciiClickListener(ImageToAsciiFragment fragment, int actionType) {
		this.actionId = actionType;
		this.owner = fragment;
	}

	@Override
	public void onClick(View view) {
		switch (this.actionId) {
			// --- action in selectButton ---
			case 0:
				if (owner.mainActivity != null) {
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.setType("image/*");
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					try {
						owner.mainActivity.startActivityForResult(
                Intent.createChooser(intent, owner.mainActivity.getString(R.string.select_image)), 1);
					}
					catch (ActivityNotFoundException e) {
						// Reached when no installed app can handle the image picker intent.
						Toast.makeText(owner.mainActivity, R.string.no_image_picker, Toast.LENGTH_LONG).show();
					}
				}
				break;

			// --- action in convertButton ---
			case 1:
				// progress dialog while processing in the high density mode
				if (owner.mainActivity != null && owner.sourceBitmap != null) {
					// The progress dialog is shown only for character set 0; its cancel button
					// just dismisses the dialog and does not stop the conversion.
					if (owner.mainActivity.characterSet == 0) {
						owner.progressDialog = new ProgressDialog(owner.i());
						owner.progressDialog.setTitle(owner.m(R.string.processing));
						owner.progressDialog.setMessage(owner.m(R.string.processing_high_density));
						owner.progressDialog.setCancelable(true);
						owner.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, owner.m(R.string.cancel),
								new DialogActionListener(DialogActionListener.DISMISS, this));
						owner.progressDialog.show();
					}
					MainActivity activity = owner.mainActivity;
					Bitmap bitmap = owner.sourceBitmap;
					ZoomableTextView resultView = owner.resultText;
					if (bitmap == null) {
						Toast.makeText(activity, R.string.no_image_error, Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(activity, R.string.processing, Toast.LENGTH_SHORT).show();
						// in the high density mode the longest side is scaled down to 1000 px
						if (activity.characterSet == 0) {
							// Example: a 4000×3000 image gives scale 0.25 and becomes 1000×750;
							// images with both sides at or under 1000 px are kept as they are.
							int maxSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
							if (maxSide > 1000) {
								float scale = 1000.0f / maxSide;
								bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
										Math.round(bitmap.getHeight() * scale), true);
							}
						}
						if (activity.invertColors || activity.enhanceContrast || activity.edgeDetection) {
							GrayscaleProcessor processor = activity.effectRenderer;
							boolean stretch = activity.enhanceContrast;
							// grayscale copy of the image
							Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
									Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(gray);
							Paint paint = new Paint();
							ColorMatrix matrix = new ColorMatrix();
							// Saturation 0 turns each pixel gray while drawing the source onto the
							// new bitmap.
							matrix.setSaturation(0.0f);
							paint.setColorFilter(new ColorMatrixColorFilter(matrix));
							canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
							if (stretch) {
								Bitmap stretched = Bitmap.createBitmap(gray.getWidth(), gray.getHeight(),
										Bitmap.Config.ARGB_8888);
								int width = gray.getWidth();
								int height = gray.getHeight();
								// min starts high and max starts low, so the first pixel sets
								// both.
								int minLevel = 255;
								int maxLevel = 0;
								for (int y = 0; y < height; y++) {
									for (int x = 0; x < width; x++) {
										int level = GrayscaleProcessor.brightness(gray.getPixel(x, y));
										if (level < minLevel) {
											minLevel = level;
										}
										if (level > maxLevel) {
											maxLevel = level;
										}
									}
								}
								// If every pixel has the same brightness, the stretch would divide
								// by zero, so the plain gray copy is used instead.
								if (maxLevel != minLevel) {
									// stretch the brightness range and raise the contrast by 1.5
									for (int y = 0; y < height; y++) {
										for (int x = 0; x < width; x++) {
											// Normalises to 0..1, then scales around 0.5 by 1.5
											// and clamps. Example with min 50 and max 250: a pixel
											// of 150 gives 0.5 and then 127, and a pixel of 100
											// gives 0.125 and then 31. Anything below about one
											// sixth of the range becomes 0.
											int value = (int) (Math.max(0.0f,
													Math.min(1.0f,
													((float) (GrayscaleProcessor.brightness(gray.getPixel(x, y)) - minLevel)
													/ (maxLevel - minLevel) - 0.5f) * 1.5f + 0.5f)) * 255.0f);
											stretched.setPixel(x, y, Color.rgb(value, value, value));
										}
									}
									bitmap = stretched;
								} else {
									bitmap = gray;
								}
							} else {
								bitmap = gray;
							}
							// Edge detection is only copied onto the processor when preprocessing runs.
							processor.edgeDetection = activity.edgeDetection;
						}
						// The conversion runs on its own thread and this handler returns at once;
						// the result reaches the UI through ConversionResultRunnable.
						new Thread(new ConversionTask(activity, bitmap, resultView, 14)).start();
					}
				}
				break;

			// --- action in copyButton ---
			case 2: {
        if (owner.mainActivity != null) {
          owner.mainActivity.copyToClipboard(owner.resultText.getText().toString());
        }
			} break;

			// --- action in optimizeButton ---
			case 3:
				if (owner.mainActivity != null) {
          owner.mainActivity.optimizeText(owner.resultText);
				}
				break;

			// --- action in exportButton ---
			case 4:
				if (owner.mainActivity != null) {
					String asciiText = owner.resultText.getText().toString();
					// The placeholder must match the text set in ImageToAsciiFragment exactly, or
					// an unconverted page would be exported.
					if (!asciiText.isEmpty()
							&& !asciiText.equals("ASCII Art will appear here.\nUse the buttons above to select and convert an image.")) {
						owner.mainActivity.showExportDialog(asciiText);
					} else {
						Toast.makeText(owner.mainActivity, R.string.export_empty, Toast.LENGTH_SHORT).show();
					}
				}
				break;

			// --- action in zoomInButton ---
			case 5:
				if (owner.resultText != null) {
					float scale = owner.resultText.getScaleFactor();
					// The step grows with the scale and the result is capped at 10. For example,
					// 1.0 becomes 1.25, 4.5 becomes 5.0, and 9.5 becomes 10.
					float newScale = Math.min(scale + (
							scale >= 5.0f ? 1.0f
									: scale >= 2.0f ? 0.5f
									: scale >= 1.0f ? 0.25f : 0.1f
					), 10.0f);
					// At the limit the scale is unchanged, and setting it again is skipped.
					if (newScale != scale) {
						owner.resultText.setScaleFactor(newScale);
					}
				}
				break;

			// --- action in zoomOutButton ---
			default:
				if (owner.resultText != null) {
					float scale = owner.resultText.getScaleFactor();
					// Strict comparisons mirror zoom in, so 5.0 steps down by 0.5 to 4.5 and
					// zooming in from there returns to 5.0. The floor is 0.1, where nothing
					// changes.
					float newScale = Math.max(scale - (
							scale > 5.0f ? 1.0f
									: scale > 2.0f ? 0.5f
									: scale > 1.0f ? 0.25f : 0.1f
					), 0.1f);
					if (newScale != scale) {
						owner.resultText.setScaleFactor(newScale);
					}
				}
			}
	}
}
