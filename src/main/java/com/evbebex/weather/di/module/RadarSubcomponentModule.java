/*
 * Puts RadarSubcomponent's builder into the injector-factory map under RadarActivity's class, so
 * each injection of that activity builds a new subcomponent. Both map fragment modules are
 * installed in it, which means their fragment injectors and bindings share one graph.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.radar.DarkSkyMapFragmentModule;
import com.evbebex.weather.ui.radar.RadarActivity;
import com.evbebex.weather.ui.radar.WindyMapFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects RadarActivity.
 */
@Module(subcomponents = RadarSubcomponentModule.RadarSubcomponent.class)
public abstract class RadarSubcomponentModule {
  /**
   * Private, as the module only declares an abstract binding.
   */
  private RadarSubcomponentModule() {}

  /**
   * Keyed by the exact activity class that the dispatching injector looks up.
   */
  @Binds
  @IntoMap
  @ClassKey(RadarActivity.class)
  abstract AndroidInjector.Factory<?> bindRadarActivityInjectorFactory(RadarSubcomponent.Builder builder);

  @Subcomponent(modules = {DarkSkyMapFragmentModule.class, WindyMapFragmentModule.class})
  public interface RadarSubcomponent extends AndroidInjector<RadarActivity> {
    // The activity passed as seed becomes a binding usable by both fragment modules.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RadarActivity> {
    }
  }
}
