/*
 * A dialog fragment whose only member is an injected view model factory, set when
 * DaggerDialogFragment injects it on attach.
 */
package com.evbebex.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.android.support.DaggerDialogFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class HomeFragmentFive extends DaggerDialogFragment {
  @Inject
  ViewModelProvider.Factory viewModelFactory;
}
