/*
 * Supplies four pages and creates a new fragment for each position: text-to-ASCII, image-to-ASCII,
 * settings, then about.
 */
package app.ui;

import androidx.fragment.app.w_2;
import androidx.fragment.app.z_2;

public final class ResultPagerAdapter extends androidx.viewpager2.adapter.d_2 {

	@Override
	public final int a() {
		return 4;
	}

	public ResultPagerAdapter(z_2 activity) {
		super(activity);
	}

	@Override
	public final w_2 createFragment(int position) {
		switch (position) {
			case 0:
				return new TextToAsciiFragment();
			case 1:
				return new ImageToAsciiFragment();
			case 2:
				return new SettingsFragment();
			// Every position from 3 upward yields AboutFragment.
			default:
				return new AboutFragment();
		}
	}
}
