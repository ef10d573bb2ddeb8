package com.evbebex.weather.ui.hourly;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Injected through the app component's activity map; no screen of its own yet.
 */
public class HourlyDetailActivity extends DaggerAppCompatActivity {
}
