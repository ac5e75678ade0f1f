package app.ui;

public final class ResultPagerAdapter extends androidx.viewpager2.adapter.d_2 {

	@Override
	public final int a() {
		// The pager always has four pages.
		return 4;
	}

	protected ResultPagerAdapter() {
		super(null);
	}
}
