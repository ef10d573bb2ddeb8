/*
 * Registers MainSubcomponent as the injector for MainActivity, putting its builder into the
 * injector-factory map under the activity's class so that each injection creates a new
 * subcomponent. The six home fragment modules are all installed in that one subcomponent, so their
 * bindings share a single graph, and a type bound by two of them makes Dagger report a duplicate
 * binding.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.home.HomeFragmentFiveModule;
import com.evbebex.weather.ui.home.HomeFragmentFourModule;
import com.evbebex.weather.ui.home.HomeFragmentOneModule;
import com.evbebex.weather.ui.home.HomeFragmentSixModule;
import com.evbebex.weather.ui.home.HomeFragmentThreeModule;
import com.evbebex.weather.ui.home.HomeFragmentTwoModule;
import com.evbebex.weather.ui.home.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects MainActivity.
 */
@Module(subcomponents = MainSubcomponentModule.MainSubcomponent.class)
public abstract class MainSubcomponentModule {
  /**
   * Private, since only the abstract binding method is needed.
   */
  private MainSubcomponentModule() {}

  /**
   * Binds turns the builder, already an AndroidInjector.Factory, into the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(MainSubcomponent.Builder builder);

  @Subcomponent(modules = {HomeFragmentOneModule.class, HomeFragmentTwoModule.class, HomeFragmentThreeModule.class, HomeFragmentFourModule.class, HomeFragmentFiveModule.class, HomeFragmentSixModule.class})
  public interface MainSubcomponent extends AndroidInjector<MainActivity> {
    // The seeded MainActivity is available to every fragment module installed here.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {
    }
  }
}
