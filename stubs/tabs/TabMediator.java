// Stand-in for Material TabLayoutMediator: keeps a TabLayout's tabs in step with a ViewPager2's pages.
package tabs;

import androidx.viewpager2.adapter.d_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import support.TabTitleConfigurer;

public class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final TabTitleConfigurer configurer;
    public boolean attached;
    public d_2 adapter;

    public TabMediator(TabLayout tabLayout, ViewPager2 pager, TabTitleConfigurer configurer) {
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.configurer = configurer;
    }

    /** Makes one tab a page, named by the configurer, and selects the pager's page. */
    public void populateTabs() {
        tabLayout.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            android.widget.TextView tab = tabLayout.newTab();
            configurer.a(tab, i);
            tabLayout.addTab(tab);
        }
        // The pager's item is not clamped to the tab count here, unlike Material's mediator.
        tabLayout.h(pager.getCurrentItem(), 0.0f, true, true, true);
    }
}
