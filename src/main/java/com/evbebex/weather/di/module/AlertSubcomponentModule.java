/*
 * Lets the dispatching injector build a fresh AlertSubcomponent each time it injects an
 * AlertActivity. It does this by putting that subcomponent's builder into the injector-factory map
 * under the activity's class, and AlertFragmentModule then adds what the activity's fragments
 * need.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.alert.AlertActivity;
import com.evbebex.weather.ui.alert.AlertFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects AlertActivity.
 */
@Module(subcomponents = AlertSubcomponentModule.AlertSubcomponent.class)
public abstract class AlertSubcomponentModule {
  /**
   * Private because the module holds only abstract binding methods and is never instantiated.
   */
  private AlertSubcomponentModule() {}

  /**
   * The builder already is an AndroidInjector.Factory, so Binds can offer it as one without a
   * wrapper.
   */
  @Binds
  @IntoMap
  @ClassKey(AlertActivity.class)
  abstract AndroidInjector.Factory<?> bindAlertActivityInjectorFactory(AlertSubcomponent.Builder builder);

  @Subcomponent(modules = {AlertFragmentModule.class})
  public interface AlertSubcomponent extends AndroidInjector<AlertActivity> {
    // AndroidInjector.Builder seeds the subcomponent with the activity being injected, so its
    // bindings can ask for AlertActivity itself.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertActivity> {
    }
  }
}
