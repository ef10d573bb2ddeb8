/*
 * Registers a fragment-scoped Dagger subcomponent for WindyMapFragment and adds its builder to the
 * multibound injector-factory map, keyed by the fragment class, so dispatching injection can find
 * it.
 */
package com.evbebex.weather.ui.radar;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = WindyMapFragmentModule.WindyMapFragmentSubcomponent.class
)
public abstract class WindyMapFragmentModule {
  private WindyMapFragmentModule() {}

  /**
   * The subcomponent builder serves as the AndroidInjector.Factory, and the ClassKey is the key a
   * DispatchingAndroidInjector looks up for a WindyMapFragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(WindyMapFragment.class)
  abstract AndroidInjector.Factory<?> bindWindyMapFragmentInjectorFactory(WindyMapFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface WindyMapFragmentSubcomponent extends AndroidInjector<WindyMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WindyMapFragment> {
    }
  }
}
