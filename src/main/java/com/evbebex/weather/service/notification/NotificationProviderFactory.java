/*
 * Picks the NotificationProvider subclass for a notification style id through one shared factory
 * instance.
 */
package com.evbebex.weather.service.notification;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NotificationProviderFactory {
    public static final NotificationProviderFactory instance = new NotificationProviderFactory();

    private NotificationProviderFactory() {
    }

    @NotNull
    public final NotificationProvider createProvider(@NotNull Context context, int id, @NotNull String channelID) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(channelID, "channelID");
        // Ids 1 to 4 each map to their own provider, and any other id, such as 0 or 7, gets
        // NormalWeatherNotificationProvider. The id itself is passed on to whichever provider is
        // chosen.
        if (id == 1) {
            return new HourlyWeatherNotification(context, id, channelID);
        }
        if (id == 2) {
            return new NotificationHourlyChartProvider(context, id, channelID);
        }
        if (id == 3) {
            return new NotificationDailyProvider(context, id, channelID);
        }
        if (id != 4) {
            return new NormalWeatherNotificationProvider(context, id, channelID);
        }
        return new DailyWeatherNotification(context, id, channelID);
    }
}
