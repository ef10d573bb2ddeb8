package com.evbebex.weather.ui.alert;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Injected through the app component's activity map; no screen of its own yet.
 */
public class AlertActivity extends DaggerAppCompatActivity {
}
