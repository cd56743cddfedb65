// Stand-in for the list widget's edge helper, for a vertical list.
package layout;

import android.view.View;
import android.view.ViewGroup;

public final class EdgeHelper {
    public final ViewGroup parent;

    public EdgeHelper(ViewGroup parent) {
        this.parent = parent;
    }

    public int startOf(View view) {
        return view.getTop();
    }

    public int endOf(View view) {
        return view.getBottom();
    }

    public int totalSpace() {
        return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
    }
}
