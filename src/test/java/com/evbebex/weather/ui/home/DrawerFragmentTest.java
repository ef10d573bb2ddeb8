/*
 * Drives the main screen's side drawer through real clicks and checks what each row stores or
 * starts. openDrawer() builds MainActivity without the splash, opens the menu and fills the
 * activity, fragment and footer fields the tests share, so every test calls it first. Time moves
 * only through idle(), which advances the main looper's clock, and tap() waits out the drawer's
 * re-enable delay after each click. setUp() installs a synchronous test WorkManager before any
 * activity exists.
 */
package com.evbebex.weather.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evbebex.weather.AppConfigKt;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.service.NotificationService;
import com.evbebex.weather.testing.WeatherServer;
import com.evbebex.weather.ui.base.MessageDialogFragment;
import com.evbebex.weather.ui.setting.SettingActivity;
import com.evbebex.weatherapi.locations.CityBean;
import com.google.gson.Gson;
import com.live.weather.forecast.radar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

/** The side drawer of the main screen, opened as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerFragmentTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set by openDrawer(); null until then.
     */
    private MainActivity activity;
    private MainFragment main;
    private DrawerFragment drawer;
    private View footer;

    @Before
    public void setUp() {
        // The synchronous executor runs enqueued work on the calling thread, so work the drawer
        // schedules settles before the next assertion.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    private static void idle(long millis) {
        // Runs every main-looper task due within the given time, delayed posts included, and
        // leaves later ones queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SettingsRepository storage(Context context) {
        // Builds only the database-backed part of the repository; the two nulls mean the other
        // dependencies must not be touched. Each call opens its own WeatherDb on the app context,
        // so it reads what the app wrote.
        return new SettingsRepository(null, new WeatherDao(new WeatherDb(context)), null);
    }

    private void openDrawer() {
        // With KEY_SHOW_SPLASH false the splash is skipped, so the main fragment is present after
        // a short idle.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra(MainActivity.KEY_SHOW_SPLASH, false)).setup().get();
        idle(10);
        main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        main.requireView().findViewById(R.id.btn_menu).performClick();
        // Gives the drawer time to open and attach its fragment to drawer_container.
        idle(500);
        drawer = (DrawerFragment) main.getChildFragmentManager().findFragmentById(R.id.drawer_container);
        // The footer holds the switch, unit and link rows, and the tests find all of them through
        // it.
        footer = DrawerFragment.access$getFooterView$p(drawer);
    }

    /** Taps a row, then waits until the drawer enables it again. */
    private void tap(View row) {
        row.performClick();
        // A second tap before this wait ends would land on a row that is still disabled and be
        // lost.
        idle(400);
    }

    /**
     * Each row is tapped twice, so the test passes from any stored default and leaves the stored
     * value as it found it. Before each tap, the switch must agree with the stored value.
     */
    @Test
    public void eachSwitchTogglesAndIsStored() {
        openDrawer();
        // Each pair is a row and its switch; the row takes the tap, not the switch.
        int[][] rows = {{R.id.ly_notiication_switch, R.id.switch_notification}, {R.id.ly_daily_weather, R.id.switch_daily_weather},
                {R.id.ly_background, R.id.switch_background}, {R.id.ly_night_info, R.id.switch_night}};
        // Readers of the stored flags, in the same order as the rows.
        BooleanSupplier[] stored = {AppConfig.instance::isNotificationEnabled, AppConfig::isBriefingEnabled,
                AppConfig.instance::isBackgroundEnabled, AppConfig.instance::isNightInfoEnabled};
        for (int i = 0; i < rows.length; i++) {
            CompoundButton switchView = footer.findViewById(rows[i][1]);
            for (int flip = 0; flip < 2; flip++) {
                boolean before = stored[i].getAsBoolean();
                assertEquals(before, switchView.isChecked());
                tap(footer.findViewById(rows[i][0]));
                assertEquals(!before, stored[i].getAsBoolean());
                assertEquals(!before, switchView.isChecked());
            }
        }
    }

    @Test
    public void notificationSwitchStopsAndStartsTheService() {
        openDrawer();
        ShadowApplication app = shadowOf(activity.getApplication());
        // Drops the starts made while the activity opened, so a null next start proves that
        // turning the switch off starts nothing.
        app.clearStartedServices();
        View row = footer.findViewById(R.id.ly_notiication_switch);

        tap(row); // on by default: now off
        assertEquals(NotificationService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertNull(app.getNextStartedService());

        tap(row);
        assertEquals(NotificationService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void eachUnitPickerStoresTheChoiceAndUpdatesItsLabel() {
        openDrawer();
        // Each entry is the row, its label and the list index to pick. For wind, index 2 stores 2
        // and the label turns from km/h to m/s.
        int[][] pickers = {{R.id.ly_temp_unit, R.id.tv_temp_unit, 1}, {R.id.ly_win_unit, R.id.tv_wind_unit, 2},
                {R.id.ly_pressure_unit, R.id.tv_pressure_unit, 3}, {R.id.ly_precip_unit, R.id.tv_precip_unit, 1},
                {R.id.ly_visibility_unit, R.id.tv_visibility_unit, 1}};
        // Expected labels before and after the pick, in picker order.
        String[] before = {"°C", "km/h", "hPa", "cm", "km"};
        String[] after = {"°F", "m/s", "mbar", "mm", "mile"};
        IntSupplier[] stored = {AppConfig.instance::getTempUnit, AppConfig.instance::getWindUnit,
                AppConfig.instance::getPressureUnit, AppConfig.instance::getPrecipUnit, AppConfig.instance::getVisibilityUnit};
        for (int i = 0; i < pickers.length; i++) {
            TextView label = footer.findViewById(pickers[i][1]);
            assertEquals(before[i], label.getText().toString());
            tap(footer.findViewById(pickers[i][0]));

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = dialog.getListView();
            // Every picker opens on index 0, the default each label shows before the pick.
            assertEquals(0, list.getCheckedItemPosition());
            int pick = pickers[i][2];
            // Clicks the adapter's own view for that index, as a tap on the list row would.
            list.performItemClick(list.getAdapter().getView(pick, null, list), pick, pick);
            // Picking closes the dialog and refreshes the label within this short wait.
            idle(10);
            assertFalse(dialog.isShowing());
            assertEquals(pick, stored[i].getAsInt());
            assertEquals(after[i], label.getText().toString());
        }
    }

    @Test
    public void savedCitiesAreListedAndAPickedCityCanBecomeTheDefault() throws Exception {
        Gson gson = new Gson();
        storage(context).addCity(gson.fromJson("{\"key\":\"berlin\",\"name\":\"Berlin\"}", CityBean.class));
        storage(context).addCity(gson.fromJson("{\"key\":\"lisbon\",\"name\":\"Lisbon\"}", CityBean.class));
        WeatherServer server = WeatherServer.start(WeatherServer.SAMPLE);
        try {
            openDrawer();
            // Rows here are list children, which match adapter positions only while every row is
            // laid out and the list is not scrolled.
            RecyclerView list = drawer.requireView().findViewById(R.id.recycler_view);
            // Row 0 is checked later, once it names the selected place.
            assertEquals("My location", rowText(list, 1));
            assertEquals("Berlin", rowText(list, 2));
            assertEquals("Lisbon", rowText(list, 3));
            assertEquals("Manage locations", rowText(list, 4));

            // the default place: selected, nothing to offer
            list.getChildAt(1).performClick();
            idle(400);
            assertEquals(SettingsRepository.KEY_MY_LOCATION, storage(context).getSelectedLocationKey());
            assertNull(messageDialog());

            // another place: selected and its weather loaded; OK makes it the default
            list.getChildAt(2).performClick();
            idle(400);
            assertEquals("berlin", storage(context).getSelectedLocationKey());
            assertEquals("Berlin", rowText(list, 0));
            MessageDialogFragment dialog = messageDialog();
            assertNotNull(dialog);
            // Picking changes only the selected key; the default location key stays on My location
            // until OK is pressed.
            assertEquals(SettingsRepository.KEY_MY_LOCATION, storage(context).getLocationKey());
            dialog.requireView().findViewById(R.id.btn_ok).performClick();
            idle(10);
            assertEquals("berlin", storage(context).getLocationKey());

            // no offer once the user turned it off
            AppConfig.Companion.setSetLocationDialogDisabled(true);
            // Lisbon still becomes the selected place, so only the offer is suppressed, not the
            // selection.
            list.getChildAt(3).performClick();
            idle(400);
            assertEquals("lisbon", storage(context).getSelectedLocationKey());
            assertNull(messageDialog());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackPrivacyPolicySettingsAndRateOpenTheirScreens() {
        openDrawer();
        // Feedback goes through a chooser that wraps an ACTION_SEND mail to the support address
        // with the app's feedback subject.
        tap(footer.findViewById(R.id.ly_feedback));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(AppConfigKt.getSupportEmail(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Weather feedback-v1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // no custom-tabs browser: a plain view intent
        tap(footer.findViewById(R.id.ly_privacy_policy));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(AppConfigKt.getWebsiteUrl()), view.getData());
        assertFalse(view.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // Once a service answers the custom-tabs connection action, the same row opens the page as
        // a custom tab, which the session extra marks.
        ResolveInfo browser = new ResolveInfo();
        browser.serviceInfo = new ServiceInfo();
        browser.serviceInfo.packageName = "some.browser";
        browser.serviceInfo.name = "some.browser.TabsService";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), browser);
        tap(footer.findViewById(R.id.ly_privacy_policy));
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(AppConfigKt.getWebsiteUrl()), tab.getData());
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // Settings can be reached from the footer row and from the header icon; each start is read
        // and removed in turn.
        for (View settings : new View[]{footer.findViewById(R.id.ly_setting), drawer.requireView().findViewById(R.id.icon_settings)}) {
            tap(settings);
            assertEquals(new ComponentName(context, SettingActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
        }

        tap(footer.findViewById(R.id.ly_rate));
        // The rate prompt is a child of MainFragment, found under its simple class name.
        assertTrue(main.getChildFragmentManager().findFragmentByTag(RateTipDialogFragment.class.getSimpleName()) instanceof RateTipDialogFragment);
    }

    private static String rowText(RecyclerView list, int position) {
        // Expects each child to be a TextView itself; any other row type fails with
        // ClassCastException.
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    private MessageDialogFragment messageDialog() {
        // Treats the drawer's first child fragment as the dialog. Any other fragment there would
        // fail the cast, and no fragment means no offer was made.
        List<Object> dialogs = new ArrayList<>(drawer.getChildFragmentManager().getFragments());
        return dialogs.isEmpty() ? null : (MessageDialogFragment) dialogs.get(0);
    }
}
