/*
 * Puts the builder of HourlyDetailFragmentSubcomponent into the dagger.android injector map under
 * HourlyDetailFragment.class. When that fragment attaches, its class is looked up there and a new
 * FragmentScope subcomponent injects it.
 */
package com.evbebex.weather.ui.hourly;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HourlyDetailFragment.
 */
@Module(subcomponents = HourlyDetailFragmentModule.HourlyDetailFragmentSubcomponent.class)
public abstract class HourlyDetailFragmentModule {
  private HourlyDetailFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(HourlyDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindHourlyDetailFragmentInjectorFactory(HourlyDetailFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this subcomponent, so FragmentScope bindings are
   * shared only within one fragment's injection.
   */
  @Subcomponent
  @FragmentScope
  public interface HourlyDetailFragmentSubcomponent extends AndroidInjector<HourlyDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HourlyDetailFragment> {
    }
  }
}
