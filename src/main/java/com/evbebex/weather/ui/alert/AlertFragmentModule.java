/*
 * Dagger module that adds the builder of AlertFragment's subcomponent to the map of injector
 * factories, keyed by AlertFragment.class, so dagger-android can inject that fragment. Its
 * bindings are abstract, and the private constructor keeps the module from being instantiated.
 */
package com.evbebex.weather.ui.alert;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects AlertFragment.
 */
@Module(subcomponents = AlertFragmentModule.AlertFragmentSubcomponent.class)
public abstract class AlertFragmentModule {
  private AlertFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(AlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAlertFragmentInjectorFactory(AlertFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertFragment> {
    }
  }
}
