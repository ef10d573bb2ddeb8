/*
 * Starts the app: binds the settings store, then lets DaggerApplication build the app component
 * and inject fields such as settings. It also counts started activities. The static instance and
 * Companion give code without a Context access to the application once onCreate has run.
 * isRunInBackground reads the activity count, and shouldRefresh compares WeatherRepository's last
 * publish time with a 30-minute window.
 */
package com.evbebex.weather;

import android.app.Activity;
import android.os.Bundle;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.di.DaggerAppComponent;
import com.evbebex.weather.di.AppComponent;
import com.evbebex.weather.repository.AppPreferences;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application: builds the app component, which injects it, and tracks whether any activity
 * is started.
 */
public class App extends DaggerApplication {
  public static App instance;

  public static final Companion Companion = new Companion();

  @Inject
  public AppPreferences settings;

  private AppComponent component;

  private int startedActivities;

  public static App getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    // The settings store is bound before super.onCreate, where DaggerApplication injects this
    // class, so objects built during injection can already read AppConfig.
    AppConfig.init(this);
    // Set before super.onCreate too, so code run during injection can already reach the
    // application through getInstance.
    instance = this;
    super.onCreate();
    registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
        // Each start adds 1 and each stop removes 1. Moving from activity A to B starts B before A
        // stops, so the count goes 1, 2, 1 and never hits 0. Pressing Home then stops B and leaves
        // 0.
        startedActivities++;
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
        startedActivities--;
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }

  @Override
  protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
    AppComponent.Builder builder = DaggerAppComponent.builder();
    // seedInstance binds this App into the graph. The built component is kept so getComponent can
    // return it; getComponent returns null until DaggerApplication has called this method.
    builder.seedInstance(this);
    component = builder.build();
    return component;
  }

  public AppComponent getComponent() {
    return component;
  }

  /** True while no activity of the app is started. */
  public boolean isRunInBackground() {
    return startedActivities == 0;
  }

  /** True when the weather was not refreshed successfully within the last 30 minutes. */
  public boolean shouldRefresh() {
    // A last refresh time of 0 (never published) always gives true. After a publish it turns true
    // once more than 1,800,000 ms have passed, for example 30 min 1 s later.
    return System.currentTimeMillis() - WeatherRepository.getLastRefreshTime()
        > TimeUnit.MINUTES.toMillis(30);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Returns the same static field as App.getInstance, which is null until onCreate has run.
     */
    public App getInstance() {
      return instance;
    }
  }
}
