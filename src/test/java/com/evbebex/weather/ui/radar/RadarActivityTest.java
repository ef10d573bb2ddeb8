/*
 * Tests RadarActivity: the remote-config map_type decides whether the map picker button shows and
 * which map fragment fills the container, and AppConfig's radar map holds the user's pick in
 * picker mode. open sets map_type and starts the radar through RadarActivity.Companion.start as a
 * launcher would, first checking that a null place starts nothing. It then builds the activity
 * from the captured intent. assertMap checks the fragment class and that its WebView loaded the
 * settings URL template formatted with the place's coordinates. The view-model test shows that the
 * per-id radar flag outlives a single RadarViewModel.
 */
package com.evbebex.weather.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.evbebex.weather.App;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weatherapi.locations.LocationBean;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.live.weather.forecast.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Locale;

/** The radar screen, its two maps, the map type and the map picker. */
@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    /**
     * The coordinates 52.5 and -9.25 are the values assertMap formats into the expected URL.
     */
    private final LocationBean place = new Gson().fromJson("{\"key\":\"k\",\"name\":\"Here\",\"latitude\":52.5,\"longitude\":-9.25}", LocationBean.class);

    @Test
    public void pickerModeOpensTheStoredMapAndPickingSwitchesAndStoresIt() {
        // With map_type 0 the stored value decides the map: 1 gives WindyMapFragment and 0 gives
        // DarkSkyMapFragment, as the two assertMap calls show.
        AppConfig.INSTANCE.setRadarMap(1);
        RadarActivity radar = open(0);
        assertEquals(View.VISIBLE, radar.findViewById(R.id.btn_map).getVisibility());
        assertMap(radar, WindyMapFragment.class, App.getInstance().settings.getWindyMapUrl());

        radar.findViewById(R.id.btn_map).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = dialog.getListView();
        // Picking item 0 stores 0, dismisses the dialog and swaps the container to the dark-sky
        // map.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AppConfig.INSTANCE.getRadarMap());
        assertFalse(dialog.isShowing());
        assertMap(radar, DarkSkyMapFragment.class, App.getInstance().settings.getDarkSkyMapUrl());
    }

    @Test
    public void mapTypesOneAndTwoHideThePickerAndFixTheMap() {
        // The stored value is set against the expected map: type 1 must still give dark-sky
        // although 1 means Windy in picker mode, and type 2 gives Windy with 0 stored.
        AppConfig.INSTANCE.setRadarMap(1);
        RadarActivity radar = open(1);
        assertEquals(View.GONE, radar.findViewById(R.id.btn_map).getVisibility());
        assertMap(radar, DarkSkyMapFragment.class, App.getInstance().settings.getDarkSkyMapUrl());

        AppConfig.INSTANCE.setRadarMap(0);
        radar = open(2);
        assertEquals(View.GONE, radar.findViewById(R.id.btn_map).getVisibility());
        assertMap(radar, WindyMapFragment.class, App.getInstance().settings.getWindyMapUrl());
    }

    @Test
    public void backFinishesAndTheRadarFlagHoldsAcrossViewModels() {
        RadarActivity first = open(0);
        RadarViewModel firstModel = ViewModelProviders.of(first, first.getFactory()).get(RadarViewModel.class);
        // Id 3 starts shown. After hideRadar(3), a different view model of a second activity sees
        // 3 hidden while 4 stays shown, so the flag lives outside the model instance.
        assertTrue(firstModel.isRadarShown(3));
        firstModel.hideRadar(3);
        first.findViewById(R.id.btn_back).performClick();
        assertTrue(first.isFinishing());

        RadarActivity second = open(0);
        RadarViewModel secondModel = ViewModelProviders.of(second, second.getFactory()).get(RadarViewModel.class);
        assertNotSame(firstModel, secondModel);
        assertFalse(secondModel.isRadarShown(3));
        assertTrue(secondModel.isRadarShown(4));
    }

    /** Sets the remote-config map type and starts the radar the way the main screen does. */
    private RadarActivity open(int mapType) {
        // map_type is supplied as a remote-config default, the value used when nothing has been
        // fetched.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("map_type", mapType));
        Activity launcher = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RadarActivity.Companion.start(launcher, null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        RadarActivity.Companion.start(launcher, place);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
        // Idling runs the pending fragment transaction and WebView load so the map can be
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return radar;
    }

    private void assertMap(RadarActivity radar, Class<? extends Fragment> type, String template) {
        Fragment map = radar.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(type, map.getClass());
        // Locale.US keeps a dot as the decimal separator, so the expected URL does not depend on
        // the machine's default locale.
        assertEquals(String.format(Locale.US, template, 52.5, -9.25), shadowOf((WebView) map.requireView()).getLastLoadedUrl());
    }
}
