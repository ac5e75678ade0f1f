// Stand-in for Material's TabLayoutMediator adapter observer: rebuilds the tabs when the pages change.
package observers;

import android.database.DataSetObserver;

import tabs.TabMediator;

public class AdapterChangeObserver extends DataSetObserver {
    public final int kind;
    public final TabMediator mediator;

    public AdapterChangeObserver(int kind, TabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }
}
