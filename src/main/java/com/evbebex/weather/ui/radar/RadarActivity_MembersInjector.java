/*
 * Fills RadarActivity's injected fields from three providers. injectMembers passes the support and
 * framework fragment dispatching injectors to the DaggerAppCompatActivity base fields, then stores
 * the ViewModelProvider.Factory in the activity's public factory field. onCreate hands that
 * factory to ViewModelProviders, so injection has to finish before that call. create and the
 * static injectViewModelFactory allow building the injector or setting only the factory field.
 */
package com.evbebex.weather.ui.radar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RadarActivity_MembersInjector implements MembersInjector<RadarActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  public RadarActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    this.childFragmentInjector = childFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<RadarActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory) {
    return new RadarActivity_MembersInjector(childFragmentInjector, frameworkFragmentInjector, viewModelFactory);
  }

  /**
   * get() on each provider runs on every injection, and the base-class fields are filled before
   * the activity's own factory field.
   */
  @Override
  public void injectMembers(RadarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, this.childFragmentInjector.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjector.get());
    injectViewModelFactory(instance, this.viewModelFactory.get());
  }

  public static void injectViewModelFactory(RadarActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
