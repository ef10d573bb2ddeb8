/*
 * Provider for kind 2, the classic 4x2 widget; it supplies that config for drawing.
 */
package com.evbebex.weather.ui.appwidget;

public final class ClassicWidget42Provider extends WeatherWidgetProvider {
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.classicWidget42Config();
    }
}
