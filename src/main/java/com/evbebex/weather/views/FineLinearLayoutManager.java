/*
 * A default LinearLayoutManager, so items run vertically from top to bottom; it adds nothing of
 * its own.
 */
package com.evbebex.weather.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical list layout of the side drawer. */
public class FineLinearLayoutManager extends LinearLayoutManager {
    public FineLinearLayoutManager(Context context) {
        super(context);
    }
}
