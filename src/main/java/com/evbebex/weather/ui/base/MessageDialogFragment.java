/*
 * A dialog fragment that inflates its own message layout, fills the text from a field set earlier,
 * and on OK runs an optional callback before dismissing itself.
 */
package com.evbebex.weather.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.live.weather.forecast.radar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows a message with an OK button; OK runs the positive action, then closes the dialog.
 * Message and action may be set before the view exists.
 */
public class MessageDialogFragment extends DialogFragment {
  /**
   * Read once in onViewCreated; setting it after the view exists does not change the text on
   * screen.
   */
  private String message;

  /**
   * Optional; when null, OK only dismisses the dialog.
   */
  private Function0<Unit> positiveAction;

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPositiveAction(Function0<Unit> positiveAction) {
    this.positiveAction = positiveAction;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_message, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) view.findViewById(R.id.tv_message)).setText(message);
    view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (positiveAction != null) {
          // The action runs first; dismiss() then closes the dialog whether or not an action was
          // set.
          positiveAction.invoke();
        }
        dismiss();
      }
    });
  }
}
