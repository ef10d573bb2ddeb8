/*
 * Opens the daily briefing screen. start() packs a WeatherDataSet into the intent, and onCreate
 * unpacks it and makes a BriefFragment with FragmentFactory that fills the whole content area.
 */
package com.evbebex.weather.ui.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.model.WeatherDataSet;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Shows the daily weather briefing: hosts a BriefFragment that gets the WeatherDataSet passed to
 * {@link #start}.
 */
public class BriefActivity extends DaggerAppCompatActivity {
    private static final String EXTRA_DATA = "data";

    public static void start(Context context, WeatherDataSet dataSet) {
        Intent intent = new Intent(context, BriefActivity.class);
        intent.putExtra(EXTRA_DATA, dataSet);
        // Lets start() be called with a non-activity context such as the application or a service,
        // which the platform requires this flag for.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            WeatherDataSet dataSet = getIntent().getParcelableExtra(EXTRA_DATA);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FragmentFactory.INSTANCE.createFragment(BriefFragment.class, dataSet))
                    .commit();
        }
    }
}
