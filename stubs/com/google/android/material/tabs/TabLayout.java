// Stand-in for Material TabLayout: a row of tab labels, one selected, that tells its listeners of a choice.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /** Tab-selected listeners. */
    public final ArrayList<OnTabSelectedListener> N = new ArrayList<>();
    public int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public TextView newTab() {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    public void addTab(TextView tab) {
        int position = getChildCount();
        tab.setOnClickListener(v -> selectTab(position));
        addView(tab);
        tab.setSelected(position == selected);
    }

    public TextView getTabAt(int position) {
        return (TextView) getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** A tab chosen by the user: selects it and tells the listeners. */
    public void selectTab(int position) {
        // Choosing the selected tab again tells no listener here; Material's TabLayout calls
        // onTabReselected instead.
        if (position == selected) {
            return;
        }
        h(position, 0.0f, true, true, true);
        for (OnTabSelectedListener listener : new ArrayList<>(N)) {
            listener.onTabSelected(position);
        }
    }

    /** Moves the selection to a position without telling the listeners. */
    public void h(int position, float offset, boolean updateSelected, boolean updateIndicator, boolean updateText) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = getTabAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
