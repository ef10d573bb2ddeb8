/*
 * Registers an injector for DailyBriefWeatherService keyed by its class, so the service's
 * injection call is routed to a new DailyBriefServiceSubcomponent. That subcomponent lists no
 * modules of its own, so the service can receive only the parent component's bindings and the
 * service instance itself.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.service.brief.DailyBriefWeatherService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects DailyBriefWeatherService.
 */
@Module(subcomponents = DailyBriefServiceSubcomponentModule.DailyBriefServiceSubcomponent.class)
public abstract class DailyBriefServiceSubcomponentModule {
  /**
   * Private; the module is used only for its abstract binding.
   */
  private DailyBriefServiceSubcomponentModule() {}

  /**
   * The builder serves directly as the injector factory stored in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyBriefWeatherService.class)
  abstract AndroidInjector.Factory<?> bindDailyBriefWeatherServiceInjectorFactory(DailyBriefServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface DailyBriefServiceSubcomponent extends AndroidInjector<DailyBriefWeatherService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyBriefWeatherService> {
    }
  }
}
