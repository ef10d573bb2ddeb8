/*
 * Hosts the radar screen. onCreate gets RadarViewModel through the injected factory and reads the
 * location passed in by Companion.start. It then places DarkSkyMapFragment or WindyMapFragment in
 * the container, based on the view model's map type and the saved radar-map choice. When the user
 * is allowed to choose, the map button opens a single-choice dialog that saves the pick in
 * AppConfig and swaps the fragment. The static access$ methods let the anonymous listeners reach
 * the private switchMap and showMapDialog, and views are looked up through a lazily built cache
 * keyed by id.
 */
package com.evbebex.weather.ui.radar;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.evbebex.weather.analytics.ClickUtils;
import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.ui.base.BaseActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadarActivity extends BaseActivity {
    /**
     * Intent extra key shared by Companion.start, which writes the location, and onCreate, which
     * reads it back.
     */
    private static final java.lang.String EXTRA_LOCATION = "KEY_LOCATION";
    public static final com.evbebex.weather.ui.radar.RadarActivity.Companion Companion = new com.evbebex.weather.ui.radar.RadarActivity.Companion();
    private com.evbebex.weather.ui.radar.RadarViewModel viewModel;
    private com.evbebex.weatherapi.locations.LocationBean bean;
    @org.jetbrains.annotations.NotNull()
    @javax.inject.Inject
    public androidx.lifecycle.ViewModelProvider.Factory factory;
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.live.weather.forecast.radar.R.layout.activity_weather_radar);
        // ViewModelProviders hands back the same RadarViewModel for this activity across
        // configuration changes, and only uses the factory when none exists yet.
        viewModel = ViewModelProviders.of(this, factory).get(RadarViewModel.class);
        // Companion.start only launches with a non-null location, and the value is passed
        // unchanged to whichever map fragment is created.
        bean = getIntent().getParcelableExtra(EXTRA_LOCATION);
        // 0: the user picks the map; 1 and 2: the map is fixed and the picker is hidden
        int mapType = viewModel.getMapType();
        if (mapType == 0) {
            View btnMap = _$_findCachedViewById(com.evbebex.weather.R.id.btn_map);
            btnMap.setVisibility(View.VISIBLE);
            // With the picker visible, the last saved choice decides the first map shown: 0 for
            // DarkSky, 1 for Windy.
            switchMap(AppConfig.INSTANCE.getRadarMap());
        } else if (mapType == 1) {
            View btnMap = _$_findCachedViewById(com.evbebex.weather.R.id.btn_map);
            btnMap.setVisibility(View.GONE);
            switchMap(0);
        } else if (mapType == 2) {
            View btnMap = _$_findCachedViewById(com.evbebex.weather.R.id.btn_map);
            btnMap.setVisibility(View.GONE);
            switchMap(1);
        }
        View btnBack = _$_findCachedViewById(com.evbebex.weather.R.id.btn_back);
        ClickUtils.setOnSingleClickListener(btnBack, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });
        // The map button gets its listener in every case, but when the button is GONE it cannot be
        // tapped, so the dialog only opens in map type 0.
        View mapButton = _$_findCachedViewById(com.evbebex.weather.R.id.btn_map);
        ClickUtils.setOnSingleClickListener(mapButton, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                access$showMapDialog(RadarActivity.this);
                return Unit.INSTANCE;
            }
        });
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.ViewModelProvider.Factory getFactory() {
        return factory;
    }
    
    public final void setFactory(@org.jetbrains.annotations.NotNull()
    androidx.lifecycle.ViewModelProvider.Factory p0) {
        factory = p0;
    }
    
    /**
     * * 0: DarkSky map, 1: Windy map.
     */
    private final void switchMap(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only 0 picks DarkSky; every other value, such as the dialog's index 1, shows the Windy
        // map.
        if (type == 0) {
            // replace removes whatever map fragment the container holds, so only one map fragment
            // is shown at a time, and each switch builds a new fragment with the same location.
            transaction.replace(com.google.android.material.R.id.container, FragmentFactory.INSTANCE.createFragment(DarkSkyMapFragment.class, bean));
        } else {
            transaction.replace(com.google.android.material.R.id.container, FragmentFactory.INSTANCE.createFragment(WindyMapFragment.class, bean));
        }
        // commit is asynchronous, so the swap happens when the fragment manager next runs its
        // pending transactions.
        transaction.commit();
    }
    
    private final void showMapDialog() {
        // The item order must match switchMap and AppConfig's radar map value: index 0 is DarkSky
        // and index 1 is Windy.
        CharSequence[] items = {"DarkSky Map", "Windy Map"};
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, AppConfig.INSTANCE.getRadarMap(), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The choice is saved before switching, so the next launch with map type 0
                        // opens the same map.
                        AppConfig.INSTANCE.setRadarMap(which);
                        access$switchMap(RadarActivity.this, which);
                        // cancel closes the dialog right after a choice, so one tap both picks and
                        // closes.
                        dialog.cancel();
                    }
                }).show();
    }
    
    public RadarActivity() {
        super();
    }
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(p0);
        if (view == null) {
            view = findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
    
    /**
     * Static bridges that let the anonymous listener classes call the private methods of the
     * activity that created them.
     */
    public static final void access$switchMap(com.evbebex.weather.ui.radar.RadarActivity activity, int type) {
        activity.switchMap(type);
    }
    
    public static final void access$showMapDialog(com.evbebex.weather.ui.radar.RadarActivity activity) {
        activity.showMapDialog();
    }
    
    public static final class Companion {
        
        public final void start(@org.jetbrains.annotations.NotNull()
        android.content.Context context, @org.jetbrains.annotations.Nullable()
        com.evbebex.weatherapi.locations.LocationBean bean) {
            // A null location ends the call without starting the activity, so a launch from here
            // always carries the location extra.
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(context, RadarActivity.class);
            intent.putExtra(EXTRA_LOCATION, bean);
            context.startActivity(intent);
        }
        
        private Companion() {
            super();
        }
    }
}
