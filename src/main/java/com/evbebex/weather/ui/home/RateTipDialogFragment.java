/*
 * Shows an AlertDialog asking for a store rating and records the prompt state in
 * AppConfig.Prompts. Callers go through the static show methods, which reach Companion.show; it
 * packs the exit flag into the fragment's arguments. onCreateDialog reads that flag back to pick
 * the second button, and rate() marks the app rated and opens its store listing.
 */
package com.evbebex.weather.ui.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evbebex.weather.config.AppConfig;
import com.live.weather.forecast.radar.R;

/**
 * Asks for a store rating. Showing it marks the prompt as notified and stores its time. "Rate"
 * opens the store page and marks the app rated; "Not now" just closes. Shown on a back press
 * (exit = true), its second button is "Exit" and finishes the activity.
 */
public final class RateTipDialogFragment extends DialogFragment {
    /**
     * Single shared instance; both static show methods delegate to it.
     */
    public static final Companion Companion = new Companion();
    private static final String KEY_EXIT = "exit";

    public static void show(FragmentManager fragmentManager) {
        Companion.show(fragmentManager, false);
    }

    public static void show(FragmentManager fragmentManager, boolean exit) {
        Companion.show(fragmentManager, exit);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreateDialog runs again whenever the dialog is recreated, for example after rotation,
        // so both values are stored again with a new time.
        AppConfig.Prompts.setNotified(true);
        AppConfig.Prompts.setLastPromptTime(System.currentTimeMillis());
        // Missing arguments count as exit = false; Companion.show always sets them.
        boolean exit = getArguments() != null && getArguments().getBoolean(KEY_EXIT);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> rate())
                .setNegativeButton(exit ? R.string.rate_exit : R.string.rate_not_now, (dialog, which) -> {
                    // Without exit this button adds nothing; AlertDialog dismisses itself on any
                    // button click.
                    if (exit) {
                        requireActivity().finish();
                    }
                })
                .create();
    }

    private void rate() {
        // Set before the store is opened, so it stays true even if no store app can handle the
        // link.
        AppConfig.Prompts.setRated(true);
        Uri page = Uri.parse("market://details?id=" + requireContext().getPackageName());
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, page));
        } catch (ActivityNotFoundException ignore) {
            // no store app on this device
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The flag travels in the arguments rather than in a field, because the FragmentManager
         * recreates the fragment with its arguments but not its fields.
         */
        public void show(FragmentManager fragmentManager, boolean exit) {
            RateTipDialogFragment dialog = new RateTipDialogFragment();
            Bundle args = new Bundle();
            args.putBoolean(KEY_EXIT, exit);
            dialog.setArguments(args);
            // Tagged with the class's simple name, so findFragmentByTag with that name finds the
            // dialog while it is shown.
            dialog.show(fragmentManager, RateTipDialogFragment.class.getSimpleName());
        }
    }
}
