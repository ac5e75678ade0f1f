/*
 * Starts the main activity under Robolectric and walks its tab strip. There are four tabs, titled
 * Text, Image, Settings and About. Clicking each one selects the pager page at the same index and
 * shows the fragment class listed at that index. Setting the pager directly moves the tab
 * selection in turn.
 */
package com.valrolio.asciicharsketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.AboutFragment;
import app.ui.ImageToAsciiFragment;
import app.ui.SettingsFragment;
import app.ui.TextToAsciiFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void fourTabsShowTheirPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        String[] titles = {"Text", "Image", "Settings", "About"};
        Class<?>[] pages = {TextToAsciiFragment.class, ImageToAsciiFragment.class, SettingsFragment.class, AboutFragment.class};
        assertEquals(4, tabs.getChildCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        // Pages are looked up by the tag "f" plus their index. Before any tab is clicked, the
        // second page's tag finds nothing.
        assertNull(activity.q().C("f1"));
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertSame(pages[i], activity.q().C("f" + i).getClass());
            // isShown also needs every ancestor to be visible, so this checks that the page is
            // really on screen.
            assertTrue(activity.q().C("f" + i).G.isShown());
        }
        // The loop ends on the About page, so the first page's view is expected to be GONE rather
        // than only scrolled away.
        assertEquals(View.GONE, activity.q().C("f0").G.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(activity.q().C("f1").G.isShown());
    }
}
