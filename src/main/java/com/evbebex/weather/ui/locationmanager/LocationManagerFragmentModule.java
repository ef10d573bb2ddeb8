/*
 * Puts the builder of LocationManagerFragmentSubcomponent into the dagger.android injector map
 * under LocationManagerFragment.class. When that fragment attaches, the lookup by its class builds
 * a new fragment-scoped subcomponent to inject it.
 */
package com.evbebex.weather.ui.locationmanager;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects LocationManagerFragment.
 */
@Module(subcomponents = LocationManagerFragmentModule.LocationManagerFragmentSubcomponent.class)
public abstract class LocationManagerFragmentModule {
  private LocationManagerFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(LocationManagerFragment.class)
  abstract AndroidInjector.Factory<?> bindLocationManagerFragmentInjectorFactory(LocationManagerFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings are shared only inside one instance of this subcomponent, which means
   * within one fragment's injection.
   */
  @Subcomponent
  @FragmentScope
  public interface LocationManagerFragmentSubcomponent extends AndroidInjector<LocationManagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationManagerFragment> {
    }
  }
}
