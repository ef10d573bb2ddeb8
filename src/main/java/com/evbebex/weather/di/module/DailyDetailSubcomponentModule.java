/*
 * Maps DailyDetailActivity's class to the builder of DailyDetailSubcomponent, so that the
 * activity's injection goes through a subcomponent created for that instance.
 * DailyDetailFragmentModule adds the fragment-level bindings, which can also use the App-wide
 * ones.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.dailydetail.DailyDetailActivity;
import com.evbebex.weather.ui.dailydetail.DailyDetailFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects DailyDetailActivity.
 */
@Module(subcomponents = DailyDetailSubcomponentModule.DailyDetailSubcomponent.class)
public abstract class DailyDetailSubcomponentModule {
  /**
   * No instances are made; the binding method is abstract.
   */
  private DailyDetailSubcomponentModule() {}

  /**
   * Binds, IntoMap and ClassKey together store the builder in the map that the dispatching
   * injector reads.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindDailyDetailActivityInjectorFactory(DailyDetailSubcomponent.Builder builder);

  @Subcomponent(modules = {DailyDetailFragmentModule.class})
  public interface DailyDetailSubcomponent extends AndroidInjector<DailyDetailActivity> {
    // Seeding makes the activity itself injectable inside this subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyDetailActivity> {
    }
  }
}
