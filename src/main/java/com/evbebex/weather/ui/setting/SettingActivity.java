/*
 * Opens a screen whose whole content is a SettingFragment, and the nested Companion gives callers
 * a way to launch it from any Context.
 */
package com.evbebex.weather.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;

/** The settings screen: hosts SettingFragment. */
public class SettingActivity extends DaggerAppCompatActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing SettingFragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SettingFragment()).commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sends a plain explicit intent with no extras or flags.
         */
        public void start(Context context) {
            context.startActivity(new Intent(context, SettingActivity.class));
        }
    }
}
