/*
 * Binds RadarViewModel into the ViewModel map under its class key, so a map-backed
 * ViewModelProvider.Factory can build it. It also declares fragment-scoped injectors for the two
 * map fragments that RadarActivity swaps between.
 */
package com.evbebex.weather.ui.radar;

import androidx.lifecycle.ViewModel;

import com.evbebex.weather.di.FragmentScope;
import com.evbebex.weather.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module
public abstract class RadarModule {
  @Binds
  @IntoMap
  @ViewModelKey(RadarViewModel.class)
  public abstract ViewModel bindViewModel(RadarViewModel viewModel);

  @FragmentScope
  @ContributesAndroidInjector
  public abstract DarkSkyMapFragment contributeDarkSkyMapFragment();

  @FragmentScope
  @ContributesAndroidInjector
  public abstract WindyMapFragment contributeWindyMapFragment();
}
