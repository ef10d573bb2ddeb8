/*
 * Answers the main screen's questions. VIP state and the exit-dialog answer both come from the
 * process-wide PurchaseState. The location confirm is a one-time flag kept in SharedPrefsUtils and
 * checked against the selected location key in SettingsRepository. MainFragment gets this view
 * model scoped to the activity.
 */
package com.evbebex.weather.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.evbebex.commonutil.SharedPrefsUtils;
import com.evbebex.weather.purchase.PurchaseState;
import com.evbebex.weather.repository.AppPreferences;
import com.evbebex.weather.repository.SettingsRepository;

import javax.inject.Inject;

/** State of the main screen: VIP (ad removal purchased), the exit-ad rule and the location confirm. */
public class HomeViewModel extends AndroidViewModel {
    /**
     * Renaming this key would show the confirm again to users who already saw it, because the old
     * flag would no longer be read.
     */
    private static final String KEY_LOCATION_CONFIRM_SHOWN = "location_confirm_shown";

    private final SettingsRepository settingsRepository;
    private final SharedPrefsUtils sharedPrefsUtils;
    private final LiveData<Boolean> vipLiveData = PurchaseState.getPurchasedLiveData();

    @Inject
    public HomeViewModel(Application application, AppPreferences appPreferences,
                         SettingsRepository settingsRepository, SharedPrefsUtils sharedPrefsUtils) {
        super(application);
        this.settingsRepository = settingsRepository;
        this.sharedPrefsUtils = sharedPrefsUtils;
    }

    /** Follows PurchaseState. */
    public LiveData<Boolean> getVipLiveData() {
        return vipLiveData;
    }

    /** Users who bought ad removal get no exit ad. */
    public boolean getShouldShowBackDialog() {
        return !PurchaseState.isPurchased();
    }

    /** True once: the first time "my location" is the selected place and resolves to a place. */
    public boolean shouldConfirmLocation() {
        if (!SettingsRepository.KEY_MY_LOCATION.equals(settingsRepository.getSelectedLocationKey())
                || sharedPrefsUtils.getBoolean(KEY_LOCATION_CONFIRM_SHOWN, false)) {
            return false;
        }
        // The flag is stored before true is returned, so a caller that gets true must show the
        // dialog; while the flag stays stored, every later call returns false.
        sharedPrefsUtils.putBoolean(KEY_LOCATION_CONFIRM_SHOWN, true);
        return true;
    }
}
