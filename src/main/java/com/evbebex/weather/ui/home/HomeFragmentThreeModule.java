/*
 * Puts the builder of HomeFragmentThreeSubcomponent into the dagger.android injector map under
 * HomeFragmentThree.class. When the fragment attaches, that key is looked up and a new
 * fragment-scoped subcomponent is built to inject it.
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
 * Registers the subcomponent that injects HomeFragmentThree.
 */
@Module(subcomponents = HomeFragmentThreeModule.HomeFragmentThreeSubcomponent.class)
public abstract class HomeFragmentThreeModule {
  private HomeFragmentThreeModule() {}

  /**
   * Binding the Builder works because AndroidInjector.Builder implements AndroidInjector.Factory,
   * which is the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragmentThree.class)
  abstract AndroidInjector.Factory<?> bindHomeFragmentThreeInjectorFactory(HomeFragmentThreeSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface HomeFragmentThreeSubcomponent extends AndroidInjector<HomeFragmentThree> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragmentThree> {
    }
  }
}
