/*
 * Puts HomeFragmentOne's subcomponent builder into the dagger.android injector map under
 * HomeFragmentOne.class. When the fragment attaches, the lookup by its class builds a new
 * fragment-scoped subcomponent that fills its fields.
 */
package com.evbebex.weather.ui.home;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HomeFragmentOne.
 */
@Module(subcomponents = HomeFragmentOneModule.HomeFragmentOneSubcomponent.class)
public abstract class HomeFragmentOneModule {
  private HomeFragmentOneModule() {}

  /**
   * The builder can be bound here because it counts as an AndroidInjector.Factory, which is the
   * map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragmentOne.class)
  abstract AndroidInjector.Factory<?> bindHomeFragmentOneInjectorFactory(HomeFragmentOneSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface HomeFragmentOneSubcomponent extends AndroidInjector<HomeFragmentOne> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragmentOne> {
    }
  }
}
