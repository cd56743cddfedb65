// Stand-in for the list widget's state.
package list;

public final class ListState {
    private final int itemCount;

    public ListState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int itemCount() {
        return itemCount;
    }
}
