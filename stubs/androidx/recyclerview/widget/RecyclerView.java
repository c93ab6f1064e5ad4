// Stand-in for AndroidX RecyclerView: one child per adapter item, laid out by the layout manager's spans; drag scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds every item view and scrolls back to the start, unlike AndroidX, which rebinds
         * in place and keeps the scroll position.
         */
        public final void notifyDataSetChanged() {
            if (owner != null) owner.bindAll();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int orientation = 1;

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }
    }

    private Adapter adapter;
    private LayoutManager layout;
    private int contentWidth, contentHeight;
    private float lastX, lastY;
    private final int touchSlop;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        requestLayout();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.owner = null;
        adapter = newAdapter;
        if (adapter != null) adapter.owner = this;
        bindAll();
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        removeAllViews();
        scrollTo(0, 0);
        // Creates and binds a holder for every item at once and never recycles one, unlike
        // AndroidX, which creates only enough holders for the visible area and reuses them.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private boolean horizontal() {
        return layout != null && layout.orientation == 0;
    }

    // Measures (place == false) or places the children; sets contentWidth/contentHeight.
    private void arrange(int widthSpec, int heightSpec, boolean place) {
        int spans = layout == null ? 1 : layout.spanCount();
        int cell = (MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight()) / spans;
        int x = getPaddingLeft(), y = getPaddingTop(), used = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            MarginLayoutParams m = lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp : new MarginLayoutParams(lp);
            int mw = m.leftMargin + m.rightMargin, mh = m.topMargin + m.bottomMargin;
            if (!horizontal()) {
                int span = Math.min(spans, layout == null ? 1 : layout.spanSize(i));
                if (used + span > spans) {
                    y += rowHeight;
                    used = 0;
                    rowHeight = 0;
                }
                x = getPaddingLeft() + used * cell;
                used += span;
                if (!place) child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell * span, MeasureSpec.EXACTLY), mw, lp.width),
                        getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), mh, lp.height));
            } else if (!place) {
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), mw, lp.width),
                        getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + mh, lp.height));
            }
            if (place) child.layout(x + m.leftMargin, y + m.topMargin,
                    x + m.leftMargin + child.getMeasuredWidth(), y + m.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + mh);
            if (horizontal()) x += child.getMeasuredWidth() + mw;
        }
        contentWidth = horizontal() ? x + getPaddingRight() : MeasureSpec.getSize(widthSpec);
        contentHeight = y + rowHeight + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        arrange(widthSpec, heightSpec, false);
        setMeasuredDimension(resolveSize(contentWidth, widthSpec), resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY), true);
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Clamps the position to the content and scrolls there, unlike AndroidX, whose scrollTo only
     * logs a warning and leaves the position unchanged.
     */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, contentWidth - getWidth())), Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return contentWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        float moved = horizontal() ? event.getX() - lastX : event.getY() - lastY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(moved) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Follows the drag only, with no fling after release, unlike AndroidX, which keeps
        // scrolling after a fast release.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(horizontal() ? (int) (lastX - event.getX()) : 0, horizontal() ? 0 : (int) (lastY - event.getY()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
