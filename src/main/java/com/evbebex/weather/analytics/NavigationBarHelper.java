/*
 * Answers two separate questions about the system navigation bar. isNavigationBarShown compares
 * the usable and real display sizes. getNavigationBarHeight reads the framework's dimension
 * resource and returns it even when the bar is hidden.
 */
package com.evbebex.weather.analytics;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

/** Whether the system navigation bar takes screen space, and how tall it is. */
public final class NavigationBarHelper {
    public static final NavigationBarHelper INSTANCE = new NavigationBarHelper();

    private NavigationBarHelper() {
    }

    /** The bar is shown when the app's usable display is smaller than the real display. */
    public boolean isNavigationBarShown(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize leaves out system decorations and getRealSize does not. For example, 1080×2214
        // usable against 1080×2340 real counts as shown.
        return size.x != realSize.x || size.y != realSize.y;
    }

    public int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, which gives height 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
