/*
 * Shows the place search screen. SearchCityFragment is added only on first creation, because the
 * fragment manager restores it after recreation.
 */
package com.evbebex.weather.ui.city;

import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Hosts SearchCityFragment, which finishes this activity once a place is saved.
 */
public class SearchCityActivity extends DaggerAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SearchCityFragment()).commit();
        }
    }
}
