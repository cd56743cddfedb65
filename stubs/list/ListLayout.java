// Stand-in for the list widget's layout manager.
package list;

import android.view.ViewGroup;

public final class ListLayout {
    public final ViewGroup parent;

    public ListLayout(ViewGroup parent) {
        this.parent = parent;
    }

    public int childCount() {
        return parent.getChildCount();
    }
}
