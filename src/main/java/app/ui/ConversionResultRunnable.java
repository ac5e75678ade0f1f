/*
 * Delivers the text produced by a ConversionTask to that task's result view and closes the
 * progress dialog through MainActivity.dismissFragmentDialog. The mode value picks success,
 * fallback or failure handling; only the first two enable the copy and export buttons and set the
 * zoom.
 */
package app.ui;

import android.widget.Toast;

import com.valrolio.asciicharsketch.MainActivity;
import com.valrolio.asciicharsketch.R;

public final class ConversionResultRunnable implements Runnable {

	/**
	 * Any mode other than these two is handled as a failure by the default branch.
	 */
	private static final int SUCCESS_RESULT = 0;
	private static final int FALLBACK_RESULT = 1;

	public final tasks.ConversionTask task;
	public final String text;
	public final int mode;

	public ConversionResultRunnable(tasks.ConversionTask task, String text, int mode) {
		this.mode = mode;
		this.task = task;
		this.text = text;
	}

	@Override
	public void run() {
		switch (mode) {
			case SUCCESS_RESULT: {
				// set the text and enable the buttons
        this.task.resultView.setText(text);
				// the buttons are looked up in the grandparent of the result view
				android.view.View parentView = (android.view.View) this.task.resultView.getParent().getParent();
				// ImageToAsciiFragment creates these buttons disabled, and this is where they get
				// enabled; the null checks let the same code run when the grandparent has no such
				// buttons.
				android.widget.Button copyButton = parentView.findViewById(R.id.buttonCopyAscii);
				android.widget.Button exportButton = parentView.findViewById(R.id.buttonExportAscii);
				if (copyButton != null) copyButton.setEnabled(true);
				if (exportButton != null) exportButton.setEnabled(true);
				// set the zoom of results to 30%
				this.task.resultView.setScaleFactor(0.3f);
				// dismiss progress dialog
				MainActivity.dismissFragmentDialog(this.task.activity);
				break;
			}

			// result of the fallback conversion
			case FALLBACK_RESULT: {
				// Same steps as success, plus a long toast telling the user that the fallback
				// result is shown.
				this.task.resultView.setText(text);
				android.view.View parentView = (android.view.View) this.task.resultView.getParent().getParent();
				android.widget.Button copyButton = parentView.findViewById(R.id.buttonCopyAscii);
				android.widget.Button exportButton = parentView.findViewById(R.id.buttonExportAscii);
				if (copyButton != null) copyButton.setEnabled(true);
				if (exportButton != null) exportButton.setEnabled(true);
				MainActivity activity = this.task.activity;
				Toast.makeText(activity, R.string.conversion_fallback, Toast.LENGTH_LONG).show();
				this.task.resultView.setScaleFactor(0.3f);
				// dismiss progress dialog
				MainActivity.dismissFragmentDialog(activity);
				break;
			}

			// conversion failed
			default: {
				// On failure the text is still shown, but the buttons keep their state and the
				// zoom is left unchanged.
				this.task.resultView.setText(text);
				MainActivity activity = this.task.activity;
				Toast.makeText(activity, R.string.conversion_error, Toast.LENGTH_LONG).show();
				// dismiss progress dialog
				MainActivity.dismissFragmentDialog(activity);
				break;
			}
		}
	}
}
