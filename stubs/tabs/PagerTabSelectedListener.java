// Stand-in for Material's ViewPagerOnTabSelectedListener: shows the page of the tab chosen.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class PagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;
    public final boolean smoothScroll;

    public PagerTabSelectedListener(ViewPager2 pager, boolean smoothScroll) {
        this.pager = pager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabSelected(int position) {
        // This ignores smoothScroll, unlike Material, which passes it to setCurrentItem.
        pager.setCurrentItem(position);
    }
}
