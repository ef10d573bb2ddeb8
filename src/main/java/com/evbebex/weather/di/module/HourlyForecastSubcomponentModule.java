/*
 * Lets HourlyForecastActivity be injected through a new HourlyForecastSubcomponent built per
 * injection, by putting that subcomponent's builder into the injector-factory map under the
 * activity's class. HourlyForecastFragmentModule brings in the fragment bindings that the
 * subcomponent makes available.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.hourlyforecast.HourlyForecastActivity;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HourlyForecastActivity.
 */
@Module(subcomponents = HourlyForecastSubcomponentModule.HourlyForecastSubcomponent.class)
public abstract class HourlyForecastSubcomponentModule {
  /**
   * Private; only the abstract binding method is used.
   */
  private HourlyForecastSubcomponentModule() {}

  /**
   * The builder is already an AndroidInjector.Factory, so Binds can place it into the map
   * directly.
   */
  @Binds
  @IntoMap
  @ClassKey(HourlyForecastActivity.class)
  abstract AndroidInjector.Factory<?> bindHourlyForecastActivityInjectorFactory(HourlyForecastSubcomponent.Builder builder);

  @Subcomponent(modules = {HourlyForecastFragmentModule.class})
  public interface HourlyForecastSubcomponent extends AndroidInjector<HourlyForecastActivity> {
    // Seeding with the activity lets the subcomponent's bindings depend on that activity instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HourlyForecastActivity> {
    }
  }
}
