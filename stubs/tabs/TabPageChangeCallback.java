// Stand-in for Material's TabLayoutOnPageChangeCallback: selects the tab of the page shown.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Listeners are not told here; Material's callback calls selectTab, which tells them.
        tabLayout.h(position, 0.0f, true, true, true);
    }
}
