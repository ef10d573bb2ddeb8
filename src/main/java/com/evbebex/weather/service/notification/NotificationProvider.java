/*
 * Base for weather notification providers: it holds the context, id, channel ID and a
 * temperature-icon helper, and owns one lazily created NotificationCompat.Builder per instance.
 * The constructor sets the common behaviour on that builder: a tap opens MainActivity, maximum
 * priority, no sound or vibration, no auto-cancel and private lock-screen visibility. Subclasses
 * then add their content in provideNotification and build from the same builder. The temperature
 * unit is read from AppConfig on each call rather than stored.
 */
package com.evbebex.weather.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weather.util.TempIconUtils;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class NotificationProvider {

    @NotNull
    private final Context context;
    private final int id;

    @NotNull
    private final String notificationChannelID;

    @NotNull
    private final TempIconUtils tempIconUtils;
    // Builder and package name are created on first use
    private final Lazy builderLazy = LazyKt.lazy(() -> new NotificationCompat.Builder(getContext(), getNotificationChannelID()));
    /**
     * Resolved on the first getPackageName call and reused after that.
     */
    private final Lazy packageNameLazy = LazyKt.lazy(() -> getContext().getPackageName());

    protected NotificationProvider(@NotNull Context context, int id, @NotNull String notificationChannelID) {
        this.context = context;
        this.id = id;
        this.notificationChannelID = notificationChannelID;
        this.tempIconUtils = new TempIconUtils();
        // The fields must be assigned before the first getBuilder call, because the lazy builder
        // reads the context and channel ID when it is created.
        Intent intent = MainActivity.Companion.createIntent(this.context, "ACTION_NOTIFICATION");
        // NEW_TASK lets the activity start from outside an activity context, and CLEAR_TOP with
        // SINGLE_TOP reuses a MainActivity already on top instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent keeps
        // its identity but takes this intent's extras. On Android 12 (S) and later, a mutability
        // flag is mandatory, so FLAG_IMMUTABLE is added there.
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0));
        getBuilder().setPriority(NotificationCompat.PRIORITY_MAX);
        getBuilder().setContentIntent(activity);
        // Null sound and null vibration keep repeated updates silent.
        getBuilder().setSound(null);
        getBuilder().setVibrate(null);
        // With auto-cancel off, tapping the notification opens the app but leaves the notification
        // showing.
        getBuilder().setAutoCancel(false);
        getBuilder().setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
    }

    @NotNull
    protected final Context getContext() {
        return this.context;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getNotificationChannelID() {
        return this.notificationChannelID;
    }

    @NotNull
    protected final TempIconUtils getTempIconUtils() {
        return this.tempIconUtils;
    }

    protected final int getTempUnit() {
        // Read on every call, so a changed unit applies at the next provideNotification;
        // subclasses treat 0 as Celsius.
        return AppConfig.INSTANCE.getTempUnit();
    }

    @NotNull
    public abstract Notification provideNotification(@NotNull CurrentConditionBean currentConditionBean, @NotNull List<HourlyForecastBean> list, @NotNull DailyForecastsBean dailyForecastBean, @NotNull LocationBean locationBean);

    @NotNull
    protected final NotificationCompat.Builder getBuilder() {
        // Returns the same builder instance every time, so settings made on it persist across
        // later builds.
        return (NotificationCompat.Builder) this.builderLazy.getValue();
    }

    @NotNull
    protected final String getPackageName() {
        return (String) this.packageNameLazy.getValue();
    }
}
