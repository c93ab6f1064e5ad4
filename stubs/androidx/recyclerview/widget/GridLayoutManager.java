// Stand-in for AndroidX GridLayoutManager: a vertical grid of spanCount columns; K is the span size lookup.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    private final int spanCount;
    public SpanSizeLookup K;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        // The count is unchecked here, while GridLayoutManager rejects a count below 1.
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return K == null ? 1 : K.getSpanSize(position);
    }
}
