package app.ui;

/**
 * Listener interface for notifying that the ad has been closed.
 */
public interface AdDismissListener {

	/**
	 * Callback method that's called when the ad has been closed.
	 */
	void onAdClosed();

}
