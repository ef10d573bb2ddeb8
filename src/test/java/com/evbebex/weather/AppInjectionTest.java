/*
 * Runs under Robolectric to check that App builds its component before MainActivity's onCreate
 * ends, and that App's background flag follows activity starts and stops. The first test reads the
 * injected factory and settings straight after create(). The second takes a plain Activity through
 * setup() and stop() and reads the flag at each step.
 */
package com.evbebex.weather;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.evbebex.weather.di.ViewModelInjector;
import com.evbebex.weather.ui.home.HomeViewModel;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weather.ui.radar.RadarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppInjectionTest {
  @Test
  public void mainActivityIsInjectedThroughTheAppComponent() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
    MainActivity activity = controller.get();

    App app = App.getInstance();
    // App.getInstance must return the very Application object that Robolectric created, not a
    // second one.
    assertSame(RuntimeEnvironment.getApplication(), app);
    assertNotNull(app.getComponent());
    assertNotNull(app.settings);
    assertTrue(activity.factory instanceof ViewModelInjector);
    // The provider is built over the injected factory, so every get() goes through
    // ViewModelInjector rather than a default factory.
    ViewModelProvider provider = new ViewModelProvider(activity, activity.factory);
    assertNotNull(provider.get(HomeViewModel.class));
    // The main screen's factory knows only the view models of its own subcomponent.
    assertThrows(IllegalArgumentException.class, () -> provider.get(RadarViewModel.class));
    controller.destroy();
  }

  @Test
  public void appIsInBackgroundWhileNoActivityIsStarted() {
    App app = App.getInstance();
    // No activity has been set up yet, so the flag starts true; setup() runs through resume, and
    // stop() alone is enough to set it back.
    assertTrue(app.isRunInBackground());
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    assertFalse(app.isRunInBackground());
    controller.stop();
    assertTrue(app.isRunInBackground());
  }
}
