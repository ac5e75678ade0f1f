/*
 * Handles a dialog button according to an action code fixed at construction. Both export codes set
 * MainActivity.exportAsHtml and pass a file name stamped with the current time to the matching
 * file picker. The settings code opens this app's system details page, and any other code
 * dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valrolio.asciicharsketch.MainActivity;

public final class DialogActionListener implements DialogInterface.OnClickListener {

	private static final int EXPORT_TO_TEXT = 0;
	private static final int EXPORT_TO_HTML = 1;
	private static final int APP_SETTINGS = 2;
	static final int DISMISS = 3;

	public final int actionType;
	/**
	 * Cast to MainActivity only for the first three codes; with DISMISS it is never cast, so
	 * ImageToAsciiClickListener can pass itself.
	 */
	public final Object target;

	public DialogActionListener(int actionType, Object target) {
		this.actionType = actionType;
		this.target = target;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (actionType) {
			case EXPORT_TO_TEXT:
				// text export option
				((MainActivity) target).exportAsHtml = false;
				// For example, a time of 12345 gives ascii_art_12345.txt.
				String textFileName = "ascii_art_" + System.currentTimeMillis() + ".txt";
				((MainActivity) target).textFilePicker.j0(textFileName);
        break;

			case EXPORT_TO_HTML:
				// html export option
				((MainActivity) target).exportAsHtml = true;
				String htmlFileName = "ascii_art_" + System.currentTimeMillis() + ".html";
				((MainActivity) target).htmlFilePicker.j0(htmlFileName);
        break;

			case APP_SETTINGS:
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				// The package: scheme selects which app's details page Settings shows.
				intent.setData(Uri.parse("package:" + ((MainActivity) target).getPackageName()));
				((MainActivity) target).startActivity(intent);
				break;

			default:
				// dismiss
				dialog.dismiss();
		}
  }
}
