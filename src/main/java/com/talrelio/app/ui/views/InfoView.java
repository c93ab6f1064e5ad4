/*
 * Builds its spinner and message in code, centered in a vertical layout, and starts hidden. Each
 * public method sets the visibility of both children and of the view itself. Callers can therefore
 * switch between loading, message and hidden without tracking the earlier state.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// Overlay that shows a spinner while loading or a message when there is nothing to show.
public class InfoView extends LinearLayout {
    public final ProgressBar progressBar;
    public final TextView messageView;

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(messageView);
        // Hidden from the start, so the overlay covers nothing until a load or a message is asked
        // for.
        hideProgress();
    }

    public void showProgress() {
        showLoading(true);
    }

    // The spinner shows only when asked for (a pull to refresh has its own).
    public void showLoading(boolean withProgress) {
        messageView.setVisibility(GONE);
        progressBar.setVisibility(withProgress ? VISIBLE : GONE);
        // With false the whole overlay is hidden as well, not just the spinner.
        setVisibility(withProgress ? VISIBLE : GONE);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
        // The message keeps its text and visibility, but the hidden parent hides it; a later
        // showLoading sets it to GONE.
        setVisibility(GONE);
    }

    public void showMessage(String message) {
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
