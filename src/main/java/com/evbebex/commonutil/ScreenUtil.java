/*
 * Reads the width from the system Resources rather than from an activity's, so callers need no
 * Context to get it.
 */
package com.evbebex.commonutil;

import android.content.res.Resources;

public final class ScreenUtil {
    public static final ScreenUtil INSTANCE = new ScreenUtil();

    private ScreenUtil() {
    }

    /**
     * The display width in pixels.
     */
    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
