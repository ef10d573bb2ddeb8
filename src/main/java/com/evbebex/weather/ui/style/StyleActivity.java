/*
 * Launches and hosts the style screen, putting a StyleMainFragment into the content area only on
 * first creation.
 */
package com.evbebex.weather.ui.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The style screen: hosts StyleMainFragment, whose pages share this activity's StyleViewModel.
 */
public final class StyleActivity extends DaggerAppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, StyleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, when the fragment manager has already restored the fragment
        // and adding it again would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new StyleMainFragment()).commit();
        }
    }
}
