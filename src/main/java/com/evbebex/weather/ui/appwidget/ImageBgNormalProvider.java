/*
 * Provider for kind 3, drawn on widget_image_bg with the weather background.
 */
package com.evbebex.weather.ui.appwidget;

public final class ImageBgNormalProvider extends WeatherWidgetProvider {
    @Override
    protected AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.imageBgNormalConfig();
    }
}
