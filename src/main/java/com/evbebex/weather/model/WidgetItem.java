/*
 * Immutable value for one gallery entry: a kind id, a drawable resource for its preview and the
 * AppWidgetProvider class that draws the pinned widget. All three are set once in the constructor
 * and are only read after that.
 */
package com.evbebex.weather.model;

import android.appwidget.AppWidgetProvider;

import androidx.annotation.DrawableRes;

/**
 * One widget kind in the style gallery: its kind id, its preview drawable and the provider that
 * draws it once it is pinned.
 */
public final class WidgetItem {
    private final int id;
    @DrawableRes
    private final int preview;
    private final Class<? extends AppWidgetProvider> clazz;

    public WidgetItem(int id, @DrawableRes int preview, Class<? extends AppWidgetProvider> clazz) {
        this.id = id;
        this.preview = preview;
        this.clazz = clazz;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored int boxed as an Integer, so callers never get null here.
     */
    @DrawableRes
    public Integer getPreview() {
        return preview;
    }

    public Class<? extends AppWidgetProvider> getClazz() {
        return clazz;
    }
}
