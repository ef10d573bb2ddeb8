/*
 * Registers a fragment-scoped Dagger subcomponent for DarkSkyMapFragment and adds its builder to
 * the multibound injector-factory map, keyed by the fragment class, so dispatching injection can
 * find it.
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
    subcomponents = DarkSkyMapFragmentModule.DarkSkyMapFragmentSubcomponent.class
)
public abstract class DarkSkyMapFragmentModule {
  private DarkSkyMapFragmentModule() {}

  /**
   * The subcomponent builder serves as the AndroidInjector.Factory, and the ClassKey is the key a
   * DispatchingAndroidInjector looks up for a DarkSkyMapFragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(DarkSkyMapFragment.class)
  abstract AndroidInjector.Factory<?> bindDarkSkyMapFragmentInjectorFactory(DarkSkyMapFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface DarkSkyMapFragmentSubcomponent extends AndroidInjector<DarkSkyMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DarkSkyMapFragment> {
    }
  }
}
