// Stand-in for AndroidX FragmentStateAdapter: makes the page fragments of a pager in its activity.
package androidx.viewpager2.adapter;

import android.database.DataSetObserver;
import android.database.Observable;
import android.view.ViewGroup;

import androidx.fragment.app.w_2;
import androidx.fragment.app.z_2;

public abstract class d_2 {
    public final z_2 activity;
    /** Observers of changes to the data set. */
    public final Observable<DataSetObserver> a = new Observable<DataSetObserver>() {
    };

    public d_2(z_2 activity) {
        this.activity = activity;
    }

    /** The number of pages. */
    public abstract int a();

    public abstract w_2 createFragment(int position);

    /** The page's fragment, tagged "f" + position, made and added on first use. */
    public w_2 page(int position, ViewGroup container) {
        String tag = "f" + position;
        w_2 fragment = activity.q().C(tag);
        if (fragment == null) {
            fragment = createFragment(position);
            activity.q().add(fragment, tag, container);
        }
        return fragment;
    }
}
