/*
 * Fills a DarkSkyMapFragment's injected fields from two providers. injectMembers first gives the
 * child-fragment dispatching injector to the DaggerFragment base fields, then sets the fragment's
 * viewModelFactory field. The static create and injectViewModelFactory let callers build this
 * injector or set that one field directly.
 */
package com.evbebex.weather.ui.radar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DarkSkyMapFragment_MembersInjector implements MembersInjector<DarkSkyMapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public DarkSkyMapFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<DarkSkyMapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new DarkSkyMapFragment_MembersInjector(childFragmentInjector, viewModelFactory);
  }

  /**
   * Each call asks both providers again through get(), so whether the fragment gets a shared or a
   * fresh object depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(DarkSkyMapFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjector.get());
    injectViewModelFactory(instance, this.viewModelFactory.get());
  }

  public static void injectViewModelFactory(DarkSkyMapFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
