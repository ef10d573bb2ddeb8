/*
 * Puts the builder of HomeFragmentTwoSubcomponent into the dagger.android injector map under
 * DrawerFragment.class. A DrawerFragment injected through dagger.android then gets its fields from
 * a new fragment-scoped subcomponent.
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
 * Registers the subcomponent that injects DrawerFragment.
 */
@Module(subcomponents = HomeFragmentTwoModule.HomeFragmentTwoSubcomponent.class)
public abstract class HomeFragmentTwoModule {
  private HomeFragmentTwoModule() {}

  /**
   * The ClassKey decides which fragment class this injector serves; the method name and the module
   * name play no part.
   */
  @Binds
  @IntoMap
  @ClassKey(DrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindDrawerFragmentInjectorFactory(HomeFragmentTwoSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface HomeFragmentTwoSubcomponent extends AndroidInjector<DrawerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DrawerFragment> {
    }
  }
}
