/*
 * Root of the dependency graph: it joins AppModule with the subcomponent modules so that one
 * component injects the App, the platform-created workers and BriefService, and shares its
 * singleton-scoped bindings among them. Its Builder is seeded with the App instance, which becomes
 * a binding that AppModule turns into Application, Context and the database.
 * AndroidSupportInjectionModule collects the injector factories each subcomponent module adds, so
 * activities and services are injected by looking up their class. A worker or BriefService must
 * call its inject method before reading its injected fields.
 */
package com.evbebex.weather.di;

import com.evbebex.weather.App;
import com.evbebex.weather.di.module.AlertSubcomponentModule;
import com.evbebex.weather.di.module.AppModule;
import com.evbebex.weather.di.module.BriefSubcomponentModule;
import com.evbebex.weather.di.module.DailyBriefServiceSubcomponentModule;
import com.evbebex.weather.di.module.DailyDetailSubcomponentModule;
import com.evbebex.weather.di.module.DailyForecastSubcomponentModule;
import com.evbebex.weather.di.module.HourlyDetailSubcomponentModule;
import com.evbebex.weather.di.module.HourlyForecastSubcomponentModule;
import com.evbebex.weather.di.module.LocationManagerSubcomponentModule;
import com.evbebex.weather.di.module.MainSubcomponentModule;
import com.evbebex.weather.di.module.NotificationServiceSubcomponentModule;
import com.evbebex.weather.di.module.RadarSubcomponentModule;
import com.evbebex.weather.di.module.SearchCitySubcomponentModule;
import com.evbebex.weather.di.module.SettingSubcomponentModule;
import com.evbebex.weather.di.module.StyleSubcomponentModule;
import com.evbebex.weather.service.brief.BriefService;
import com.evbebex.weather.work.DailyWeatherWork;
import com.evbebex.weather.work.LocationPushWork;
import com.evbebex.weather.work.PeriodicTasksWork;
import com.evbebex.weather.work.RemoteUpdateWork;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app component (DaggerAppComponent implements it). Besides the App it injects the workers
 * and BriefService, which the platform creates without a dispatching injector.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class,
    MainSubcomponentModule.class, HourlyDetailSubcomponentModule.class,
    DailyDetailSubcomponentModule.class, DailyForecastSubcomponentModule.class,
    StyleSubcomponentModule.class, SearchCitySubcomponentModule.class,
    RadarSubcomponentModule.class, AlertSubcomponentModule.class,
    SettingSubcomponentModule.class, LocationManagerSubcomponentModule.class,
    BriefSubcomponentModule.class, HourlyForecastSubcomponentModule.class,
    NotificationServiceSubcomponentModule.class, DailyBriefServiceSubcomponentModule.class})
public interface AppComponent extends AndroidInjector<App> {
  // Called by the worker on itself, since the platform constructs workers and the component cannot
  // reach them otherwise.
  void inject(RemoteUpdateWork work);

  void inject(LocationPushWork work);

  void inject(PeriodicTasksWork work);

  void inject(BriefService service);

  void inject(DailyWeatherWork work);

  // The inherited seedInstance(App) must be called before build(); that App is what
  // provideApplication, provideContext and provideWeatherDb receive.
  @Component.Builder
  abstract class Builder extends AndroidInjector.Builder<App> {
    @Override
    public abstract AppComponent build();
  }
}
