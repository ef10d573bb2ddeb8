/*
 * Makes an ImageView's height follow the width it is measured with.
 */
package com.evbebex.weather.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width by a fixed ratio (height / width), so the gallery's
 * previews fill equal cells.
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * Height divided by width; a value of 1 makes the view square.
     */
    private static final float RATIO = 1f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width spec passes through unchanged. The height is that width times RATIO with
        // EXACTLY, so the parent's height limit is ignored; a width of 300 gives a height of 300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(width * RATIO), MeasureSpec.EXACTLY));
    }
}
