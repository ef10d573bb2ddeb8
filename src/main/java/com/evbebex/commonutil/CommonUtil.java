/*
 * Uses the system display density and rounds to the nearest pixel: at density 2.75, 16 dp gives 44
 * and 1 dp gives round(2.75) = 3.
 */
package com.evbebex.commonutil;

import android.content.res.Resources;

/**
 * dp to pixel conversion. dp2px holds the logic; dpToPx is the other name for it.
 */
public final class CommonUtil {
    public static final CommonUtil INSTANCE = new CommonUtil();

    private CommonUtil() {
    }

    public final int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final int dpToPx(int dp) {
        return dp2px(dp);
    }
}
