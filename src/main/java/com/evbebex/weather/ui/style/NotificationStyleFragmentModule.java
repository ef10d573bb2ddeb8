/*
 * Dagger module that declares a fragment-scoped subcomponent for NotificationStyleFragment and
 * registers its builder in the class-keyed injector map, so the notification style page is
 * injected through the subcomponent found under its class.
 */
package com.evbebex.weather.ui.style;

import com.evbebex.weather.di.FragmentScope;
import com.evbebex.weather.ui.style.notification.NotificationStyleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationStyleFragment.
 */
@Module(subcomponents = NotificationStyleFragmentModule.NotificationStyleFragmentSubcomponent.class)
public abstract class NotificationStyleFragmentModule {
  private NotificationStyleFragmentModule() {}

  /**
   * The builder itself is bound as the factory, so each injection of the page goes through a new
   * subcomponent built by it.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationStyleFragment.class)
  abstract AndroidInjector.Factory<?> bindNotificationStyleFragmentInjectorFactory(NotificationStyleFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface NotificationStyleFragmentSubcomponent extends AndroidInjector<NotificationStyleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationStyleFragment> {
    }
  }
}
