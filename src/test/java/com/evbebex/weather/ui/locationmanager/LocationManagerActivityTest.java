/*
 * Tests LocationManagerActivity, the SearchCityActivity it opens and
 * LocationConfirmDialogFragment, against a local WeatherServer serving the SAMPLE folder.
 * addBySearch is shared by the first two tests. It clicks the add button, takes the recorded
 * intent, builds the search screen from it, checks that a blank query lists nothing, then polls
 * until the real query answers and taps the first result. Each test gets a fresh server from
 * setUp, which tearDown stops. Stored places persist between activity instances, which the removal
 * test relies on when it rebuilds the manager.
 */
package com.evbebex.weather.ui.locationmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.testing.WeatherServer;
import com.evbebex.weather.ui.city.SearchCityActivity;
import com.evbebex.weather.ui.home.LocationConfirmDialogFragment;
import com.evbebex.weatherapi.locations.LocationBean;
import com.google.gson.Gson;
import com.live.weather.forecast.radar.R;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** The location manager, the city search it opens, and the location-confirm sheet. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // The same SAMPLE folder is also read directly for berlin/location.json in the
        // confirm-sheet test, so the sheet shows a place the server knows.
        server = WeatherServer.start(WeatherServer.SAMPLE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchAddsTheTappedPlaceWhichIsListedAndRemoved() throws Exception {
        ActivityController<LocationManagerActivity> manager = Robolectric.buildActivity(LocationManagerActivity.class).setup();
        ListView places = manager.get().findViewById(R.id.list_places);
        // The list must start empty, because addBySearch expects exactly one place afterwards.
        assertEquals(0, places.getAdapter().getCount());

        addBySearch(manager.get(), "lis");
        assertEquals(1, places.getAdapter().getCount());
        // getView with a null convertView inflates a row bound to position 0, whose remove button
        // can then be clicked like a real row's.
        View row = places.getAdapter().getView(0, null, places);
        assertEquals("Lisbon", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.btn_remove).performClick();
        // Running the main looper lets the removal reach the adapter before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, places.getAdapter().getCount());
        // gone from storage too
        assertEquals(0, Robolectric.buildActivity(LocationManagerActivity.class).setup().get()
                .<ListView>findViewById(R.id.list_places).getAdapter().getCount());
    }

    @Test
    public void closingRefreshesTheWeatherOfTheSelectedPlace() throws Exception {
        ActivityController<LocationManagerActivity> manager = Robolectric.buildActivity(LocationManagerActivity.class).setup();
        addBySearch(manager.get(), "lis");
        // Only the WeatherDao is needed to write the selected key, so the other two constructor
        // arguments are null. The key "lisbon" is the one the added Lisbon place is expected to be
        // stored under.
        new SettingsRepository(null, new WeatherDao(new WeatherDb(context)), null).setSelectedLocationKey("lisbon");

        // The refresh is triggered by closing the manager. The assertion reads the LiveData value
        // straight after destroy, so the new location must already be published by then.
        manager.pause().stop().destroy();
        assertEquals("Lisbon", WeatherRepository.getInstance().getCurrentLocationLiveData().getValue().getLocationName());
    }

    @Test
    public void confirmSheetShowsThePlaceAndOnlyNoRunsTheCallback() throws Exception {
        // The raw JSON is decoded as UTF-8 and parsed with Gson into the same LocationBean type
        // the sheet takes.
        LocationBean berlin = new Gson().fromJson(new String(Files.readAllBytes(
                new File(WeatherServer.SAMPLE, "berlin/location.json").toPath()), "UTF-8"), LocationBean.class);
        // A bare AppCompatActivity only supplies a fragment manager to host the sheet.
        FragmentManager fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        final int[] calls = {0};
        kotlin.jvm.functions.Function0<Unit> callback = () -> {
            calls[0]++;
            return Unit.INSTANCE;
        };

        // With a null place showDialog adds nothing, which the empty fragment list after idling
        // confirms.
        LocationConfirmDialogFragment.Companion.showDialog(fm, null, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.getFragments().isEmpty());

        // Each pass shows a new sheet and presses one button. ly_no comes last and is the only
        // button that runs the callback, so the count stays 0 for ok and close and becomes 1 on
        // the third pass.
        for (int button : new int[]{R.id.ly_btn_ok, R.id.btn_close, R.id.ly_no}) {
            LocationConfirmDialogFragment.Companion.showDialog(fm, berlin, callback);
            shadowOf(Looper.getMainLooper()).idle();
            // Index 0 is this pass's sheet, because the previous sheet was removed in the previous
            // pass, as isAdded false shows.
            LocationConfirmDialogFragment sheet = (LocationConfirmDialogFragment) fm.getFragments().get(0);
            assertTrue(sheet.getDialog().isShowing());
            assertTrue(sheet.requireView().<TextView>findViewById(R.id.tv_desc).getText().toString().contains("Berlin"));
            sheet.requireView().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sheet.isAdded());
            assertEquals(button == R.id.ly_no ? 1 : 0, calls[0]);
        }
    }

    /** Opens the search from the manager's add button, searches and taps the first place found. */
    private static void addBySearch(LocationManagerActivity manager, String query) throws InterruptedException {
        manager.findViewById(R.id.btn_add).performClick();
        // Under Robolectric performClick does not start the activity. The intent is recorded on
        // the shadow and taken here, then checked to target SearchCityActivity.
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), intent.getComponent().getClassName());
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, intent).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        ListView results = search.findViewById(R.id.list_results);

        // an empty search asks nothing (the stand-in would answer every place)
        field.setText(" ");
        // onEditorAction with IME_ACTION_SEARCH submits the field as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The sleep gives any background request time to answer before idle delivers it. A count
        // still at 0 then shows the blank query was never sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, results.getAdapter().getCount());

        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polls up to 100 times 50 ms, about five seconds, idling after each sleep so results
        // posted from another thread reach the adapter. The loop stops as soon as a result
        // appears.
        for (int i = 0; i < 100 && results.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getAdapter().getCount());
        // Tapping position 0 picks the place and finishes the search screen. The final idle lets
        // the manager handle what the search returned.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        assertTrue(search.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
