package app.ui;

import android.net.Uri;

import com.valrolio.asciicharsketch.MainActivity;

import popup.l_2;

/**
 * Empty {@link b4.b_2} handler that also writes the ASCII art to the URI
 * picked for export.
 */
public final class ExportResultCallback
				implements b4.b_2, androidx.activity.result.c_2 {

	public final MainActivity activity;

	public ExportResultCallback(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * A failed pick writes nothing.
	 */
	@Override
	public void a(l_2 failure) {
		// nothing to do
  }

	/**
	 * Writes lastAsciiArt as it is when the result arrives, not as it was when export started.
	 */
	@Override
	public void b(Object uri) {
		// If a write-target for save result are defined, update it
		if (uri != null) MainActivity.writeArtToUri(activity, (Uri) uri, this.activity.lastAsciiArt);
	}
}
