/*
 * Computes scrollbar measurements for a list from its first and last visible child views,
 * returning 0 whenever the layout has no children, the state has no items, or either child is
 * null.
 */
package app.core;

import android.view.View;

import layout.EdgeHelper;
import list.ListLayout;
import list.ListLayoutParams;
import list.ListState;

public abstract class ScrollOffsetCalculator {

    public static int computeStartOffset(ListState state, EdgeHelper helper, View startChild, View endChild, ListLayout layout, boolean smoothScrollbarEnabled) {
        if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                ListLayoutParams params = (ListLayoutParams) startChild.getLayoutParams();
                return Math.abs(params.position - ((ListLayoutParams) endChild.getLayoutParams()).position) + 1;
            }
            // Pixel span from startChild's start edge to endChild's end edge, capped at
            // totalSpace; edges 10 and 250 with totalSpace 200 give 200.
            int extent = helper.endOf(endChild) - helper.startOf(startChild);
            return Math.min(helper.totalSpace(), extent);
        }
        return 0;
    }

    public static int computeEndOffset(ListState state, EdgeHelper helper, View startChild, View endChild, ListLayout layout, boolean smoothScrollbarEnabled) {
        if (layout.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
            if (smoothScrollbarEnabled) {
                int laidOut = helper.endOf(endChild) - helper.startOf(startChild);
                ListLayoutParams params = (ListLayoutParams) startChild.getLayoutParams();
                int laidOutItems = Math.abs(params.position - ((ListLayoutParams) endChild.getLayoutParams()).position) + 1;
                return (int) ((float) laidOut / laidOutItems * state.itemCount());
            }
            // Without a smooth scrollbar the result is the item count.
            return state.itemCount();
        }
        return 0;
    }
}
