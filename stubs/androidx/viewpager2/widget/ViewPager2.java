// Stand-in for AndroidX ViewPager2: shows one page of its adapter at a time and reports page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one adapter page at a time, hiding the rest, and tells callbacks when the page changes.
 */
public class ViewPager2 extends FrameLayout {
    public static abstract class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static class Callbacks {
        public final List<OnPageChangeCallback> b = new ArrayList<>();
    }

    public final Callbacks e = new Callbacks();
    public d_2 adapter;
    public int current;
    public boolean userInputEnabled = true;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        current = 0;
        show();
    }

    public d_2 getAdapter() {
        return adapter;
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while AndroidX ViewPager2 clamps them to the first
        // or last page.
        if (adapter == null || item == current || item < 0 || item >= adapter.a()) {
            return;
        }
        current = item;
        show();
        for (OnPageChangeCallback callback : new ArrayList<>(e.b)) {
            callback.onPageSelected(item);
        }
    }

    /** Makes the current page if needed and hides the others. */
    private void show() {
        View page = adapter.page(current, this).G;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == page ? VISIBLE : GONE);
        }
    }
}
