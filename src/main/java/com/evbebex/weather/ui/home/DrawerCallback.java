/*
 * A single callback that lets a hosted drawer ask its host to close it.
 */
package com.evbebex.weather.ui.home;

/** Implemented by the fragment that hosts DrawerFragment. */
public interface DrawerCallback {
    void closeDrawer();
}
