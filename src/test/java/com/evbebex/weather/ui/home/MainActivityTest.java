/*
 * Launches MainActivity in different ways and checks what happens around the splash: which prompt
 * each launch shows, how the back key is handled, when services start and which analytics event
 * each entry action logs. AppConfig.Launch.refresh() counts a launch without opening the screen,
 * so tests reach a given launch number quickly. Time moves only through idle(), and setUp()
 * installs a synchronous test WorkManager before any launch.
 */
package com.evbebex.weather.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.service.NotificationService;
import com.live.weather.forecast.radar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    private Intent intent(String action) {
        // Every launch targets MainActivity explicitly; only the action varies.
        return new Intent(context, MainActivity.class).setAction(action);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Names only the dialog fragments at the activity's top level; nested ones are not seen.
     */
    private static List<String> dialogs(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                names.add(fragment.getClass().getSimpleName());
            }
        }
        return names;
    }

    /** Launches the app once (the launch count goes up by one) and returns the prompts it shows. */
    private List<String> promptsOfNextLaunch() {
        // ACTION_MAIN without KEY_SHOW_SPLASH shows the splash and counts a launch. Closing the
        // scenario destroys the activity, so each call is a separate launch.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent(Intent.ACTION_MAIN))) {
            List<String> shown = new ArrayList<>();
            // No prompt may appear while the splash is up.
            scenario.onActivity(activity -> assertTrue(dialogs(activity).isEmpty()));
            idle(1500); // the splash ends
            idle(500);  // the prompt's delay
            scenario.onActivity(activity -> shown.addAll(dialogs(activity)));
            return shown;
        }
    }

    @Test
    public void launchesOneThreeFourAndEightShowTheirPromptAfterTheSplash() {
        // Trace: launch 1 shows the guide; refresh() counts launch 2; launch 3 shows the rate
        // prompt and launch 4 the widget how-to; three refreshes count 5 to 7; launch 8 shows the
        // rate prompt again.
        assertEquals(Collections.singletonList("GuideFragment"), promptsOfNextLaunch());
        AppConfig.Launch.refresh();
        assertEquals(Collections.singletonList("RateTipDialogFragment"), promptsOfNextLaunch());
        assertEquals(Collections.singletonList("HomeFragment"), promptsOfNextLaunch());
        AppConfig.Launch.refresh();
        AppConfig.Launch.refresh();
        AppConfig.Launch.refresh();
        assertEquals(Collections.singletonList("RateTipDialogFragment"), promptsOfNextLaunch());
        // Refreshes and real launches share one counter: four launches plus four refreshes.
        assertEquals(8, AppConfig.Launch.launchCount());
    }

    @Test
    public void noPromptOnceNotifiedShownOrRated() {
        // Counts launches 1 and 2, so the next real launch is 3, which otherwise shows the rate
        // prompt.
        AppConfig.Launch.refresh();
        AppConfig.Launch.refresh();
        AppConfig.Prompts.setNotified(true);
        assertEquals(Collections.emptyList(), promptsOfNextLaunch()); // launch 3

        // The widget how-to was shown before (as the style screen shows it); no splash: no launch counted.
        Intent noSplash = intent(Intent.ACTION_MAIN).putExtra(MainActivity.KEY_SHOW_SPLASH, false);
        // Opens without the splash and shows HomeFragment by hand; idle(0) runs the pending commit
        // before the scenario closes.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(noSplash)) {
            scenario.onActivity(activity -> FragmentFactory.show(HomeFragment.class, activity.getSupportFragmentManager()));
            idle(0);
        }
        // Launch 4 skips the how-to because it has already been shown.
        assertEquals(Collections.emptyList(), promptsOfNextLaunch()); // launch 4

        // Counts launches 5 to 7 and then marks the app rated, so launch 8 offers no rate prompt.
        AppConfig.Launch.refresh();
        AppConfig.Launch.refresh();
        AppConfig.Launch.refresh();
        AppConfig.Prompts.setRated(true);
        assertEquals(Collections.emptyList(), promptsOfNextLaunch()); // launch 8
    }

    @Test
    public void backPressGoesToSplashDrawerRatePromptThenToastAndFinishOnASecondPress() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent(Intent.ACTION_MAIN))) {
            scenario.onActivity(activity -> {
                activity.onBackPressed(); // the splash takes it
                FragmentManager fm = activity.getSupportFragmentManager();
                // Commits any pending fragment change so the lookups below see what the press did.
                fm.executePendingTransactions();
                assertNull(fm.findFragmentByTag("RateTipDialogFragment"));
                assertNull(ShadowToast.getLatestToast());
            });
            idle(1500);
            scenario.onActivity(activity -> {
                FragmentManager fm = activity.getSupportFragmentManager();
                DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
                // Opens without animation so the drawer is already open for the next back press.
                drawer.openDrawer(GravityCompat.START, false);
                activity.onBackPressed(); // MainFragment closes the drawer
                fm.executePendingTransactions();
                assertNull(fm.findFragmentByTag("RateTipDialogFragment"));
                // Closed again without animation so the next press reaches the activity.
                drawer.closeDrawer(GravityCompat.START, false);

                activity.onBackPressed(); // not rated, no prompt for 36 hours: the rate prompt
                fm.executePendingTransactions();
                DialogFragment rate = (DialogFragment) fm.findFragmentByTag("RateTipDialogFragment");
                assertNotNull(rate);
                // dismissNow removes the prompt at once, so the next lookup can show that it did
                // not return.
                rate.dismissNow();

                activity.onBackPressed(); // once per activity: now the toast
                fm.executePendingTransactions();
                assertNull(fm.findFragmentByTag("RateTipDialogFragment"));
                assertEquals(activity.getString(R.string.press_again_exit_application),
                        ShadowToast.getTextOfLatestToast().toString());
                assertFalse(activity.isFinishing());
            });
            // Waiting past the double-press window turns the next press into a first press again,
            // hence a second toast and no finish.
            idle(2000); // the second press came too late
            scenario.onActivity(activity -> {
                activity.onBackPressed();
                assertEquals(2, ShadowToast.shownToastCount());
                assertFalse(activity.isFinishing());
                // Pressed right after a toast, back finishes the activity.
                activity.onBackPressed();
                assertTrue(activity.isFinishing());
            });
        }
    }

    private static List<String> startedServices() {
        // Drains the queue of started services, so each call sees only the starts since the
        // previous call, including starts from earlier launches in the same test.
        ShadowApplication app = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext());
        List<String> names = new ArrayList<>();
        for (Intent started = app.getNextStartedService(); started != null; started = app.getNextStartedService()) {
            names.add(started.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void servicesStartAfterTheSplashOrAtOnceWithoutIt() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent(Intent.ACTION_MAIN))) {
            // NotificationService has not started while the splash runs; 1500 ms of idle ends the
            // splash and starts it.
            assertFalse(startedServices().contains(NotificationService.class.getName()));
            idle(1500);
            assertTrue(startedServices().contains(NotificationService.class.getName()));
        }
        // With the briefing action and no splash, services start during launch and no
        // SplashFragment is ever added.
        Intent noSplash = intent(MainActivity.ACTION_WEATHER_BRIEFING).putExtra(MainActivity.KEY_SHOW_SPLASH, false);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(noSplash)) {
            assertTrue(startedServices().contains(NotificationService.class.getName()));
            scenario.onActivity(activity -> {
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    assertFalse(fragment instanceof SplashFragment);
                }
            });
        }
    }

    @Test
    public void eachEntryActionLogsItsEvent() {
        // Each row is an action followed by the event labels it must log, in order. The alert
        // action logs two events, and an unknown action logs none.
        String[][] cases = {
                {MainActivity.ACTION_WIDGET, "widget进入app"},
                {MainActivity.ACTION_ALERT_NOTIFICATION, "alert通知栏进入app", "天气简报进入app"},
                {MainActivity.ACTION_NOTIFICATION, "通知栏进入app"},
                {MainActivity.ACTION_WEATHER_BRIEFING, "天气简报进入app"},
                {MainActivity.ACTION_PUSH_NOTIFICATION, "推送通知栏进入app"},
                {Intent.ACTION_MAIN, "开屏页进入app"},
                {"OTHER"},
        };
        for (String[] entry : cases) {
            // Clears the log so each case sees only its own events.
            ShadowLog.clear();
            // Creating the activity is enough for the entry event; destroy releases it before the
            // next case.
            Robolectric.buildActivity(MainActivity.class, intent(entry[0])).create().destroy();
            List<String> logged = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
                logged.add(item.msg);
            }
            List<String> expected = new ArrayList<>();
            for (String label : Arrays.asList(entry).subList(1, entry.length)) {
                // Every event is logged under the tag Analytics with this fixed prefix before the
                // label.
                expected.add("应用/进入app/" + label);
            }
            // The action is the failure message, so a failure names the case that broke.
            assertEquals(entry[0], expected, logged);
        }
    }
}
