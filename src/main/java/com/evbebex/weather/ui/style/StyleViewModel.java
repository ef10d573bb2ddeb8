/*
 * Builds a fixed list of six widget kinds once per view model, pairing each classic
 * configuration's type and provider class from AppWidgetConfig with a preview drawable, and
 * exposes the list as LiveData. The list is never replaced after construction, so every observer
 * receives the same six items as soon as it subscribes.
 */
package com.evbebex.weather.ui.style;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evbebex.weather.model.WidgetItem;
import com.evbebex.weather.ui.appwidget.AppWidgetConfig;
import com.live.weather.forecast.radar.R;

import java.util.Arrays;
import java.util.List;

public final class StyleViewModel extends AndroidViewModel {
    private final MutableLiveData<List<WidgetItem>> widgetItems = new MutableLiveData<>();

    public StyleViewModel(@NonNull Application application) {
        super(application);
        AppWidgetConfig.Companion c = AppWidgetConfig.Companion;
        // Calling setValue in the constructor means the view model must be created on the main
        // thread; the normal and daily image-background kinds share one preview.
        widgetItems.setValue(Arrays.asList(
                item(c.classicWidget21Config(), R.drawable.widget_2x1_transparent),
                item(c.classicWidget41Config(), R.drawable.widget_4x1_transparent),
                item(c.classicWidget42Config(), R.drawable.widget_4x2_transparent),
                item(c.imageBgNormalConfig(), R.drawable.widget_clouds_night),
                item(c.imageBgDailyConfig(), R.drawable.widget_clouds_night),
                item(c.imageBgChartConfig(), R.drawable.notify_hour_bg_brokenclouds)));
    }

    /**
     * Keeps only the type and provider class from the configuration; the preview drawable comes
     * from the caller.
     */
    private static WidgetItem item(AppWidgetConfig.ClassicWidgetConfig config, int preview) {
        return new WidgetItem(config.getType(), preview, config.getProviderClass());
    }

    /**
     * One item per widget kind, with the preview its configuration screen shows.
     */
    public LiveData<List<WidgetItem>> getWidgetItems() {
        return widgetItems;
    }
}
