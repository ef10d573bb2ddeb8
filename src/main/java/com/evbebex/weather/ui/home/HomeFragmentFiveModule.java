/*
 * Puts HomeFragmentFive's subcomponent builder into Dagger's class-keyed map of injector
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
 * Registers the subcomponent that injects HomeFragmentFive.
 */
@Module(subcomponents = HomeFragmentFiveModule.HomeFragmentFiveSubcomponent.class)
public abstract class HomeFragmentFiveModule {
  /**
   * Binding holder only; never instantiated.
   */
  private HomeFragmentFiveModule() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragmentFive.class)
  abstract AndroidInjector.Factory<?> bindHomeFragmentFiveInjectorFactory(HomeFragmentFiveSubcomponent.Builder builder);

  /**
   * One subcomponent is built per injection, and FragmentScope bindings live as long as it does.
   */
  @Subcomponent
  @FragmentScope
  public interface HomeFragmentFiveSubcomponent extends AndroidInjector<HomeFragmentFive> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragmentFive> {
    }
  }
}
