/*
 * Routes the injection of HourlyDetailActivity to a fresh HourlyDetailSubcomponent, whose builder
 * is stored in the injector-factory map under the activity's class. HourlyDetailFragmentModule
 * contributes the bindings for the activity's fragments on top of the App-wide ones.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.hourly.HourlyDetailActivity;
import com.evbebex.weather.ui.hourly.HourlyDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HourlyDetailActivity.
 */
@Module(subcomponents = HourlyDetailSubcomponentModule.HourlyDetailSubcomponent.class)
public abstract class HourlyDetailSubcomponentModule {
  /**
   * The module exists only for its abstract binding and is never constructed.
   */
  private HourlyDetailSubcomponentModule() {}

  /**
   * Keyed by class, so only an exact HourlyDetailActivity instance finds this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(HourlyDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindHourlyDetailActivityInjectorFactory(HourlyDetailSubcomponent.Builder builder);

  @Subcomponent(modules = {HourlyDetailFragmentModule.class})
  public interface HourlyDetailSubcomponent extends AndroidInjector<HourlyDetailActivity> {
    // The seeded activity is available as a binding inside the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HourlyDetailActivity> {
    }
  }
}
