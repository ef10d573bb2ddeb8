/*
 * A one-time tip dialog whose shown flag is stored in the "main_state" shared preferences.
 * isShown() can therefore be checked before the dialog is created, and the flag holds across app
 * restarts.
 */
package com.evbebex.weather.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evbebex.weather.App;
import com.live.weather.forecast.radar.R;

/** How to add a home-screen widget. Once shown, {@link #isShown()} stays true (stored). */
public final class HomeFragment extends DialogFragment {
    private static final String KEY_SHOWN = "widget_tip_shown";

    /**
     * Goes through App.getInstance(), so it works without a fragment or context at hand.
     */
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("main_state", Context.MODE_PRIVATE);
    }

    public static boolean isShown() {
        return prefs().getBoolean(KEY_SHOWN, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Marked when the dialog is built, before the user sees or closes it; apply() writes in
        // the background, while reads see the new value at once.
        prefs().edit().putBoolean(KEY_SHOWN, true).apply();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.widget_tip_title)
                .setMessage(R.string.widget_tip_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
