/*
 * Puts the builder of HourlyForecastFragmentSubcomponent into the dagger.android injector map
 * under HourlyForecastFragment.class. On attach, the lookup by the fragment's class yields a
 * factory for a new fragment-scoped subcomponent that sets its fields.
 */
package com.evbebex.weather.ui.hourlyforecast;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HourlyForecastFragment.
 */
@Module(subcomponents = HourlyForecastFragmentModule.HourlyForecastFragmentSubcomponent.class)
public abstract class HourlyForecastFragmentModule {
  private HourlyForecastFragmentModule() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder itself is a valid
   * map value.
   */
  @Binds
  @IntoMap
  @ClassKey(HourlyForecastFragment.class)
  abstract AndroidInjector.Factory<?> bindHourlyForecastFragmentInjectorFactory(HourlyForecastFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface HourlyForecastFragmentSubcomponent extends AndroidInjector<HourlyForecastFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HourlyForecastFragment> {
    }
  }
}
