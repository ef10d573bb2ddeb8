/*
 * Puts the builder of HomeFragmentSixSubcomponent into the dagger.android injector map under
 * HomeFragmentSix.class, a fragment that lives in the child package. When that fragment attaches,
 * the lookup by its class builds a new subcomponent to inject it.
 */
package com.evbebex.weather.ui.home;

import com.evbebex.weather.di.FragmentScope;
import com.evbebex.weather.ui.home.child.HomeFragmentSix;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HomeFragmentSix.
 */
@Module(subcomponents = HomeFragmentSixModule.HomeFragmentSixSubcomponent.class)
public abstract class HomeFragmentSixModule {
  private HomeFragmentSixModule() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragmentSix.class)
  abstract AndroidInjector.Factory<?> bindHomeFragmentSixInjectorFactory(HomeFragmentSixSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are shared only within one instance of this subcomponent, so each
   * injection gets its own.
   */
  @Subcomponent
  @FragmentScope
  public interface HomeFragmentSixSubcomponent extends AndroidInjector<HomeFragmentSix> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragmentSix> {
    }
  }
}
