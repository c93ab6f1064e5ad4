// Stand-in for AndroidX LinearLayoutManager: items in one column (VERTICAL) or one row (HORIZONTAL).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Takes only the orientation, unlike AndroidX, whose constructors all also take a Context.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
