/*
 * Declares the app-wide bindings that every subcomponent inherits, most of them derived from the
 * App seeded into the component. Singleton methods run once per component, and the unscoped ones
 * run on every request. The weather service is built by WeatherRemoteSource from the stored
 * preferences, and the single DAO wraps the single WeatherDb.
 */
package com.evbebex.weather.di.module;

import android.app.Application;
import android.content.Context;

import com.evbebex.commonutil.SharedPrefsUtils;
import com.evbebex.weather.App;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weather.data.WeatherPreferences;
import com.evbebex.weather.data.WeatherRemoteSource;
import com.evbebex.weatherapi.WeatherApiService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings: the App as Application and Context, remote config, preferences, the weather
 * service and the database.
 */
@Module
public class AppModule {
  @Provides
  public Application provideApplication(App app) {
    return app;
  }

  @Provides
  public Context provideContext(App app) {
    return app;
  }

  @Provides
  @Singleton
  public FirebaseRemoteConfig provideRemoteConfig(Context context) {
    // Returns the library's default instance; the Context parameter plays no part in the result.
    return FirebaseRemoteConfig.getInstance();
  }

  @Provides
  @Singleton
  public SharedPrefsUtils provideSharedPrefsUtils() {
    // Takes the App from App.getInstance() rather than from the seeded binding, so this works only
    // once that call returns the running app.
    return new SharedPrefsUtils(App.getInstance());
  }

  @Provides
  @Singleton
  public WeatherApiService provideWeatherApiService(WeatherRemoteSource remoteSource) {
    // Being a singleton, the client keeps the base address and key read on its first request for
    // the lifetime of the component.
    return remoteSource.create();
  }

  @Provides
  @Singleton
  public WeatherDb provideWeatherDb(App app) {
    return new WeatherDb(app);
  }

  @Provides
  @Singleton
  public WeatherDao provideWeatherDao(WeatherDb db) {
    return new WeatherDao(db);
  }

  @Provides
  public WeatherPreferences provideWeatherPreferences() {
    // Unscoped, so each request gets a new instance.
    return new WeatherPreferences();
  }
}
