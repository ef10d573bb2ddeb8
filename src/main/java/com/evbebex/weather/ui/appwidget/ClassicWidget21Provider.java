/*
 * Provider for kind 0, the classic 2x1 widget; it supplies that config for drawing.
 */
package com.evbebex.weather.ui.appwidget;

public final class ClassicWidget21Provider extends WeatherWidgetProvider {
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.classicWidget21Config();
    }
}
