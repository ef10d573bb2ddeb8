/*
 * Empty fragment whose only member is the ViewModelProvider.Factory that dagger.android sets when
 * it attaches.
 */
package com.evbebex.weather.ui.home;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class HomeFragmentThree extends DaggerFragment {
  @Inject
  ViewModelProvider.Factory viewModelFactory;
}
