/*
 * Registers DailyForecastSubcomponent as the injector for DailyForecastActivity by storing its
 * builder in the injector-factory map under the activity class. Each injection builds a new
 * subcomponent from that builder, with DailyForecastFragmentModule supplying what its fragments
 * need.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.daily.DailyForecastActivity;
import com.evbebex.weather.ui.daily.DailyForecastFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects DailyForecastActivity.
 */
@Module(subcomponents = DailyForecastSubcomponentModule.DailyForecastSubcomponent.class)
public abstract class DailyForecastSubcomponentModule {
  /**
   * Private; the module is never instantiated.
   */
  private DailyForecastSubcomponentModule() {}

  /**
   * The builder is itself an AndroidInjector.Factory, so no adapter is needed for the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyForecastActivity.class)
  abstract AndroidInjector.Factory<?> bindDailyForecastActivityInjectorFactory(DailyForecastSubcomponent.Builder builder);

  @Subcomponent(modules = {DailyForecastFragmentModule.class})
  public interface DailyForecastSubcomponent extends AndroidInjector<DailyForecastActivity> {
    // The activity passed in as seed becomes a binding for the subcomponent's graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyForecastActivity> {
    }
  }
}
