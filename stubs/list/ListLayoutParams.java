// Stand-in for the list widget's layout params: they carry the item position of their view.
package list;

import android.view.ViewGroup;

public final class ListLayoutParams extends ViewGroup.LayoutParams {
    public final int position;

    public ListLayoutParams(int position) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.position = position;
    }
}
