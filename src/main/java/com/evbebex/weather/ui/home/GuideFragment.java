/*
 * A one-button alert dialog built in onCreateDialog. Its null listener means the button only
 * closes the dialog, so the dialog carries no state and returns no result.
 */
package com.evbebex.weather.ui.home;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.live.weather.forecast.radar.R;

/** The first-launch guide: where the places, units and settings are. */
public final class GuideFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.guide_title)
                .setMessage(R.string.guide_message)
                .setPositiveButton(R.string.guide_ok, null)
                .create();
    }
}
