/*
 * Provider for kind 1, the classic 4x1 widget; it supplies that config for drawing.
 */
package com.evbebex.weather.ui.appwidget;

public final class ClassicWidget41Provider extends WeatherWidgetProvider {
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.classicWidget41Config();
    }
}
