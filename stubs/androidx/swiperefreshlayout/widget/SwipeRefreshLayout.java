// Stand-in for AndroidX SwipeRefreshLayout: pulling down while the content is at its top starts a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;
    private final ProgressBar spinner;
    private final int touchSlop;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    public void setRefreshing(boolean refresh) {
        refreshing = refresh;
        spinner.setVisibility(refresh ? VISIBLE : GONE);
        if (refresh) spinner.bringToFront();
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != spinner && child.canScrollVertically(-1)) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) startY = event.getY();
        return !refreshing && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && event.getY() - startY > touchSlop && contentAtTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) startY = event.getY();
        // Starts the refresh only on release, with no spinner following the finger, unlike
        // AndroidX, which draws the spinner down during the drag.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing
                && event.getY() - startY > 64 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
        }
        return true;
    }
}
