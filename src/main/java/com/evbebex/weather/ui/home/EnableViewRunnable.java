/*
 * Runnable that re-enables one stored view, ending the tap lock set in DrawerFragment.onClick.
 */
package com.evbebex.weather.ui.home;

import android.view.View;

final class EnableViewRunnable implements Runnable {
    final View view;

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }

    EnableViewRunnable(View view) {
        this.view = view;
    }
}
