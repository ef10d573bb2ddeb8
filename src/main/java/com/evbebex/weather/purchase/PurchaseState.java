/*
 * Keeps one boolean in a private preferences file through static methods, and offers LiveData that
 * mirrors it. Writes go through setPurchased. Each observed LiveData listens for changes to that
 * key and reads the stored value again, so a purchase recorded anywhere in the process reaches
 * every active observer.
 */
package com.evbebex.weather.purchase;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.evbebex.weather.App;

/** Whether ad removal is purchased, stored so it survives a restart. */
public final class PurchaseState {
    private static final String KEY_PURCHASED = "purchased";

    private PurchaseState() {
    }

    private static SharedPreferences prefs() {
        // Calls App.getInstance() every time, so the application object must exist before any
        // method here runs.
        return App.getInstance().getSharedPreferences("purchase", Context.MODE_PRIVATE);
    }

    public static boolean isPurchased() {
        return prefs().getBoolean(KEY_PURCHASED, false);
    }

    public static void setPurchased(boolean purchased) {
        // apply() changes the in-memory value at once and writes to disk in the background; it
        // also fires the change listeners below.
        prefs().edit().putBoolean(KEY_PURCHASED, purchased).apply();
    }

    /** A LiveData that follows the stored state while observed (one per holder). */
    public static LiveData<Boolean> getPurchasedLiveData() {
        return new PurchasedLiveData();
    }

    private static final class PurchasedLiveData extends LiveData<Boolean>
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Override
        protected void onActive() {
            // Registers only while an observer is active, and reads the value at once so a new
            // observer gets the current state even if nothing changed.
            prefs().registerOnSharedPreferenceChangeListener(this);
            update();
        }

        @Override
        protected void onInactive() {
            prefs().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (KEY_PURCHASED.equals(key)) {
                update();
            }
        }

        private void update() {
            Boolean purchased = isPurchased();
            // The first call sees a null value and always publishes; after that an equal value is
            // skipped, so rewriting the same flag does not notify observers again.
            if (!purchased.equals(getValue())) {
                setValue(purchased);
            }
        }
    }
}
