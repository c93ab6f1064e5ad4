/*
 * Sets the default bold typeface on each inflated TextView, after and over any typeface given in
 * XML.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class KHBTextView extends TextView {
    public KHBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
