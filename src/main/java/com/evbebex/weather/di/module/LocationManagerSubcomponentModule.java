/*
 * Stores the LocationManagerSubcomponent builder in the injector-factory map under
 * LocationManagerActivity's class. The dispatching injector can then create one subcomponent per
 * injected activity. LocationManagerFragmentModule gives that subcomponent its fragment bindings,
 * and everything else comes from the parent component.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.locationmanager.LocationManagerActivity;
import com.evbebex.weather.ui.locationmanager.LocationManagerFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects LocationManagerActivity.
 */
@Module(subcomponents = LocationManagerSubcomponentModule.LocationManagerSubcomponent.class)
public abstract class LocationManagerSubcomponentModule {
  /**
   * Never instantiated; the module holds only an abstract binding.
   */
  private LocationManagerSubcomponentModule() {}

  /**
   * The map key is the exact activity class, so a subclass of LocationManagerActivity would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationManagerActivity.class)
  abstract AndroidInjector.Factory<?> bindLocationManagerActivityInjectorFactory(LocationManagerSubcomponent.Builder builder);

  @Subcomponent(modules = {LocationManagerFragmentModule.class})
  public interface LocationManagerSubcomponent extends AndroidInjector<LocationManagerActivity> {
    // The activity given as seed becomes injectable within this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationManagerActivity> {
    }
  }
}
