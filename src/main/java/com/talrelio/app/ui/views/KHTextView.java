/*
 * Sets the platform default typeface on each inflated TextView, overriding any typeface from its
 * XML attributes.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class KHTextView extends TextView {
    public KHTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT);
    }
}
