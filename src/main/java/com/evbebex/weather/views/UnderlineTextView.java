/*
 * Adds the underline flag to a TextView's paint when it is constructed.
 */
package com.evbebex.weather.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose text is drawn underlined (the drawer's unit labels). */
public class UnderlineTextView extends TextView {
    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR keeps the paint flags already set. Only this constructor exists, so code that builds
        // the view must pass an AttributeSet.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
