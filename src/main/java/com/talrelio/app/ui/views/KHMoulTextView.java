/*
 * Sets a bold typeface built from Typeface.SERIF on each inflated TextView, overriding any
 * typeface from XML.
 */
package com.talrelio.app.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class KHMoulTextView extends TextView {
    public KHMoulTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(Typeface.SERIF, Typeface.BOLD));
    }
}
