/*
 * Gives every inflated text field the sans-serif typeface, applied after the XML attributes and so
 * overriding them.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class BeyondETextView extends EditText {
    public BeyondETextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SANS_SERIF);
    }
}
