/*
 * Builds the image-to-ASCII page by inflating its layout and storing its views and the hosting
 * MainActivity in public fields. ImageToAsciiClickListener reads and writes those fields. The page
 * shows placeholder text and starts with copy, export and convert disabled. Each of the seven
 * buttons gets its own listener, carrying an action code from 0 to 6.
 */
package app.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;
import com.valrolio.asciicharsketch.ZoomableTextView;

public class ImageToAsciiFragment extends androidx.fragment.app.w_2 {

	public ImageView previewImage;
	public Button selectButton;
	public Button convertButton;
	public Button copyButton;
	public Button optimizeButton;
	public Button exportButton;
	public ZoomableTextView resultText;
	public ImageButton zoomInButton;
	public ImageButton zoomOutButton;

	public MainActivity mainActivity;
	/**
	 * Convert does nothing while this is null.
	 */
	public Bitmap sourceBitmap;
	/**
	 * Created by the convert action only when the character set is 0.
	 */
	public ProgressDialog progressDialog;

	@Override
	public final View x(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.fragment_image_to_ascii, container, false);

		// When this is null, every action that needs the activity does nothing.
		mainActivity = (MainActivity) f();
		previewImage = view.findViewById(R.id.imagePreview);
		selectButton = view.findViewById(R.id.buttonSelectImage);
		convertButton = view.findViewById(R.id.buttonConvertImage);
		copyButton = view.findViewById(R.id.buttonCopyAscii);
		optimizeButton = view.findViewById(R.id.buttonOptimizeAscii);
		exportButton = view.findViewById(R.id.buttonExportAscii);
		resultText = view.findViewById(R.id.textViewResult);
		zoomInButton = view.findViewById(R.id.buttonZoomIn);
		zoomOutButton = view.findViewById(R.id.buttonZoomOut);

		// The export action compares against this exact text to detect that nothing has been
		// converted yet, so the two must be changed together.
		resultText.setText("ASCII Art will appear here.\nUse the buttons above to select and convert an image.");
		if (mainActivity != null && resultText != null) {
			mainActivity.applyViewSettings(resultText);
		}

		// disable buttons that should not be clicked at the beginning
		copyButton.setEnabled(false);
		exportButton.setEnabled(false);
    convertButton.setEnabled(false);

		// OnClickListeners of the view buttons
    selectButton.setOnClickListener(new ImageToAsciiClickListener(this, 0));
    convertButton.setOnClickListener(new ImageToAsciiClickListener(this, 1));
    copyButton.setOnClickListener(new ImageToAsciiClickListener(this, 2));
    optimizeButton.setOnClickListener(new ImageToAsciiClickListener(this, 3));
    exportButton.setOnClickListener(new ImageToAsciiClickListener(this, 4));
    zoomInButton.setOnClickListener(new ImageToAsciiClickListener(this, 5));
    zoomOutButton.setOnClickListener(new ImageToAsciiClickListener(this, 6));

		return view;
	}
}
