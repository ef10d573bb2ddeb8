/*
 * Fragment that declares no view; its only state is the view model factory that injection sets.
 */
package com.evbebex.weather.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** Bound in the settings screen's injector map; only receives the view model factory. */
public class SettingDialogFragment extends DaggerFragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
}
