/*
 * Describes each widget kind by an id, a provider class and a layout, and stores which kind each
 * placed widget id has. The single Companion instance builds a new config on every call, and it
 * reads and writes the kind of each widget in a private preferences file, keyed by widget id. The
 * providers, WidgetUpdater and the kind lookup all share these ids, so an id must not change once
 * it has been stored.
 */
package com.evbebex.weather.ui.appwidget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.LayoutRes;

import com.live.weather.forecast.radar.R;

/**
 * The widget kinds (0 classic 2x1, 1 classic 4x1, 2 classic 4x2, 3 image-background normal,
 * 4 image-background daily, 6 image-background chart) and the kind stored for each widget id.
 */
public final class AppWidgetConfig {
    /**
     * The one shared instance; the providers and WidgetUpdater reach the factory methods through
     * this field.
     */
    public static final Companion Companion = new Companion();

    private static final String PREFS = "app_widget_config";

    private AppWidgetConfig() {
    }

    public static final class ClassicWidgetConfig {
        private final int type;
        private final Class<? extends AppWidgetProvider> providerClass;
        @LayoutRes
        private final int layoutId;

        public ClassicWidgetConfig(int type, Class<? extends AppWidgetProvider> providerClass, @LayoutRes int layoutId) {
            this.type = type;
            this.providerClass = providerClass;
            this.layoutId = layoutId;
        }

        public int getType() {
            return type;
        }

        public Class<? extends AppWidgetProvider> getProviderClass() {
            return providerClass;
        }

        @LayoutRes
        public int getLayoutId() {
            return layoutId;
        }

        /**
         * The image-background test goes by layout, so any config that uses widget_image_bg
         * counts, whatever its id. Example: id 3 uses widget_image_bg and returns true; id 0 uses
         * widget_classic and returns false.
         */
        public boolean isImageBg() {
            return layoutId == R.layout.widget_image_bg;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final ClassicWidgetConfig classicWidget21Config() {
            // Each call returns a new object; configs hold no state, so equal ids mean the same
            // kind.
            return new ClassicWidgetConfig(0, ClassicWidget21Provider.class, R.layout.widget_classic);
        }

        public final ClassicWidgetConfig classicWidget41Config() {
            return new ClassicWidgetConfig(1, ClassicWidget41Provider.class, R.layout.widget_classic);
        }

        public final ClassicWidgetConfig classicWidget42Config() {
            return new ClassicWidgetConfig(2, ClassicWidget42Provider.class, R.layout.widget_classic);
        }

        public final ClassicWidgetConfig imageBgNormalConfig() {
            return new ClassicWidgetConfig(3, ImageBgNormalProvider.class, R.layout.widget_image_bg);
        }

        public final ClassicWidgetConfig imageBgDailyConfig() {
            return new ClassicWidgetConfig(4, ImageBgDailyProvider.class, R.layout.widget_image_bg);
        }

        public final ClassicWidgetConfig imageBgChartConfig() {
            return new ClassicWidgetConfig(6, ImageBgChartProvider.class, R.layout.widget_image_bg);
        }

        public final void saveWidgetType(Context context, int appWidgetId, int type) {
            // The widget id becomes a string key. Example: type 3 for widget 42 is stored under
            // "42", and a second save for 42 replaces it.
            prefs(context).edit().putInt(String.valueOf(appWidgetId), type).apply();
        }

        /**
         * The kind stored for this widget id, or -1 if none is.
         */
        public final int getWidgetType(Context context, int appWidgetId) {
            // -1 covers any widget id that was never saved.
            return prefs(context).getInt(String.valueOf(appWidgetId), -1);
        }

        private SharedPreferences prefs(Context context) {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
