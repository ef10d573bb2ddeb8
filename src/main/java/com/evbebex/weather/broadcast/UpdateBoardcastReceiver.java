/*
 * Responds to screen-on by asking NotificationService to redraw its notification. Any other action
 * it receives, screen-off included, is ignored.
 */
package com.evbebex.weather.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evbebex.weather.service.NotificationService;

/**
 * Registered by NotificationService for screen on/off; redraws the notification when the screen
 * comes on.
 */
public class UpdateBoardcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            NotificationService.Companion.refreshNotification(context);
        }
    }
}
