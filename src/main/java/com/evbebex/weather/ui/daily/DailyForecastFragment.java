/*
 * A fragment whose only member is an injected view model factory, filled when DaggerFragment
 * injects it on attach.
 */
package com.evbebex.weather.ui.daily;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class DailyForecastFragment extends DaggerFragment {
  @Inject
  ViewModelProvider.Factory viewModelFactory;
}
