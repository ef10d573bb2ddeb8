/*
 * A confirmation dialog whose exit button finishes the host activity; the cancel button has a null
 * listener, so it only closes the dialog.
 */
package com.evbebex.weather.ui.home;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.live.weather.forecast.radar.R;

/** Asks before leaving, once an exit ad has loaded: "Exit" finishes the activity. */
public final class ExitAdDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.exit_ad_message)
                .setPositiveButton(R.string.exit_ad_exit, (dialog, which) -> requireActivity().finish())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
