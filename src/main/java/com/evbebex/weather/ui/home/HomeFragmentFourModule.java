/*
 * Puts HomeFragmentFour's subcomponent builder into Dagger's class-keyed map of injector
 * factories, where the dispatching injector finds it when the fragment is attached.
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
 * Registers the subcomponent that injects HomeFragmentFour.
 */
@Module(subcomponents = HomeFragmentFourModule.HomeFragmentFourSubcomponent.class)
public abstract class HomeFragmentFourModule {
  /**
   * Binding holder only; never instantiated.
   */
  private HomeFragmentFourModule() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragmentFour.class)
  abstract AndroidInjector.Factory<?> bindHomeFragmentFourInjectorFactory(HomeFragmentFourSubcomponent.Builder builder);

  /**
   * One subcomponent is built per injection, and FragmentScope bindings live as long as it does.
   */
  @Subcomponent
  @FragmentScope
  public interface HomeFragmentFourSubcomponent extends AndroidInjector<HomeFragmentFour> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragmentFour> {
    }
  }
}
