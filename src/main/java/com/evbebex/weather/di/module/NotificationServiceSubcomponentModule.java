/*
 * Maps NotificationService's class to the builder of NotificationServiceSubcomponent, so the
 * service's injection call runs through a subcomponent created for it. The subcomponent installs
 * no modules, so the service draws only on parent bindings and on itself.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.service.NotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationService.
 */
@Module(subcomponents = NotificationServiceSubcomponentModule.NotificationServiceSubcomponent.class)
public abstract class NotificationServiceSubcomponentModule {
  /**
   * Private; the module is never constructed.
   */
  private NotificationServiceSubcomponentModule() {}

  /**
   * The builder doubles as the injector factory stored under the service's class.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationService.class)
  abstract AndroidInjector.Factory<?> bindNotificationServiceInjectorFactory(NotificationServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationServiceSubcomponent extends AndroidInjector<NotificationService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationService> {
    }
  }
}
