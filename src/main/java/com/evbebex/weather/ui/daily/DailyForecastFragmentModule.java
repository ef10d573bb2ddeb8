/*
 * Puts DailyForecastFragment's subcomponent builder into Dagger's class-keyed map of injector
 * factories, where the dispatching injector finds it when the fragment is attached.
 */
package com.evbebex.weather.ui.daily;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects DailyForecastFragment.
 */
@Module(subcomponents = DailyForecastFragmentModule.DailyForecastFragmentSubcomponent.class)
public abstract class DailyForecastFragmentModule {
  /**
   * Binding holder only; never instantiated.
   */
  private DailyForecastFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(DailyForecastFragment.class)
  abstract AndroidInjector.Factory<?> bindDailyForecastFragmentInjectorFactory(DailyForecastFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is built per injection, and FragmentScope bindings live as long as it does.
   */
  @Subcomponent
  @FragmentScope
  public interface DailyForecastFragmentSubcomponent extends AndroidInjector<DailyForecastFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyForecastFragment> {
    }
  }
}
