package com.evbebex.weather.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.weather.forecast.radar.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogFragmentTest {
  @Test
  public void okRunsThePositiveActionAndDismisses() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MessageDialogFragment dialog = new MessageDialogFragment();
    // As the drawer does: shown first, message and action set right after.
    dialog.show(activity.getSupportFragmentManager(), "message");
    dialog.setMessage("Set as default place?");
    boolean[] ran = {false};
    dialog.setPositiveAction(() -> {
      ran[0] = true;
      return Unit.INSTANCE;
    });
    shadowOf(Looper.getMainLooper()).idle();

    View view = dialog.getView();
    assertEquals("Set as default place?",
        ((TextView) view.findViewById(R.id.tv_message)).getText().toString());
    view.findViewById(R.id.btn_ok).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(ran[0]);
    assertFalse(dialog.isAdded());
  }
}
