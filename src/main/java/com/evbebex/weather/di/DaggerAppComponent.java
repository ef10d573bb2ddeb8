/*
 * Builds the app's Dagger object graph as a single App-level component whose fields hold one
 * Provider per binding, filled once by initialize() after the Builder has been seeded with the
 * App. Singletons such as the repositories, database, API service and remote config sit behind
 * DoubleCheck, so each is created on its first get() and then shared by every consumer. Activities
 * and two services are injected through DispatchingAndroidInjector, which looks up the instance's
 * class in a map of subcomponent builder providers. Each activity subcomponent extends that map
 * with its own fragments and hands out its view model providers through a ViewModelInjector. The
 * App, the workers and BriefService are injected by direct inject methods instead.
 */
package com.evbebex.weather.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evbebex.commonutil.SharedPrefsUtils;
import com.evbebex.weather.App;
import com.evbebex.weather.AppMembersInjector;
import com.evbebex.weather.dao.WeatherDao;
import com.evbebex.weather.dao.WeatherDb;
import com.evbebex.weather.data.WeatherPreferences;
import com.evbebex.weather.data.WeatherRemoteSource;
import com.evbebex.weather.data.WeatherRemoteSource_Factory;
import com.evbebex.weather.di.ViewModelInjector;
import com.evbebex.weather.di.module.AppModule;
import com.evbebex.weather.di.module.AppModule_ProvideApplicationFactory;
import com.evbebex.weather.di.module.AppModule_ProvideContextFactory;
import com.evbebex.weather.di.module.AppModule_ProvideRemoteConfigFactory;
import com.evbebex.weather.di.module.AppModule_ProvideSharedPrefsUtilsFactory;
import com.evbebex.weather.di.module.AppModule_ProvideWeatherApiServiceFactory;
import com.evbebex.weather.di.module.AppModule_ProvideWeatherDaoFactory;
import com.evbebex.weather.di.module.AppModule_ProvideWeatherDbFactory;
import com.evbebex.weather.di.module.AppModule_ProvideWeatherPreferencesFactory;
import com.evbebex.weather.di.module.AlertSubcomponentModule.AlertSubcomponent;
import com.evbebex.weather.di.module.BriefSubcomponentModule.BriefSubcomponent;
import com.evbebex.weather.di.module.DailyBriefServiceSubcomponentModule.DailyBriefServiceSubcomponent;
import com.evbebex.weather.di.module.DailyDetailSubcomponentModule.DailyDetailSubcomponent;
import com.evbebex.weather.di.module.DailyForecastSubcomponentModule.DailyForecastSubcomponent;
import com.evbebex.weather.di.module.HourlyDetailSubcomponentModule.HourlyDetailSubcomponent;
import com.evbebex.weather.di.module.HourlyForecastSubcomponentModule.HourlyForecastSubcomponent;
import com.evbebex.weather.di.module.LocationManagerSubcomponentModule.LocationManagerSubcomponent;
import com.evbebex.weather.di.module.MainSubcomponentModule.MainSubcomponent;
import com.evbebex.weather.di.module.NotificationServiceSubcomponentModule.NotificationServiceSubcomponent;
import com.evbebex.weather.di.module.RadarSubcomponentModule.RadarSubcomponent;
import com.evbebex.weather.di.module.SearchCitySubcomponentModule.SearchCitySubcomponent;
import com.evbebex.weather.di.module.SettingSubcomponentModule.SettingSubcomponent;
import com.evbebex.weather.di.module.StyleSubcomponentModule.StyleSubcomponent;
import com.evbebex.weather.repository.AppPreferences;
import com.evbebex.weather.repository.AppPreferences_Factory;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weather.repository.SettingsRepository_Factory;
import com.evbebex.weather.repository.WeatherApiRepository;
import com.evbebex.weather.repository.WeatherApiRepository_Factory;
import com.evbebex.weather.service.NotificationService;
import com.evbebex.weather.service.brief.BriefService;
import com.evbebex.weather.service.brief.BriefService_MembersInjector;
import com.evbebex.weather.service.brief.DailyBriefWeatherService;
import com.evbebex.weather.service.brief.DailyBriefWeatherService_MembersInjector;
import com.evbebex.weather.ui.alert.AlertActivity;
import com.evbebex.weather.ui.alert.AlertFragment;
import com.evbebex.weather.ui.alert.AlertFragmentModule.AlertFragmentSubcomponent;
import com.evbebex.weather.ui.base.BaseFragment_MembersInjector;
import com.evbebex.weather.ui.brief.BriefActivity;
import com.evbebex.weather.ui.brief.BriefFragment;
import com.evbebex.weather.ui.brief.BriefFragmentModule.BriefFragmentSubcomponent;
import com.evbebex.weather.ui.city.SearchCityActivity;
import com.evbebex.weather.ui.city.SearchCityFragment;
import com.evbebex.weather.ui.city.SearchCityFragmentMembersInjector;
import com.evbebex.weather.ui.city.SearchCityFragmentModule.SearchCityFragmentSubcomponent;
import com.evbebex.weather.ui.city.SearchCityViewModel;
import com.evbebex.weather.ui.city.SearchCityViewModelFactory;
import com.evbebex.weather.ui.daily.DailyForecastActivity;
import com.evbebex.weather.ui.daily.DailyForecastFragment;
import com.evbebex.weather.ui.daily.DailyForecastFragmentMembersInjector;
import com.evbebex.weather.ui.daily.DailyForecastFragmentModule.DailyForecastFragmentSubcomponent;
import com.evbebex.weather.ui.daily.DailyForecastViewModel;
import com.evbebex.weather.ui.daily.DailyForecastViewModel_Factory;
import com.evbebex.weather.ui.dailydetail.DailyDetailActivity;
import com.evbebex.weather.ui.dailydetail.DailyDetailFragment;
import com.evbebex.weather.ui.dailydetail.DailyDetailFragmentModule.DailyDetailFragmentSubcomponent;
import com.evbebex.weather.ui.home.DrawerFragment;
import com.evbebex.weather.ui.home.DrawerFragment_MembersInjector;
import com.evbebex.weather.ui.home.HomeFragmentFive;
import com.evbebex.weather.ui.home.HomeFragmentFiveModule.HomeFragmentFiveSubcomponent;
import com.evbebex.weather.ui.home.HomeFragmentFive_MembersInjector;
import com.evbebex.weather.ui.home.HomeFragmentFour;
import com.evbebex.weather.ui.home.HomeFragmentFourModule.HomeFragmentFourSubcomponent;
import com.evbebex.weather.ui.home.HomeFragmentOne;
import com.evbebex.weather.ui.home.HomeFragmentOneModule.HomeFragmentOneSubcomponent;
import com.evbebex.weather.ui.home.HomeFragmentOne_MembersInjector;
import com.evbebex.weather.ui.home.HomeFragmentSixModule.HomeFragmentSixSubcomponent;
import com.evbebex.weather.ui.home.HomeFragmentThree;
import com.evbebex.weather.ui.home.HomeFragmentThreeModule.HomeFragmentThreeSubcomponent;
import com.evbebex.weather.ui.home.HomeFragmentThree_MembersInjector;
import com.evbebex.weather.ui.home.HomeFragmentTwoModule.HomeFragmentTwoSubcomponent;
import com.evbebex.weather.ui.home.HomeViewModel;
import com.evbebex.weather.ui.home.HomeViewModel_Factory;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weather.ui.home.MainActivityMembersInjector;
import com.evbebex.weather.ui.home.PagerViewModel;
import com.evbebex.weather.ui.home.PagerViewModel_Factory;
import com.evbebex.weather.ui.home.child.HomeFragmentSix;
import com.evbebex.weather.ui.home.child.HomeFragmentSix_MembersInjector;
import com.evbebex.weather.ui.hourly.HourlyDetailActivity;
import com.evbebex.weather.ui.hourly.HourlyDetailFragment;
import com.evbebex.weather.ui.hourly.HourlyDetailFragmentModule.HourlyDetailFragmentSubcomponent;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastActivity;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastFragment;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastFragmentModule.HourlyForecastFragmentSubcomponent;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastFragment_MembersInjector;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastViewModel;
import com.evbebex.weather.ui.hourlyforecast.HourlyForecastViewModel_Factory;
import com.evbebex.weather.ui.locationmanager.LocationManagerActivity;
import com.evbebex.weather.ui.locationmanager.LocationManagerFragment;
import com.evbebex.weather.ui.locationmanager.LocationManagerFragmentModule.LocationManagerFragmentSubcomponent;
import com.evbebex.weather.ui.locationmanager.LocationManagerFragment_MembersInjector;
import com.evbebex.weather.ui.locationmanager.LocationManagerViewModel;
import com.evbebex.weather.ui.locationmanager.LocationManagerViewModel_Factory;
import com.evbebex.weather.ui.radar.DarkSkyMapFragment;
import com.evbebex.weather.ui.radar.DarkSkyMapFragmentModule.DarkSkyMapFragmentSubcomponent;
import com.evbebex.weather.ui.radar.DarkSkyMapFragment_MembersInjector;
import com.evbebex.weather.ui.radar.RadarActivity;
import com.evbebex.weather.ui.radar.RadarActivity_MembersInjector;
import com.evbebex.weather.ui.radar.RadarViewModel;
import com.evbebex.weather.ui.radar.RadarViewModel_Factory;
import com.evbebex.weather.ui.radar.WindyMapFragment;
import com.evbebex.weather.ui.radar.WindyMapFragmentModule.WindyMapFragmentSubcomponent;
import com.evbebex.weather.ui.radar.WindyMapFragment_MembersInjector;
import com.evbebex.weather.ui.setting.SettingActivity;
import com.evbebex.weather.ui.setting.SettingDialogFragment;
import com.evbebex.weather.ui.setting.SettingDialogFragmentModule.SettingDialogFragmentSubcomponent;
import com.evbebex.weather.ui.setting.SettingDialogFragment_MembersInjector;
import com.evbebex.weather.ui.setting.SettingFragment;
import com.evbebex.weather.ui.setting.SettingFragmentModule.SettingFragmentSubcomponent;
import com.evbebex.weather.ui.setting.SettingFragment_MembersInjector;
import com.evbebex.weather.ui.setting.SettingViewModel;
import com.evbebex.weather.ui.setting.SettingViewModel_Factory;
import com.evbebex.weather.ui.style.IconStyleFragmentModule.IconStyleFragmentSubcomponent;
import com.evbebex.weather.ui.style.NotificationStyleFragmentModule.NotificationStyleFragmentSubcomponent;
import com.evbebex.weather.ui.style.StyleActivity;
import com.evbebex.weather.ui.style.StyleMainFragment;
import com.evbebex.weather.ui.style.StyleMainFragmentModule.StyleMainFragmentSubcomponent;
import com.evbebex.weather.ui.style.StyleViewModel;
import com.evbebex.weather.ui.style.StyleViewModel_Factory;
import com.evbebex.weather.ui.style.WidgetStyleFragmentModule.WidgetStyleFragmentSubcomponent;
import com.evbebex.weather.ui.style.icon.IconStyleFragment;
import com.evbebex.weather.ui.style.icon.IconStyleFragment_MembersInjector;
import com.evbebex.weather.ui.style.notification.NotificationStyleFragment;
import com.evbebex.weather.ui.style.notification.NotificationStyleFragmentInjector;
import com.evbebex.weather.ui.style.widget.WidgetStyleFragment;
import com.evbebex.weather.ui.style.widget.WidgetStyleFragmentMembersInjector;
import com.evbebex.weather.work.DailyWeatherWork;
import com.evbebex.weather.work.DailyWeatherWork_MembersInjector;
import com.evbebex.weather.work.LocationPushWork;
import com.evbebex.weather.work.LocationPushWork_MembersInjector;
import com.evbebex.weather.work.PeriodicTasksWork;
import com.evbebex.weather.work.PeriodicTasksWork_MembersInjector;
import com.evbebex.weather.work.RemoteUpdateWork;
import com.evbebex.weather.work.RemoteUpdateWork_MembersInjector;
import com.evbebex.weatherapi.WeatherApiService;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds every app-wide Provider in instance fields so that the inner subcomponent classes can read
 * them through DaggerAppComponent.this. The constructor is private, so the only way in is
 * builder().seedInstance(app).build().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the App passed to the Builder, so every get() returns that same App object rather than a
   * new one.
   */
  private Provider<App> appProvider;

  /**
   * This provider is not scoped, so each get() asks AppModule again for a Context derived from the
   * App. Its only reader here is the remote config provider, and that provider is cached.
   */
  private Provider<Context> contextProvider;

  /**
   * This provider is not scoped. It is read only by the view model factories inside the activity
   * subcomponents, and each of those asks it for the Application when it builds a view model.
   */
  private Provider<Application> applicationProvider;

  /**
   * The DoubleCheck wrapper gives one SharedPrefsUtils per component. RadarViewModel and
   * HomeViewModel both receive that same object.
   */
  private Provider<SharedPrefsUtils> sharedPrefsUtilsProvider;

  /**
   * App-wide AppPreferences, created the first time injectApp runs. The same instance then feeds
   * WeatherRemoteSource, RadarViewModel and HomeViewModel.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * App-wide SettingsRepository, built from the API service, the DAO and the database. It is
   * shared by RemoteUpdateWork and by the Main, Setting, LocationManager and SearchCity view
   * models.
   */
  private Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * App-wide WeatherApiRepository. Every worker, both brief services and most view models receive
   * this one instance, so any state it holds is visible to all of them.
   */
  private Provider<WeatherApiRepository> weatherApiRepositoryProvider;

  /**
   * Cached FirebaseRemoteConfig. Its first get() runs AppModule's factory method with the App's
   * Context, and later calls return that cached object.
   */
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * This provider is not scoped, so each get() calls AppModule again. Its only consumer is the
   * WeatherApiRepository factory, which is cached, so in practice it runs once.
   */
  private Provider<WeatherPreferences> weatherPreferencesProvider;

  /**
   * This provider is not scoped, but its only reader is the cached weatherApiServiceProvider. As a
   * result, at most one WeatherRemoteSource is built for the service the app actually uses.
   */
  private Provider<WeatherRemoteSource> weatherRemoteSourceProvider;

  /**
   * App-wide WeatherApiService built from the remote source. Both repositories share it.
   */
  private Provider<WeatherApiService> weatherApiServiceProvider;

  /**
   * Cached database. Because the DAO provider and SettingsRepository both read through this one
   * DoubleCheck, they see the same WeatherDb object.
   */
  private Provider<WeatherDb> weatherDbProvider;

  /**
   * Cached DAO obtained from the cached database. Each call after the first returns the same
   * WeatherDao.
   */
  private Provider<WeatherDao> weatherDaoProvider;

  /**
   * Each of these builder providers returns a brand-new subcomponent builder on every get(). Two
   * launches of the same activity therefore get separate subcomponents, each with its own view
   * model providers and fragment maps.
   */
  private Provider<MainSubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Serves HourlyDetailActivity. It is also copied into every activity subcomponent's map under
   * the same key.
   */
  private Provider<HourlyDetailSubcomponent.Builder>
      hourlyDetailSubcomponentBuilderProvider;

  private Provider<DailyDetailSubcomponent.Builder>
      dailyDetailSubcomponentBuilderProvider;

  private Provider<DailyForecastSubcomponent.Builder>
      dailyForecastSubcomponentBuilderProvider;

  /**
   * Serves StyleActivity, whose subcomponent carries four fragment entries.
   */
  private Provider<StyleSubcomponent.Builder> styleSubcomponentBuilderProvider;

  private Provider<SearchCitySubcomponent.Builder>
      searchCitySubcomponentBuilderProvider;

  private Provider<RadarSubcomponent.Builder> radarSubcomponentBuilderProvider;

  private Provider<AlertSubcomponent.Builder> alertSubcomponentBuilderProvider;

  private Provider<SettingSubcomponent.Builder> settingSubcomponentBuilderProvider;

  private Provider<LocationManagerSubcomponent.Builder>
      locationManagerSubcomponentBuilderProvider;

  private Provider<BriefSubcomponent.Builder> briefSubcomponentBuilderProvider;

  private Provider<HourlyForecastSubcomponent.Builder>
      hourlyForecastSubcomponentBuilderProvider;

  /**
   * Service entry rather than an activity entry. serviceInjector() finds it through the same
   * shared map.
   */
  private Provider<NotificationServiceSubcomponent.Builder>
      notificationServiceSubcomponentBuilderProvider;

  /**
   * Serves DailyBriefWeatherService. Its subcomponent injects the shared WeatherApiRepository.
   */
  private Provider<DailyBriefServiceSubcomponent.Builder>
      dailyBriefServiceSubcomponentBuilderProvider;

  /**
   * Only Builder.build() calls this constructor. It does nothing but wire the providers, so the
   * component is fully usable as soon as it returns.
   */
  private DaggerAppComponent(AppModule appModuleParam, App appParam) {
    initialize(appModuleParam, appParam);
  }

  /**
   * Returns a fresh Builder each time. The caller must call seedInstance with a non-null App
   * before build(), otherwise build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs in two phases. The builder providers come first: they only create inner builders, and
   * those builders read the binding fields later, when an activity is actually injected, so
   * assigning them before the bindings exist is harmless. The bindings that follow are the part
   * where order matters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final App appParam) {
    // Anonymous Provider rather than a lambda or factory. get() simply constructs the inner
    // builder, which captures this component so its subcomponent can read the app-wide providers.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainSubcomponent.Builder>() {
          @Override
          public MainSubcomponent.Builder get() {
            return new MainSubcomponentBuilder();
          }
        };
    // Same pattern as above: one new HourlyDetailSubcomponentBuilder per lookup.
    this.hourlyDetailSubcomponentBuilderProvider =
        new Provider<HourlyDetailSubcomponent.Builder>() {
          @Override
          public HourlyDetailSubcomponent.Builder get() {
            return new HourlyDetailSubcomponentBuilder();
          }
        };
    // One new DailyDetailSubcomponentBuilder per lookup.
    this.dailyDetailSubcomponentBuilderProvider =
        new Provider<DailyDetailSubcomponent.Builder>() {
          @Override
          public DailyDetailSubcomponent.Builder get() {
            return new DailyDetailSubcomponentBuilder();
          }
        };
    // One new DailyForecastSubcomponentBuilder per lookup, so each DailyForecastActivity builds
    // its own view model provider.
    this.dailyForecastSubcomponentBuilderProvider =
        new Provider<DailyForecastSubcomponent.Builder>() {
          @Override
          public DailyForecastSubcomponent.Builder get() {
            return new DailyForecastSubcomponentBuilder();
          }
        };
    // One new StyleSubcomponentBuilder per lookup.
    this.styleSubcomponentBuilderProvider =
        new Provider<StyleSubcomponent.Builder>() {
          @Override
          public StyleSubcomponent.Builder get() {
            return new StyleSubcomponentBuilder();
          }
        };
    // One new SearchCitySubcomponentBuilder per lookup.
    this.searchCitySubcomponentBuilderProvider =
        new Provider<SearchCitySubcomponent.Builder>() {
          @Override
          public SearchCitySubcomponent.Builder get() {
            return new SearchCitySubcomponentBuilder();
          }
        };
    // One new RadarSubcomponentBuilder per lookup.
    this.radarSubcomponentBuilderProvider =
        new Provider<RadarSubcomponent.Builder>() {
          @Override
          public RadarSubcomponent.Builder get() {
            return new RadarSubcomponentBuilder();
          }
        };
    // One new AlertSubcomponentBuilder per lookup.
    this.alertSubcomponentBuilderProvider =
        new Provider<AlertSubcomponent.Builder>() {
          @Override
          public AlertSubcomponent.Builder get() {
            return new AlertSubcomponentBuilder();
          }
        };
    // One new SettingSubcomponentBuilder per lookup. Its SettingViewModel provider is separate
    // from the one in MainSubcomponentImpl.
    this.settingSubcomponentBuilderProvider =
        new Provider<SettingSubcomponent.Builder>() {
          @Override
          public SettingSubcomponent.Builder get() {
            return new SettingSubcomponentBuilder();
          }
        };
    // One new LocationManagerSubcomponentBuilder per lookup.
    this.locationManagerSubcomponentBuilderProvider =
        new Provider<LocationManagerSubcomponent.Builder>() {
          @Override
          public LocationManagerSubcomponent.Builder get() {
            return new LocationManagerSubcomponentBuilder();
          }
        };
    // One new BriefSubcomponentBuilder per lookup.
    this.briefSubcomponentBuilderProvider =
        new Provider<BriefSubcomponent.Builder>() {
          @Override
          public BriefSubcomponent.Builder get() {
            return new BriefSubcomponentBuilder();
          }
        };
    // One new HourlyForecastSubcomponentBuilder per lookup.
    this.hourlyForecastSubcomponentBuilderProvider =
        new Provider<HourlyForecastSubcomponent.Builder>() {
          @Override
          public HourlyForecastSubcomponent.Builder get() {
            return new HourlyForecastSubcomponentBuilder();
          }
        };
    // Builder for the NotificationService subcomponent, whose inject does nothing.
    this.notificationServiceSubcomponentBuilderProvider =
        new Provider<NotificationServiceSubcomponent.Builder>() {
          @Override
          public NotificationServiceSubcomponent.Builder get() {
            return new NotificationServiceSubcomponentBuilder();
          }
        };
    // Builder for the DailyBriefWeatherService subcomponent.
    this.dailyBriefServiceSubcomponentBuilderProvider =
        new Provider<DailyBriefServiceSubcomponent.Builder>() {
          @Override
          public DailyBriefServiceSubcomponent.Builder get() {
            return new DailyBriefServiceSubcomponentBuilder();
          }
        };
    // The assignments from here on must stay in dependency order. Each create() call receives
    // whatever provider object the field holds at that moment, so a field used before it is
    // assigned would be passed in as null. For example, remoteConfigProvider must be set before
    // appPreferencesProvider, and weatherDbProvider must be set before weatherDaoProvider.
    this.appProvider = InstanceFactory.create(appParam);
    // Not cached, so a get() here re-runs AppModule's context method. It must exist before
    // remoteConfigProvider, which receives this provider object.
    this.contextProvider =
        AppModule_ProvideContextFactory.create(appModuleParam, appProvider);
    // DoubleCheck makes the remote config lazy and single. The first get() creates it under a
    // lock, and later calls skip the lock and return the stored value.
    this.remoteConfigProvider =
        DoubleCheck.provider(
            AppModule_ProvideRemoteConfigFactory.create(
                appModuleParam, contextProvider));
    // Cached AppPreferences built on the cached remote config. It must be assigned before
    // weatherRemoteSourceProvider, which takes it as input.
    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferences_Factory.create(remoteConfigProvider));
    // Left uncached. The service provider below is the only thing that reads it, and that provider
    // is cached.
    this.weatherRemoteSourceProvider =
        WeatherRemoteSource_Factory.create(appPreferencesProvider);
    // One WeatherApiService per component. A failure in the module method is thrown from whichever
    // get() runs first, and because DoubleCheck stores no value on failure, the next get()
    // retries.
    this.weatherApiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideWeatherApiServiceFactory.create(
                appModuleParam, weatherRemoteSourceProvider));
    // Needs only the module, so its position among these assignments is free, as long as it stays
    // before weatherApiRepositoryProvider.
    this.weatherPreferencesProvider =
        AppModule_ProvideWeatherPreferencesFactory.create(appModuleParam);
    // Database built from the App. It is assigned before the DAO and SettingsRepository providers,
    // which both capture it.
    this.weatherDbProvider =
        DoubleCheck.provider(
            AppModule_ProvideWeatherDbFactory.create(appModuleParam, appProvider));
    // Wraps the DAO factory in DoubleCheck so that repeated DAO requests don't call the module
    // again.
    this.weatherDaoProvider =
        DoubleCheck.provider(
            AppModule_ProvideWeatherDaoFactory.create(appModuleParam, weatherDbProvider));
    // Needs the service, preferences and DAO providers to be assigned first. The resulting
    // repository is the one injected into workers, services and view models.
    this.weatherApiRepositoryProvider =
        DoubleCheck.provider(
            WeatherApiRepository_Factory.create(
                weatherApiServiceProvider, weatherPreferencesProvider, weatherDaoProvider));
    // Takes the same cached API service, DAO and database as the other repository, so both
    // repositories work against one database object.
    this.settingsRepositoryProvider =
        DoubleCheck.provider(
            SettingsRepository_Factory.create(
                weatherApiServiceProvider, weatherDaoProvider, weatherDbProvider));
    // Assigned last among the App-based bindings. Only subcomponent initializers read it, and they
    // run after initialize() has returned.
    this.applicationProvider =
        AppModule_ProvideApplicationFactory.create(appModuleParam, appProvider);
    // Needs only the module. Wrapped in DoubleCheck, so RadarViewModel and HomeViewModel receive
    // one shared SharedPrefsUtils.
    this.sharedPrefsUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPrefsUtilsFactory.create(appModuleParam));
  }

  /**
   * Injects the App's dagger.android injector fields and its AppPreferences.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Entry point for RemoteUpdateWork, which is injected directly rather than through the
   * dispatching map. Any caller therefore needs this component.
   */
  @Override
  public void inject(RemoteUpdateWork remoteUpdateWork) {
    injectRemoteUpdateWork(remoteUpdateWork);
  }

  /**
   * Direct entry point for LocationPushWork.
   */
  @Override
  public void inject(LocationPushWork locationPushWork) {
    injectLocationPushWork(locationPushWork);
  }

  /**
   * Direct entry point for PeriodicTasksWork.
   */
  @Override
  public void inject(PeriodicTasksWork periodicTasksWork) {
    injectPeriodicTasksWork(periodicTasksWork);
  }

  /**
   * Direct entry point for BriefService. Unlike DailyBriefWeatherService, it has no entry in the
   * subcomponent map.
   */
  @Override
  public void inject(BriefService briefService) {
    injectBriefService(briefService);
  }

  /**
   * Direct entry point for DailyWeatherWork.
   */
  @Override
  public void inject(DailyWeatherWork dailyWeatherWork) {
    injectDailyWeatherWork(dailyWeatherWork);
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call over a freshly built class-keyed map. The
   * empty second map means no string-keyed bindings exist. Lookup uses the instance's exact class,
   * so an activity missing from the map cannot be injected this way.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Uses the same class-keyed map as activityInjector(). That map holds only activity and service
   * classes, so a BroadcastReceiver given to this injector finds no entry.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Same shared map. It holds no ContentProvider class, so a content provider passed here has no
   * matching factory.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Same shared map at app level. Fragment entries live only in the activity subcomponents' maps,
   * so framework fragments are not matched at this level.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Same shared map. Support fragments are instead resolved through each activity subcomponent's
   * own supportFragmentInjector().
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Same shared map. The NotificationService and DailyBriefWeatherService entries are what a
   * service injected through this injector will find.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
  }

  /**
   * Fills the DaggerApplication injector fields first, then AppPreferences. Each call builds new
   * dispatching injectors, but they all point at the same cached builder providers.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Calls DaggerApplication's setInjected hook after the injector fields above have been set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // This method lives on the support variant of DaggerApplication, so it is reached through the
    // dagger.android.support package rather than through the class used above.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
    // This is normally the first get() on appPreferencesProvider. It creates AppPreferences
    // and, through it, fetches FirebaseRemoteConfig from AppModule. So a failure there surfaces
    // while the App itself is being injected.
    AppMembersInjector.injectSettings(instance, appPreferencesProvider.get());
    return instance;
  }

  /**
   * Both repositories come from cached providers, so this worker shares them with everything else
   * in the app.
   */
  private RemoteUpdateWork injectRemoteUpdateWork(RemoteUpdateWork instance) {
    RemoteUpdateWork_MembersInjector.injectRepository(instance, weatherApiRepositoryProvider.get());
    RemoteUpdateWork_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the shared WeatherApiRepository and nothing else.
   */
  private LocationPushWork injectLocationPushWork(LocationPushWork instance) {
    LocationPushWork_MembersInjector.injectRepository(instance, weatherApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the shared WeatherApiRepository and nothing else.
   */
  private PeriodicTasksWork injectPeriodicTasksWork(PeriodicTasksWork instance) {
    PeriodicTasksWork_MembersInjector.injectRepository(instance, weatherApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the shared WeatherApiRepository.
   */
  private BriefService injectBriefService(BriefService instance) {
    BriefService_MembersInjector.injectRepository(instance, weatherApiRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the shared WeatherApiRepository.
   */
  private DailyWeatherWork injectDailyWeatherWork(DailyWeatherWork instance) {
    DailyWeatherWork_MembersInjector.injectRepository(instance, weatherApiRepositoryProvider.get());
    return instance;
  }

  // Maps every injectable activity and service to the builder of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    // The builder providers are typed to specific Builder interfaces, so each is cast to a raw
    // Provider to fit the map's value type. newMapBuilder(14) presizes the map for exactly the 14
    // entries that follow, and the map is rebuilt on every call.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) dailyBriefServiceSubcomponentBuilderProvider)).build();
  }

  /**
   * Builder for the whole component. It is used once by the app to seed the App and build the
   * graph.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Nothing in this builder assigns this field, so build() fills it with a new AppModule.
     */
    private AppModule appModule;

    /**
     * The App instance that appProvider will wrap.
     */
    private App app;

    /**
     * Rejects null immediately with a NullPointerException, rather than failing later inside a
     * provider.
     */
    @Override
    public void seedInstance(App app) {
      this.app = Preconditions.checkNotNull(app);
    }

    /**
     * Creates a default AppModule when none was set. It then throws an IllegalStateException
     * naming App if seedInstance was never called, and otherwise wires the component.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(app, App.class);
      return new DaggerAppComponent(appModule, app);
    }
  }

  /**
   * Inner rather than static so that the subcomponent it builds can read the app-level providers.
   * dagger.android calls seedInstance with the activity and then build(). The seeded activity only
   * serves the requirement check, because the Impl constructor does not store it.
   */
  private final class HourlyDetailSubcomponentBuilder extends HourlyDetailSubcomponent.Builder {
    private HourlyDetailActivity activity;

    @Override
    public void seedInstance(HourlyDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public HourlyDetailSubcomponent build() {
      // Throws IllegalStateException if the activity was never seeded, for example when build() is
      // called directly without seedInstance.
      Preconditions.checkBuilderRequirement(activity, HourlyDetailActivity.class);
      return new HourlyDetailSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for DailyForecastActivity.
   */
  private final class DailyForecastSubcomponentBuilder extends DailyForecastSubcomponent.Builder {
    private DailyForecastActivity activity;

    @Override
    public void seedInstance(DailyForecastActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public DailyForecastSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, DailyForecastActivity.class);
      return new DailyForecastSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for DailyDetailActivity.
   */
  private final class DailyDetailSubcomponentBuilder extends DailyDetailSubcomponent.Builder {
    private DailyDetailActivity activity;

    @Override
    public void seedInstance(DailyDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public DailyDetailSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, DailyDetailActivity.class);
      return new DailyDetailSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for RadarActivity.
   */
  private final class RadarSubcomponentBuilder extends RadarSubcomponent.Builder {
    private RadarActivity activity;

    @Override
    public void seedInstance(RadarActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public RadarSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, RadarActivity.class);
      return new RadarSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for AlertActivity.
   */
  private final class AlertSubcomponentBuilder extends AlertSubcomponent.Builder {
    private AlertActivity activity;

    @Override
    public void seedInstance(AlertActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public AlertSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, AlertActivity.class);
      return new AlertSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for SearchCityActivity.
   */
  private final class SearchCitySubcomponentBuilder extends SearchCitySubcomponent.Builder {
    private SearchCityActivity activity;

    @Override
    public void seedInstance(SearchCityActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SearchCitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, SearchCityActivity.class);
      return new SearchCitySubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for SettingActivity.
   */
  private final class SettingSubcomponentBuilder extends SettingSubcomponent.Builder {
    private SettingActivity activity;

    @Override
    public void seedInstance(SettingActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SettingSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, SettingActivity.class);
      return new SettingSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for LocationManagerActivity.
   */
  private final class LocationManagerSubcomponentBuilder extends LocationManagerSubcomponent.Builder {
    private LocationManagerActivity activity;

    @Override
    public void seedInstance(LocationManagerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public LocationManagerSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, LocationManagerActivity.class);
      return new LocationManagerSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for MainActivity, whose subcomponent carries six fragment
   * entries and three view models.
   */
  private final class MainSubcomponentBuilder extends MainSubcomponent.Builder {
    private MainActivity activity;

    @Override
    public void seedInstance(MainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public MainSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, MainActivity.class);
      return new MainSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for StyleActivity.
   */
  private final class StyleSubcomponentBuilder extends StyleSubcomponent.Builder {
    private StyleActivity activity;

    @Override
    public void seedInstance(StyleActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public StyleSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, StyleActivity.class);
      return new StyleSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for BriefActivity.
   */
  private final class BriefSubcomponentBuilder extends BriefSubcomponent.Builder {
    private BriefActivity activity;

    @Override
    public void seedInstance(BriefActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BriefSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, BriefActivity.class);
      return new BriefSubcomponentImpl(activity);
    }
  }

  /**
   * Same seed-then-build contract, for HourlyForecastActivity.
   */
  private final class HourlyForecastSubcomponentBuilder extends HourlyForecastSubcomponent.Builder {
    private HourlyForecastActivity activity;

    @Override
    public void seedInstance(HourlyForecastActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public HourlyForecastSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, HourlyForecastActivity.class);
      return new HourlyForecastSubcomponentImpl(activity);
    }
  }

  /**
   * Builder for a service subcomponent. Its field holds the service, and build() checks that the
   * service was seeded.
   */
  private final class NotificationServiceSubcomponentBuilder extends NotificationServiceSubcomponent.Builder {
    private NotificationService service;

    @Override
    public void seedInstance(NotificationService service) {
      this.service = Preconditions.checkNotNull(service);
    }

    @Override
    public NotificationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, NotificationService.class);
      return new NotificationServiceSubcomponentImpl(service);
    }
  }

  /**
   * Builder for the DailyBriefWeatherService subcomponent, with the same null and requirement
   * checks as the activity builders.
   */
  private final class DailyBriefServiceSubcomponentBuilder extends DailyBriefServiceSubcomponent.Builder {
    private DailyBriefWeatherService service;

    @Override
    public void seedInstance(DailyBriefWeatherService service) {
      this.service = Preconditions.checkNotNull(service);
    }

    @Override
    public DailyBriefServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, DailyBriefWeatherService.class);
      return new DailyBriefServiceSubcomponentImpl(service);
    }
  }

  /**
   * Activity-level subcomponent. It adds one fragment entry to the app map and offers no view
   * models, so neither the activity nor its fragment receives a view model factory.
   */
  private final class HourlyDetailSubcomponentImpl implements HourlyDetailSubcomponent {
    /**
     * Yields a new fragment builder per get(), so every HourlyDetailFragment gets its own
     * subcomponent.
     */
    private Provider<HourlyDetailFragmentSubcomponent.Builder> hourlyDetailFragmentBuilderProvider;

    /**
     * The activity is passed to initialize but not kept. Injection works on the instance handed to
     * inject().
     */
    private HourlyDetailSubcomponentImpl(HourlyDetailActivity activity) {
      initialize(activity);
    }

    /**
     * Only sets up the fragment builder provider. The fragment subcomponent's later reads of outer
     * state go through this object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HourlyDetailActivity activity) {
      this.hourlyDetailFragmentBuilderProvider =
          new Provider<HourlyDetailFragmentSubcomponent.Builder>() {
            @Override
            public HourlyDetailFragmentSubcomponent.Builder get() {
              return new HourlyDetailFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Gives the activity its two fragment injectors.
     */
    @Override
    public void inject(HourlyDetailActivity activity) {
      injectHourlyDetailActivity(activity);
    }

    /**
     * Builds a new injector over a freshly built map on each call. The map is the app map plus
     * HourlyDetailFragment, so framework fragments of any other class find no entry.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Same map as fragmentInjector(). The activity stores this one for support fragments.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Sets the support fragment injector before the framework one. The two calls are independent,
     * so their order carries no dependency.
     */
    private HourlyDetailActivity injectHourlyDetailActivity(HourlyDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Copies all 14 app-level entries, reading them through DaggerAppComponent.this so they are
     * the same builder providers, and adds HourlyDetailFragment. That makes 15 entries, the number
     * passed to newMapBuilder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(HourlyDetailFragment.class, ((Provider) hourlyDetailFragmentBuilderProvider)).build();
    }

    /**
     * Fragment builder. The fragment is checked for null on seeding, but only the inject call uses
     * it.
     */
    private final class HourlyDetailFragmentSubcomponentBuilder extends HourlyDetailFragmentSubcomponent.Builder {
      private HourlyDetailFragment fragment;

      @Override
      public void seedInstance(HourlyDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HourlyDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HourlyDetailFragment.class);
        return new HourlyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent with no bindings of its own. It reuses the enclosing activity
     * subcomponent's injector.
     */
    private final class HourlyDetailFragmentSubcomponentImpl implements HourlyDetailFragmentSubcomponent {
      private HourlyDetailFragmentSubcomponentImpl(HourlyDetailFragment fragment) {
      }

      @Override
      public void inject(HourlyDetailFragment fragment) {
        injectHourlyDetailFragment(fragment);
      }

      /**
       * The fragment's child fragment injector is the activity subcomponent's
       * supportFragmentInjector(). Nested fragments are therefore looked up in the same 15-entry
       * map, and only HourlyDetailFragment children would match.
       */
      private HourlyDetailFragment injectHourlyDetailFragment(HourlyDetailFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        return instance;
      }
    }
  }

  /**
   * Activity subcomponent for DailyDetailActivity. Like the hourly detail one, it adds one
   * fragment entry and no view models.
   */
  private final class DailyDetailSubcomponentImpl implements DailyDetailSubcomponent {
    /**
     * Returns a new DailyDetailFragment builder on each get().
     */
    private Provider<DailyDetailFragmentSubcomponent.Builder> dailyDetailFragmentBuilderProvider;

    /**
     * The activity is not stored. Only initialize runs here.
     */
    private DailyDetailSubcomponentImpl(DailyDetailActivity activity) {
      initialize(activity);
    }

    /**
     * Assigns the fragment builder provider, which is the only state this subcomponent holds.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DailyDetailActivity activity) {
      this.dailyDetailFragmentBuilderProvider =
          new Provider<DailyDetailFragmentSubcomponent.Builder>() {
            @Override
            public DailyDetailFragmentSubcomponent.Builder get() {
              return new DailyDetailFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Fills the activity's two dagger.android injector fields.
     */
    @Override
    public void inject(DailyDetailActivity activity) {
      injectDailyDetailActivity(activity);
    }

    /**
     * Rebuilt on each call from activityInjectorMap(). It finds only DailyDetailFragment among
     * fragments.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment variant over the same map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Sets only the two fragment injectors. No view model factory exists in this subcomponent.
     */
    private DailyDetailActivity injectDailyDetailActivity(DailyDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared app entries plus DailyDetailFragment, giving the presized 15.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(DailyDetailFragment.class, ((Provider) dailyDetailFragmentBuilderProvider)).build();
    }

    /**
     * Fragment builder with the same seed-then-build checks as the activity builders.
     */
    private final class DailyDetailFragmentSubcomponentBuilder extends DailyDetailFragmentSubcomponent.Builder {
      private DailyDetailFragment fragment;

      @Override
      public void seedInstance(DailyDetailFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public DailyDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, DailyDetailFragment.class);
        return new DailyDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds nothing. The constructor drops the fragment, and injection works on the argument
     * passed to inject().
     */
    private final class DailyDetailFragmentSubcomponentImpl implements DailyDetailFragmentSubcomponent {
      private DailyDetailFragmentSubcomponentImpl(DailyDetailFragment fragment) {
      }

      @Override
      public void inject(DailyDetailFragment fragment) {
        injectDailyDetailFragment(fragment);
      }

      /**
       * Points the fragment's child injector at the activity subcomponent's support injector.
       */
      private DailyDetailFragment injectDailyDetailFragment(DailyDetailFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        return instance;
      }
    }
  }

  /**
   * Adds a DailyForecastViewModel provider next to the fragment entry. The fragment, not the
   * activity, receives the factory for it.
   */
  private final class DailyForecastSubcomponentImpl implements DailyForecastSubcomponent {
    /**
     * Not wrapped in DoubleCheck, so each get() builds a new DailyForecastViewModel from the
     * Application and the shared repository.
     */
    private Provider<DailyForecastViewModel> dailyForecastViewModelProvider;

    /**
     * Returns a new fragment builder on each get().
     */
    private Provider<DailyForecastFragmentSubcomponent.Builder> dailyForecastFragmentBuilderProvider;

    /**
     * The activity is only passed along to initialize.
     */
    private DailyForecastSubcomponentImpl(DailyForecastActivity activity) {
      initialize(activity);
    }

    /**
     * The view model provider reads the outer applicationProvider and
     * weatherApiRepositoryProvider. Both were set by the component's initialize() before any
     * activity could be injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DailyForecastActivity activity) {
      this.dailyForecastFragmentBuilderProvider =
          new Provider<DailyForecastFragmentSubcomponent.Builder>() {
            @Override
            public DailyForecastFragmentSubcomponent.Builder get() {
              return new DailyForecastFragmentSubcomponentBuilder();
            }
          };
      // The factory receives the provider objects themselves, so it pulls the Application and
      // repository at each view model creation.
      this.dailyForecastViewModelProvider =
          DailyForecastViewModel_Factory.create(applicationProvider, weatherApiRepositoryProvider);
    }

    /**
     * Injects the activity's two fragment injectors.
     */
    @Override
    public void inject(DailyForecastActivity activity) {
      injectDailyForecastActivity(activity);
    }

    /**
     * Framework-fragment injector over this subcomponent's 15-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector over the same map. DailyForecastFragment resolves through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * The activity gets no view model factory. Only the fragment below does.
     */
    private DailyForecastActivity injectDailyForecastActivity(DailyForecastActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus DailyForecastFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(DailyForecastFragment.class, ((Provider) dailyForecastFragmentBuilderProvider)).build();
    }

    /**
     * singletonMap gives an immutable one-entry map. A lookup for any other ViewModel class finds
     * nothing here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DailyForecastViewModel.class, ((Provider) dailyForecastViewModelProvider));
    }

    /**
     * Wraps a fresh view model map in a new ViewModelInjector on each call. Every instance shares
     * the same underlying provider.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Fragment builder, seeded and checked before build().
     */
    private final class DailyForecastFragmentSubcomponentBuilder extends DailyForecastFragmentSubcomponent.Builder {
      private DailyForecastFragment fragment;

      @Override
      public void seedInstance(DailyForecastFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public DailyForecastFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, DailyForecastFragment.class);
        return new DailyForecastFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent. Its injection reads the enclosing subcomponent's injector and view
     * model map.
     */
    private final class DailyForecastFragmentSubcomponentImpl implements DailyForecastFragmentSubcomponent {
      private DailyForecastFragmentSubcomponentImpl(DailyForecastFragment fragment) {
      }

      @Override
      public void inject(DailyForecastFragment fragment) {
        injectDailyForecastFragment(fragment);
      }

      /**
       * Sets the child injector first and then the view model factory. The factory can supply only
       * DailyForecastViewModel.
       */
      private DailyForecastFragment injectDailyForecastFragment(DailyForecastFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        DailyForecastFragmentMembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * StyleActivity's subcomponent. It registers four fragments and one StyleViewModel provider, and
   * three of the four fragments receive that factory.
   */
  private final class StyleSubcomponentImpl implements StyleSubcomponent {
    /**
     * Not wrapped in DoubleCheck, so each get() creates a new StyleViewModel from the Application.
     */
    private Provider<StyleViewModel> styleViewModelProvider;

    /**
     * Builder provider for StyleMainFragment, which is the one style fragment without a view model
     * factory.
     */
    private Provider<StyleMainFragmentSubcomponent.Builder> styleMainBuilderProvider;

    /**
     * Builder provider for WidgetStyleFragment.
     */
    private Provider<WidgetStyleFragmentSubcomponent.Builder> widgetStyleBuilderProvider;

    /**
     * Builder provider for NotificationStyleFragment.
     */
    private Provider<NotificationStyleFragmentSubcomponent.Builder> notificationStyleBuilderProvider;

    /**
     * Builder provider for IconStyleFragment.
     */
    private Provider<IconStyleFragmentSubcomponent.Builder> iconStyleBuilderProvider;

    /**
     * The activity is only passed to initialize and not stored.
     */
    private StyleSubcomponentImpl(StyleActivity activity) {
      initialize(activity);
    }

    /**
     * Sets the four fragment builder providers and then the view model provider. None depends on
     * another, so their order among themselves is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StyleActivity activity) {
      this.styleMainBuilderProvider =
          new Provider<StyleMainFragmentSubcomponent.Builder>() {
            @Override
            public StyleMainFragmentSubcomponent.Builder get() {
              return new StyleMainFragmentSubcomponentBuilder();
            }
          };
      this.widgetStyleBuilderProvider =
          new Provider<WidgetStyleFragmentSubcomponent.Builder>() {
            @Override
            public WidgetStyleFragmentSubcomponent.Builder get() {
              return new WidgetStyleFragmentSubcomponentBuilder();
            }
          };
      this.notificationStyleBuilderProvider =
          new Provider<NotificationStyleFragmentSubcomponent.Builder>() {
            @Override
            public NotificationStyleFragmentSubcomponent.Builder get() {
              return new NotificationStyleFragmentSubcomponentBuilder();
            }
          };
      this.iconStyleBuilderProvider =
          new Provider<IconStyleFragmentSubcomponent.Builder>() {
            @Override
            public IconStyleFragmentSubcomponent.Builder get() {
              return new IconStyleFragmentSubcomponentBuilder();
            }
          };
      // Needs only the Application, unlike the forecast view models, which also take the
      // repository.
      this.styleViewModelProvider = StyleViewModel_Factory.create(applicationProvider);
    }

    /**
     * Fills the activity's two fragment injectors. StyleActivity itself receives no factory.
     */
    @Override
    public void inject(StyleActivity activity) {
      injectStyleActivity(activity);
    }

    /**
     * Rebuilt on each call, over the 18-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support variant. All four style fragments resolve through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Only the dagger.android fields are set on the activity.
     */
    private StyleActivity injectStyleActivity(StyleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared app entries plus four style fragments, matching the presize of 18.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(StyleMainFragment.class, ((Provider) styleMainBuilderProvider)).put(WidgetStyleFragment.class, ((Provider) widgetStyleBuilderProvider)).put(NotificationStyleFragment.class, ((Provider) notificationStyleBuilderProvider)).put(IconStyleFragment.class, ((Provider) iconStyleBuilderProvider)).build();
    }

    /**
     * One-entry immutable map holding only StyleViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(StyleViewModel.class, ((Provider) styleViewModelProvider));
    }

    /**
     * A new ViewModelInjector is built per call. The widget, notification and icon fragments each
     * get their own wrapper around the same provider.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for StyleMainFragment.
     */
    private final class StyleMainFragmentSubcomponentBuilder extends StyleMainFragmentSubcomponent.Builder {
      private StyleMainFragment fragment;

      @Override
      public void seedInstance(StyleMainFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public StyleMainFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, StyleMainFragment.class);
        return new StyleMainFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment argument is dropped. No per-fragment state exists.
     */
    private final class StyleMainFragmentSubcomponentImpl implements StyleMainFragmentSubcomponent {
      private StyleMainFragmentSubcomponentImpl(StyleMainFragment fragment) {
      }

      @Override
      public void inject(StyleMainFragment fragment) {
        injectStyleMainFragment(fragment);
      }

      /**
       * Sets only the child injector, since StyleMainFragment takes no view model factory here.
       */
      private StyleMainFragment injectStyleMainFragment(StyleMainFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        return instance;
      }
    }

    /**
     * Builder for WidgetStyleFragment.
     */
    private final class WidgetStyleFragmentSubcomponentBuilder extends WidgetStyleFragmentSubcomponent.Builder {
      private WidgetStyleFragment fragment;

      @Override
      public void seedInstance(WidgetStyleFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public WidgetStyleFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, WidgetStyleFragment.class);
        return new WidgetStyleFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent for WidgetStyleFragment.
     */
    private final class WidgetStyleFragmentSubcomponentImpl implements WidgetStyleFragmentSubcomponent {
      private WidgetStyleFragmentSubcomponentImpl(WidgetStyleFragment fragment) {
      }

      @Override
      public void inject(WidgetStyleFragment fragment) {
        injectWidgetStyleFragment(fragment);
      }

      /**
       * Sets the child injector, then the factory through
       * WidgetStyleFragmentMembersInjector.injectFactory, whose method name differs from the other
       * fragments' injectViewModelFactory.
       */
      private WidgetStyleFragment injectWidgetStyleFragment(WidgetStyleFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        WidgetStyleFragmentMembersInjector.injectFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for NotificationStyleFragment.
     */
    private final class NotificationStyleFragmentSubcomponentBuilder extends NotificationStyleFragmentSubcomponent.Builder {
      private NotificationStyleFragment fragment;

      @Override
      public void seedInstance(NotificationStyleFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public NotificationStyleFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, NotificationStyleFragment.class);
        return new NotificationStyleFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent for NotificationStyleFragment.
     */
    private final class NotificationStyleFragmentSubcomponentImpl implements NotificationStyleFragmentSubcomponent {
      private NotificationStyleFragmentSubcomponentImpl(NotificationStyleFragment fragment) {
      }

      @Override
      public void inject(NotificationStyleFragment fragment) {
        injectNotificationStyleFragment(fragment);
      }

      /**
       * The factory is set through NotificationStyleFragmentInjector, under the name that class
       * uses.
       */
      private NotificationStyleFragment injectNotificationStyleFragment(NotificationStyleFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        NotificationStyleFragmentInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for IconStyleFragment.
     */
    private final class IconStyleFragmentSubcomponentBuilder extends IconStyleFragmentSubcomponent.Builder {
      private IconStyleFragment fragment;

      @Override
      public void seedInstance(IconStyleFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IconStyleFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, IconStyleFragment.class);
        return new IconStyleFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent for IconStyleFragment.
     */
    private final class IconStyleFragmentSubcomponentImpl implements IconStyleFragmentSubcomponent {
      private IconStyleFragmentSubcomponentImpl(IconStyleFragment fragment) {
      }

      @Override
      public void inject(IconStyleFragment fragment) {
        injectIconStyleFragment(fragment);
      }

      /**
       * Child injector first, then the view model factory over the single StyleViewModel entry.
       */
      private IconStyleFragment injectIconStyleFragment(IconStyleFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        IconStyleFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * RadarActivity's subcomponent. Unlike most activities here, the activity itself receives the
   * view model factory, and so do both map fragments.
   */
  private final class RadarSubcomponentImpl implements RadarSubcomponent {
    /**
     * Not wrapped in DoubleCheck. Each get() builds a RadarViewModel from the Application, the
     * shared AppPreferences and the shared SharedPrefsUtils.
     */
    private Provider<RadarViewModel> radarViewModelProvider;

    /**
     * Builder provider for DarkSkyMapFragment.
     */
    private Provider<DarkSkyMapFragmentSubcomponent.Builder> darkSkyMapBuilderProvider;

    /**
     * Builder provider for WindyMapFragment.
     */
    private Provider<WindyMapFragmentSubcomponent.Builder> windyMapBuilderProvider;

    /**
     * The activity is passed on to initialize only.
     */
    private RadarSubcomponentImpl(RadarActivity radarActivity) {
      initialize(radarActivity);
    }

    /**
     * The view model provider captures three outer providers, all assigned by the component's
     * initialize().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RadarActivity radarActivity) {
      this.darkSkyMapBuilderProvider =
          new Provider<DarkSkyMapFragmentSubcomponent.Builder>() {
            @Override
            public DarkSkyMapFragmentSubcomponent.Builder get() {
              return new DarkSkyMapFragmentSubcomponentBuilder();
            }
          };
      this.windyMapBuilderProvider =
          new Provider<WindyMapFragmentSubcomponent.Builder>() {
            @Override
            public WindyMapFragmentSubcomponent.Builder get() {
              return new WindyMapFragmentSubcomponentBuilder();
            }
          };
      // AppPreferences and SharedPrefsUtils are cached outside, so every RadarViewModel shares
      // those two objects even though the view model itself is new on each get().
      this.radarViewModelProvider =
          RadarViewModel_Factory.create(applicationProvider, appPreferencesProvider, sharedPrefsUtilsProvider);
    }

    /**
     * Injects both fragment injectors and the view model factory.
     */
    @Override
    public void inject(RadarActivity activity) {
      injectRadarActivity(activity);
    }

    /**
     * Framework-fragment injector over the 16-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. Both map fragments are found through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Adds the view model factory after the two dagger.android fields. The factory offers only
     * RadarViewModel.
     */
    private RadarActivity injectRadarActivity(RadarActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      RadarActivity_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus the two map fragments, giving 16.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(DarkSkyMapFragment.class, ((Provider) darkSkyMapBuilderProvider)).put(WindyMapFragment.class, ((Provider) windyMapBuilderProvider)).build();
    }

    /**
     * Immutable one-entry map for RadarViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RadarViewModel.class, ((Provider) radarViewModelProvider));
    }

    /**
     * A new wrapper per call, used by the activity and both fragments.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for DarkSkyMapFragment.
     */
    private final class DarkSkyMapFragmentSubcomponentBuilder extends DarkSkyMapFragmentSubcomponent.Builder {
      private DarkSkyMapFragment fragment;

      @Override
      public void seedInstance(DarkSkyMapFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public DarkSkyMapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, DarkSkyMapFragment.class);
        return new DarkSkyMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for DarkSkyMapFragment.
     */
    private final class DarkSkyMapFragmentSubcomponentImpl implements DarkSkyMapFragmentSubcomponent {
      private DarkSkyMapFragmentSubcomponentImpl(DarkSkyMapFragment fragment) {
      }

      @Override
      public void inject(DarkSkyMapFragment fragment) {
        injectDarkSkyMapFragment(fragment);
      }

      /**
       * The fragment gets the Radar subcomponent's support injector and its own ViewModelInjector
       * over the same RadarViewModel provider.
       */
      private DarkSkyMapFragment injectDarkSkyMapFragment(DarkSkyMapFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        DarkSkyMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for WindyMapFragment.
     */
    private final class WindyMapFragmentSubcomponentBuilder extends WindyMapFragmentSubcomponent.Builder {
      private WindyMapFragment fragment;

      @Override
      public void seedInstance(WindyMapFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public WindyMapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, WindyMapFragment.class);
        return new WindyMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for WindyMapFragment.
     */
    private final class WindyMapFragmentSubcomponentImpl implements WindyMapFragmentSubcomponent {
      private WindyMapFragmentSubcomponentImpl(WindyMapFragment fragment) {
      }

      @Override
      public void inject(WindyMapFragment fragment) {
        injectWindyMapFragment(fragment);
      }

      /**
       * Same two injections as the DarkSky fragment, through WindyMapFragment's members injector.
       */
      private WindyMapFragment injectWindyMapFragment(WindyMapFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        WindyMapFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * BriefActivity's subcomponent. It has one fragment entry and no view models.
   */
  private final class BriefSubcomponentImpl implements BriefSubcomponent {
    /**
     * Returns a new BriefFragment builder on each get().
     */
    private Provider<BriefFragmentSubcomponent.Builder> briefFragmentBuilderProvider;

    /**
     * Only runs initialize. The activity is not kept.
     */
    private BriefSubcomponentImpl(BriefActivity activity) {
      initialize(activity);
    }

    /**
     * Assigns the single fragment builder provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BriefActivity activity) {
      this.briefFragmentBuilderProvider =
          new Provider<BriefFragmentSubcomponent.Builder>() {
            @Override
            public BriefFragmentSubcomponent.Builder get() {
              return new BriefFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Fills the activity's fragment injectors.
     */
    @Override
    public void inject(BriefActivity activity) {
      injectBriefActivity(activity);
    }

    /**
     * Framework-fragment injector over the 15-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector over the same map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * No view model factory exists in this subcomponent.
     */
    private BriefActivity injectBriefActivity(BriefActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus BriefFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(BriefFragment.class, ((Provider) briefFragmentBuilderProvider)).build();
    }

    /**
     * Builder for BriefFragment.
     */
    private final class BriefFragmentSubcomponentBuilder extends BriefFragmentSubcomponent.Builder {
      private BriefFragment fragment;

      @Override
      public void seedInstance(BriefFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BriefFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, BriefFragment.class);
        return new BriefFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class BriefFragmentSubcomponentImpl implements BriefFragmentSubcomponent {
      private BriefFragmentSubcomponentImpl(BriefFragment fragment) {
      }

      @Override
      public void inject(BriefFragment fragment) {
        injectBriefFragment(fragment);
      }

      /**
       * Sets only the child injector.
       */
      private BriefFragment injectBriefFragment(BriefFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        return instance;
      }
    }
  }

  /**
   * HourlyForecastActivity's subcomponent. Like the daily forecast one, it gives a view model
   * factory to its fragment but not to the activity.
   */
  private final class HourlyForecastSubcomponentImpl implements HourlyForecastSubcomponent {
    /**
     * Not wrapped in DoubleCheck. Each get() creates a HourlyForecastViewModel from the
     * Application and the shared repository.
     */
    private Provider<HourlyForecastViewModel> hourlyForecastViewModelProvider;

    /**
     * Returns a new HourlyForecastFragment builder on each get().
     */
    private Provider<HourlyForecastFragmentSubcomponent.Builder> hourlyForecastFragmentBuilderProvider;

    /**
     * Passes the activity to initialize only.
     */
    private HourlyForecastSubcomponentImpl(HourlyForecastActivity activity) {
      initialize(activity);
    }

    /**
     * Sets the fragment builder provider and then the view model provider, which reads two outer
     * fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HourlyForecastActivity activity) {
      this.hourlyForecastFragmentBuilderProvider =
          new Provider<HourlyForecastFragmentSubcomponent.Builder>() {
            @Override
            public HourlyForecastFragmentSubcomponent.Builder get() {
              return new HourlyForecastFragmentSubcomponentBuilder();
            }
          };
      // Takes the same Application and repository providers as DailyForecastViewModel, so both
      // forecast screens work against one WeatherApiRepository.
      this.hourlyForecastViewModelProvider =
          HourlyForecastViewModel_Factory.create(applicationProvider, weatherApiRepositoryProvider);
    }

    /**
     * Injects the two fragment injectors.
     */
    @Override
    public void inject(HourlyForecastActivity activity) {
      injectHourlyForecastActivity(activity);
    }

    /**
     * Framework-fragment injector over this subcomponent's map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. HourlyForecastFragment resolves through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Only the dagger.android fields are set on the activity.
     */
    private HourlyForecastActivity injectHourlyForecastActivity(HourlyForecastActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus HourlyForecastFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(HourlyForecastFragment.class, ((Provider) hourlyForecastFragmentBuilderProvider)).build();
    }

    /**
     * One-entry immutable map for HourlyForecastViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(HourlyForecastViewModel.class, ((Provider) hourlyForecastViewModelProvider));
    }

    /**
     * A new wrapper per call, over the same provider.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for HourlyForecastFragment.
     */
    private final class HourlyForecastFragmentSubcomponentBuilder extends HourlyForecastFragmentSubcomponent.Builder {
      private HourlyForecastFragment fragment;

      @Override
      public void seedInstance(HourlyForecastFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HourlyForecastFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HourlyForecastFragment.class);
        return new HourlyForecastFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class HourlyForecastFragmentSubcomponentImpl implements HourlyForecastFragmentSubcomponent {
      private HourlyForecastFragmentSubcomponentImpl(HourlyForecastFragment fragment) {
      }

      @Override
      public void inject(HourlyForecastFragment fragment) {
        injectHourlyForecastFragment(fragment);
      }

      /**
       * Child injector first, then the factory for HourlyForecastViewModel.
       */
      private HourlyForecastFragment injectHourlyForecastFragment(HourlyForecastFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        HourlyForecastFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * Subcomponent reached when NotificationService is injected through serviceInjector(). The
   * service instance is not kept.
   */
  private final class NotificationServiceSubcomponentImpl implements NotificationServiceSubcomponent {
    private NotificationServiceSubcomponentImpl(NotificationService service) {
    }

    // NotificationService has no members to inject.
    @Override
    public void inject(NotificationService service) {
    }
  }

  /**
   * Subcomponent for DailyBriefWeatherService. It reaches the outer repository provider directly.
   */
  private final class DailyBriefServiceSubcomponentImpl implements DailyBriefServiceSubcomponent {
    /**
     * The service argument is not stored.
     */
    private DailyBriefServiceSubcomponentImpl(DailyBriefWeatherService service) {
    }

    /**
     * Injects the service's repository field.
     */
    @Override
    public void inject(DailyBriefWeatherService service) {
      injectDailyBriefWeatherService(service);
    }

    /**
     * Gets the same cached WeatherApiRepository as BriefService, even though this service comes in
     * through the dispatching map rather than a direct inject method.
     */
    private DailyBriefWeatherService injectDailyBriefWeatherService(
        DailyBriefWeatherService instance) {
      DailyBriefWeatherService_MembersInjector.injectRepository(instance, weatherApiRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * MainActivity's subcomponent. It registers six home fragments and three view models, and all
   * but HomeFragmentFour receive the three-entry view model factory.
   */
  private final class MainSubcomponentImpl implements MainSubcomponent {
    /**
     * A separate provider from the one in SettingSubcomponentImpl, built from the same outer
     * providers. Neither is cached, so each get() creates a new SettingViewModel.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    /**
     * Builds HomeViewModel from the Application, AppPreferences, SettingsRepository and
     * SharedPrefsUtils. It is not cached here.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Builds PagerViewModel from the Application and both repositories.
     */
    private Provider<PagerViewModel> pagerViewModelProvider;

    /**
     * Builder provider for HomeFragmentFour.
     */
    private Provider<HomeFragmentFourSubcomponent.Builder> homeFragmentFourBuilderProvider;

    /**
     * Builder provider for HomeFragmentThree.
     */
    private Provider<HomeFragmentThreeSubcomponent.Builder> homeFragmentThreeBuilderProvider;

    /**
     * Builder provider used under the DrawerFragment key in the map.
     */
    private Provider<HomeFragmentTwoSubcomponent.Builder> homeFragmentTwoBuilderProvider;

    /**
     * Builder provider for HomeFragmentSix.
     */
    private Provider<HomeFragmentSixSubcomponent.Builder> homeFragmentSixBuilderProvider;

    /**
     * Builder provider for HomeFragmentOne.
     */
    private Provider<HomeFragmentOneSubcomponent.Builder> homeFragmentOneBuilderProvider;

    /**
     * Builder provider for HomeFragmentFive.
     */
    private Provider<HomeFragmentFiveSubcomponent.Builder> homeFragmentFiveBuilderProvider;

    /**
     * The activity goes only to initialize.
     */
    private MainSubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    /**
     * The six fragment builder providers come first and the three view model providers last. None
     * of them reads another field of this subcomponent, so reordering them changes nothing.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      // This provider serves HomeFragmentFour.
      this.homeFragmentFourBuilderProvider =
          new Provider<HomeFragmentFourSubcomponent.Builder>() {
            @Override
            public HomeFragmentFourSubcomponent.Builder get() {
              return new HomeFragmentFourSubcomponentBuilder();
            }
          };
      // One new HomeFragmentThree builder per lookup.
      this.homeFragmentThreeBuilderProvider =
          new Provider<HomeFragmentThreeSubcomponent.Builder>() {
            @Override
            public HomeFragmentThreeSubcomponent.Builder get() {
              return new HomeFragmentThreeSubcomponentBuilder();
            }
          };
      // This provider serves DrawerFragment; no class named HomeFragmentTwo exists.
      this.homeFragmentTwoBuilderProvider =
          new Provider<HomeFragmentTwoSubcomponent.Builder>() {
            @Override
            public HomeFragmentTwoSubcomponent.Builder get() {
              return new HomeFragmentTwoSubcomponentBuilder();
            }
          };
      // This provider serves HomeFragmentSix, which lives in the home.child package.
      this.homeFragmentSixBuilderProvider =
          new Provider<HomeFragmentSixSubcomponent.Builder>() {
            @Override
            public HomeFragmentSixSubcomponent.Builder get() {
              return new HomeFragmentSixSubcomponentBuilder();
            }
          };
      // One new HomeFragmentOne builder per lookup.
      this.homeFragmentOneBuilderProvider =
          new Provider<HomeFragmentOneSubcomponent.Builder>() {
            @Override
            public HomeFragmentOneSubcomponent.Builder get() {
              return new HomeFragmentOneSubcomponentBuilder();
            }
          };
      // One new HomeFragmentFive builder per lookup.
      this.homeFragmentFiveBuilderProvider =
          new Provider<HomeFragmentFiveSubcomponent.Builder>() {
            @Override
            public HomeFragmentFiveSubcomponent.Builder get() {
              return new HomeFragmentFiveSubcomponentBuilder();
            }
          };
      // Same inputs as SettingSubcomponentImpl's provider: Application, WeatherApiRepository and
      // SettingsRepository.
      this.settingViewModelProvider =
          SettingViewModel_Factory.create(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
      // AppPreferences and SharedPrefsUtils are cached outside, so every HomeViewModel shares them
      // with RadarViewModel.
      this.homeViewModelProvider =
          HomeViewModel_Factory.create(applicationProvider, appPreferencesProvider, settingsRepositoryProvider, sharedPrefsUtilsProvider);
      // Both repositories are the cached app-wide instances.
      this.pagerViewModelProvider =
          PagerViewModel_Factory.create(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * Injects the fragment injectors and the view model factory into MainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Framework-fragment injector over the 20-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. All six home fragments resolve through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Unlike most activities, MainActivity receives a view model factory. It covers Setting, Home
     * and Pager view models.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      MainActivityMembersInjector.injectViewModelFactory(instance, viewModelInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared app entries plus six home fragments, giving 20. DrawerFragment is keyed to
      // homeFragmentTwoBuilderProvider, so a lookup for DrawerFragment builds a HomeFragmentTwo
      // subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(HomeFragmentFour.class, ((Provider) homeFragmentFourBuilderProvider)).put(HomeFragmentThree.class, ((Provider) homeFragmentThreeBuilderProvider)).put(DrawerFragment.class, ((Provider) homeFragmentTwoBuilderProvider)).put(HomeFragmentSix.class, ((Provider) homeFragmentSixBuilderProvider)).put(HomeFragmentOne.class, ((Provider) homeFragmentOneBuilderProvider)).put(HomeFragmentFive.class, ((Provider) homeFragmentFiveBuilderProvider)).build();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      // Uses MapBuilder because there are three entries. A lookup for any ViewModel class outside
      // these three finds nothing.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(SettingViewModel.class, ((Provider) settingViewModelProvider)).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(PagerViewModel.class, ((Provider) pagerViewModelProvider)).build();
    }

    /**
     * A new ViewModelInjector per call, each over a fresh three-entry map that points at the same
     * providers.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for HomeFragmentFive.
     */
    private final class HomeFragmentFiveSubcomponentBuilder extends HomeFragmentFiveSubcomponent.Builder {
      private HomeFragmentFive fragment;

      @Override
      public void seedInstance(HomeFragmentFive fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentFiveSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HomeFragmentFive.class);
        return new HomeFragmentFiveSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for HomeFragmentFive.
     */
    private final class HomeFragmentFiveSubcomponentImpl implements HomeFragmentFiveSubcomponent {
      private HomeFragmentFiveSubcomponentImpl(HomeFragmentFive fragment) {
      }

      @Override
      public void inject(HomeFragmentFive fragment) {
        injectHomeFragmentFive(fragment);
      }

      /**
       * Unlike the other home fragments, HomeFragmentFive is a DaggerDialogFragment.
       */
      private HomeFragmentFive injectHomeFragmentFive(HomeFragmentFive instance) {
        // Passes the Main subcomponent's support injector, so HomeFragmentFive's children look up
        // the same 20-entry map.
        dagger.android.support.DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        HomeFragmentFive_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for HomeFragmentSix, the fragment from the home.child package.
     */
    private final class HomeFragmentSixSubcomponentBuilder extends HomeFragmentSixSubcomponent.Builder {
      private HomeFragmentSix fragment;

      @Override
      public void seedInstance(HomeFragmentSix fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentSixSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HomeFragmentSix.class);
        return new HomeFragmentSixSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for HomeFragmentSix.
     */
    private final class HomeFragmentSixSubcomponentImpl implements HomeFragmentSixSubcomponent {
      private HomeFragmentSixSubcomponentImpl(HomeFragmentSix fragment) {
      }

      @Override
      public void inject(HomeFragmentSix fragment) {
        injectHomeFragmentSix(fragment);
      }

      /**
       * Child injector, then the three-entry view model factory.
       */
      private HomeFragmentSix injectHomeFragmentSix(HomeFragmentSix instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        HomeFragmentSix_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder typed as HomeFragmentTwoSubcomponent.Builder but seeded with a DrawerFragment.
     * build() checks for a DrawerFragment instance.
     */
    private final class HomeFragmentTwoSubcomponentBuilder extends HomeFragmentTwoSubcomponent.Builder {
      private DrawerFragment fragment;

      @Override
      public void seedInstance(DrawerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentTwoSubcomponent build() {
        // Throws IllegalStateException naming DrawerFragment when nothing was seeded.
        Preconditions.checkBuilderRequirement(fragment, DrawerFragment.class);
        return new HomeFragmentTwoSubcomponentImpl(fragment);
      }
    }

    /**
     * Implements HomeFragmentTwoSubcomponent while injecting DrawerFragment. The constructor
     * ignores its argument.
     */
    private final class HomeFragmentTwoSubcomponentImpl implements HomeFragmentTwoSubcomponent {
      private HomeFragmentTwoSubcomponentImpl(DrawerFragment fragment) {
      }

      @Override
      public void inject(DrawerFragment fragment) {
        injectDrawerFragment(fragment);
      }

      /**
       * DrawerFragment gets the child injector and the same three-entry factory as the other home
       * fragments.
       */
      private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        DrawerFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for HomeFragmentThree.
     */
    private final class HomeFragmentThreeSubcomponentBuilder extends HomeFragmentThreeSubcomponent.Builder {
      private HomeFragmentThree fragment;

      @Override
      public void seedInstance(HomeFragmentThree fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentThreeSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HomeFragmentThree.class);
        return new HomeFragmentThreeSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for HomeFragmentThree.
     */
    private final class HomeFragmentThreeSubcomponentImpl implements HomeFragmentThreeSubcomponent {
      private HomeFragmentThreeSubcomponentImpl(HomeFragmentThree fragment) {
      }

      @Override
      public void inject(HomeFragmentThree fragment) {
        injectHomeFragmentThree(fragment);
      }

      /**
       * Child injector, then the three-entry view model factory.
       */
      private HomeFragmentThree injectHomeFragmentThree(HomeFragmentThree instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        HomeFragmentThree_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for HomeFragmentFour.
     */
    private final class HomeFragmentFourSubcomponentBuilder extends HomeFragmentFourSubcomponent.Builder {
      private HomeFragmentFour fragment;

      @Override
      public void seedInstance(HomeFragmentFour fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentFourSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HomeFragmentFour.class);
        return new HomeFragmentFourSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for HomeFragmentFour.
     */
    private final class HomeFragmentFourSubcomponentImpl implements HomeFragmentFourSubcomponent {
      private HomeFragmentFourSubcomponentImpl(HomeFragmentFour fragment) {
      }

      @Override
      public void inject(HomeFragmentFour fragment) {
        injectHomeFragmentFour(fragment);
      }

      /**
       * Sets only the child injector. HomeFragmentFour is the one home fragment given no view
       * model factory.
       */
      private HomeFragmentFour injectHomeFragmentFour(HomeFragmentFour instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        return instance;
      }
    }

    /**
     * Builder for HomeFragmentOne.
     */
    private final class HomeFragmentOneSubcomponentBuilder extends HomeFragmentOneSubcomponent.Builder {
      private HomeFragmentOne fragment;

      @Override
      public void seedInstance(HomeFragmentOne fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public HomeFragmentOneSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, HomeFragmentOne.class);
        return new HomeFragmentOneSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for HomeFragmentOne.
     */
    private final class HomeFragmentOneSubcomponentImpl implements HomeFragmentOneSubcomponent {
      private HomeFragmentOneSubcomponentImpl(HomeFragmentOne fragment) {
      }

      @Override
      public void inject(HomeFragmentOne fragment) {
        injectHomeFragmentOne(fragment);
      }

      /**
       * Child injector, then the three-entry view model factory.
       */
      private HomeFragmentOne injectHomeFragmentOne(HomeFragmentOne instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        HomeFragmentOne_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * SettingActivity's subcomponent. It has two fragments that both receive a factory covering only
   * SettingViewModel.
   */
  private final class SettingSubcomponentImpl implements SettingSubcomponent {
    /**
     * Independent of MainSubcomponentImpl's provider of the same type. Each get() here creates a
     * new SettingViewModel.
     */
    private Provider<SettingViewModel> settingViewModelProvider;

    /**
     * Builder provider for SettingDialogFragment.
     */
    private Provider<SettingDialogFragmentSubcomponent.Builder> settingDialogBuilderProvider;

    /**
     * Builder provider for SettingFragment.
     */
    private Provider<SettingFragmentSubcomponent.Builder> settingFragmentBuilderProvider;

    /**
     * Only runs initialize. The activity is not kept.
     */
    private SettingSubcomponentImpl(SettingActivity activity) {
      initialize(activity);
    }

    /**
     * Sets both fragment builder providers and then the view model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingActivity activity) {
      this.settingDialogBuilderProvider =
          new Provider<SettingDialogFragmentSubcomponent.Builder>() {
            @Override
            public SettingDialogFragmentSubcomponent.Builder get() {
              return new SettingDialogSubcomponentBuilder();
            }
          };
      this.settingFragmentBuilderProvider =
          new Provider<SettingFragmentSubcomponent.Builder>() {
            @Override
            public SettingFragmentSubcomponent.Builder get() {
              return new SettingFragmentSubcomponentBuilder();
            }
          };
      // Built from the cached app-wide repositories, so settings changes made through either
      // repository are seen by the rest of the app through the same objects.
      this.settingViewModelProvider =
          SettingViewModel_Factory.create(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * Injects the activity's fragment injectors.
     */
    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Framework-fragment injector over the 16-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. Both settings fragments resolve through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * SettingActivity receives no view model factory itself.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus SettingDialogFragment and SettingFragment, giving 16.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(SettingDialogFragment.class, ((Provider) settingDialogBuilderProvider)).put(SettingFragment.class, ((Provider) settingFragmentBuilderProvider)).build();
    }

    /**
     * Immutable one-entry map for SettingViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingViewModel.class, ((Provider) settingViewModelProvider));
    }

    /**
     * A new wrapper per call, over the same provider.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for SettingDialogFragment.
     */
    private final class SettingDialogSubcomponentBuilder extends SettingDialogFragmentSubcomponent.Builder {
      private SettingDialogFragment fragment;

      @Override
      public void seedInstance(SettingDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SettingDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingDialogFragment.class);
        return new SettingDialogSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for SettingDialogFragment.
     */
    private final class SettingDialogSubcomponentImpl implements SettingDialogFragmentSubcomponent {
      private SettingDialogSubcomponentImpl(SettingDialogFragment fragment) {
      }

      @Override
      public void inject(SettingDialogFragment fragment) {
        injectSettingDialogFragment(fragment);
      }

      /**
       * Uses DaggerFragment_MembersInjector for the child injector, then adds the SettingViewModel
       * factory.
       */
      private SettingDialogFragment injectSettingDialogFragment(SettingDialogFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        SettingDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }

    /**
     * Builder for SettingFragment.
     */
    private final class SettingFragmentSubcomponentBuilder extends SettingFragmentSubcomponent.Builder {
      private SettingFragment fragment;

      @Override
      public void seedInstance(SettingFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SettingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SettingFragment.class);
        return new SettingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for SettingFragment.
     */
    private final class SettingFragmentSubcomponentImpl implements SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragment fragment) {
      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      /**
       * SettingFragment goes through BaseFragment_MembersInjector.injectChildFragmentInjector
       * instead of DaggerFragment_MembersInjector, but it gets the same supportFragmentInjector().
       */
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        // Sets the factory after the child injector. It can supply only SettingViewModel.
        SettingFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * LocationManagerActivity's subcomponent. Its single fragment receives the view model factory,
   * and the activity does not.
   */
  private final class LocationManagerSubcomponentImpl implements LocationManagerSubcomponent {
    /**
     * Not cached. Each get() builds a LocationManagerViewModel from the Application and both
     * repositories.
     */
    private Provider<LocationManagerViewModel> locationManagerViewModelProvider;

    /**
     * Returns a new LocationManagerFragment builder on each get().
     */
    private Provider<LocationManagerFragmentSubcomponent.Builder> locationManagerFragmentBuilderProvider;

    /**
     * Passes the activity to initialize only.
     */
    private LocationManagerSubcomponentImpl(LocationManagerActivity activity) {
      initialize(activity);
    }

    /**
     * Sets the fragment builder provider and then the view model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocationManagerActivity activity) {
      this.locationManagerFragmentBuilderProvider =
          new Provider<LocationManagerFragmentSubcomponent.Builder>() {
            @Override
            public LocationManagerFragmentSubcomponent.Builder get() {
              return new LocationManagerFragmentSubcomponentBuilder();
            }
          };
      // Argument order here is SettingsRepository before WeatherApiRepository, unlike the other
      // view model factories. It must match the factory's create signature.
      this.locationManagerViewModelProvider =
          LocationManagerViewModel_Factory.create(applicationProvider, settingsRepositoryProvider, weatherApiRepositoryProvider);
    }

    /**
     * Injects the activity's fragment injectors.
     */
    @Override
    public void inject(LocationManagerActivity activity) {
      injectLocationManagerActivity(activity);
    }

    /**
     * Framework-fragment injector over the 15-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. LocationManagerFragment resolves through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Only the dagger.android fields are set on the activity.
     */
    private LocationManagerActivity injectLocationManagerActivity(LocationManagerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus LocationManagerFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(LocationManagerFragment.class, ((Provider) locationManagerFragmentBuilderProvider)).build();
    }

    /**
     * One-entry immutable map for LocationManagerViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LocationManagerViewModel.class, ((Provider) locationManagerViewModelProvider));
    }

    /**
     * A new wrapper per call.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for LocationManagerFragment.
     */
    private final class LocationManagerFragmentSubcomponentBuilder extends LocationManagerFragmentSubcomponent.Builder {
      private LocationManagerFragment fragment;

      @Override
      public void seedInstance(LocationManagerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LocationManagerFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, LocationManagerFragment.class);
        return new LocationManagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class LocationManagerFragmentSubcomponentImpl implements LocationManagerFragmentSubcomponent {
      private LocationManagerFragmentSubcomponentImpl(LocationManagerFragment fragment) {
      }

      @Override
      public void inject(LocationManagerFragment fragment) {
        injectLocationManagerFragment(fragment);
      }

      /**
       * Child injector, then the LocationManagerViewModel factory.
       */
      private LocationManagerFragment injectLocationManagerFragment(LocationManagerFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        LocationManagerFragment_MembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * SearchCityActivity's subcomponent, with one fragment and one view model.
   */
  private final class SearchCitySubcomponentImpl implements SearchCitySubcomponent {
    /**
     * Not cached. Each get() builds a SearchCityViewModel from the Application and both
     * repositories.
     */
    private Provider<SearchCityViewModel> searchCityViewModelProvider;

    /**
     * Returns a new SearchCityFragment builder on each get().
     */
    private Provider<SearchCityFragmentSubcomponent.Builder> searchCityFragmentBuilderProvider;

    /**
     * Only runs initialize.
     */
    private SearchCitySubcomponentImpl(SearchCityActivity activity) {
      initialize(activity);
    }

    /**
     * Sets the fragment builder provider and then the view model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchCityActivity activity) {
      this.searchCityFragmentBuilderProvider =
          new Provider<SearchCityFragmentSubcomponent.Builder>() {
            @Override
            public SearchCityFragmentSubcomponent.Builder get() {
              return new SearchCityFragmentSubcomponentBuilder();
            }
          };
      // Created through SearchCityViewModelFactory.create with the Application,
      // WeatherApiRepository and SettingsRepository providers, in that order.
      this.searchCityViewModelProvider =
          SearchCityViewModelFactory.create(applicationProvider, weatherApiRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * Injects the activity's fragment injectors.
     */
    @Override
    public void inject(SearchCityActivity activity) {
      injectSearchCityActivity(activity);
    }

    /**
     * Framework-fragment injector over the 15-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. SearchCityFragment resolves through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * SearchCityActivity gets no view model factory itself.
     */
    private SearchCityActivity injectSearchCityActivity(SearchCityActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus SearchCityFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(SearchCityFragment.class, ((Provider) searchCityFragmentBuilderProvider)).build();
    }

    /**
     * One-entry immutable map for SearchCityViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SearchCityViewModel.class, ((Provider) searchCityViewModelProvider));
    }

    /**
     * A new wrapper per call.
     */
    private ViewModelInjector viewModelInjector() {
      return new ViewModelInjector(viewModelMap());
    }

    /**
     * Builder for SearchCityFragment.
     */
    private final class SearchCityFragmentSubcomponentBuilder extends SearchCityFragmentSubcomponent.Builder {
      private SearchCityFragment fragment;

      @Override
      public void seedInstance(SearchCityFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchCityFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, SearchCityFragment.class);
        return new SearchCityFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent.
     */
    private final class SearchCityFragmentSubcomponentImpl implements SearchCityFragmentSubcomponent {
      private SearchCityFragmentSubcomponentImpl(SearchCityFragment fragment) {
      }

      @Override
      public void inject(SearchCityFragment fragment) {
        injectSearchCityFragment(fragment);
      }

      /**
       * Child injector, then the factory, set through SearchCityFragmentMembersInjector.
       */
      private SearchCityFragment injectSearchCityFragment(SearchCityFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        SearchCityFragmentMembersInjector.injectViewModelFactory(instance, viewModelInjector());
        return instance;
      }
    }
  }

  /**
   * AlertActivity's subcomponent, with one fragment and no view models.
   */
  private final class AlertSubcomponentImpl implements AlertSubcomponent {
    /**
     * Returns a new AlertFragment builder on each get().
     */
    private Provider<AlertFragmentSubcomponent.Builder> alertFragmentBuilderProvider;

    /**
     * Only runs initialize. The activity is not stored.
     */
    private AlertSubcomponentImpl(AlertActivity activity) {
      initialize(activity);
    }

    /**
     * Assigns the one fragment builder provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AlertActivity activity) {
      this.alertFragmentBuilderProvider =
          new Provider<AlertFragmentSubcomponent.Builder>() {
            @Override
            public AlertFragmentSubcomponent.Builder get() {
              return new AlertFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Fills the activity's two fragment injectors.
     */
    @Override
    public void inject(AlertActivity activity) {
      injectAlertActivity(activity);
    }

    /**
     * Framework-fragment injector over the 15-entry map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * Support-fragment injector. AlertFragment resolves through it.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
    }

    /**
     * No view model factory exists in this subcomponent.
     */
    private AlertActivity injectAlertActivity(AlertActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
      // 14 shared entries plus AlertFragment, giving 15.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentBuilderProvider)).put(HourlyDetailActivity.class, ((Provider) DaggerAppComponent.this.hourlyDetailSubcomponentBuilderProvider)).put(DailyDetailActivity.class, ((Provider) DaggerAppComponent.this.dailyDetailSubcomponentBuilderProvider)).put(DailyForecastActivity.class, ((Provider) DaggerAppComponent.this.dailyForecastSubcomponentBuilderProvider)).put(StyleActivity.class, ((Provider) DaggerAppComponent.this.styleSubcomponentBuilderProvider)).put(SearchCityActivity.class, ((Provider) DaggerAppComponent.this.searchCitySubcomponentBuilderProvider)).put(RadarActivity.class, ((Provider) DaggerAppComponent.this.radarSubcomponentBuilderProvider)).put(AlertActivity.class, ((Provider) DaggerAppComponent.this.alertSubcomponentBuilderProvider)).put(SettingActivity.class, ((Provider) DaggerAppComponent.this.settingSubcomponentBuilderProvider)).put(LocationManagerActivity.class, ((Provider) DaggerAppComponent.this.locationManagerSubcomponentBuilderProvider)).put(BriefActivity.class, ((Provider) DaggerAppComponent.this.briefSubcomponentBuilderProvider)).put(HourlyForecastActivity.class, ((Provider) DaggerAppComponent.this.hourlyForecastSubcomponentBuilderProvider)).put(NotificationService.class, ((Provider) DaggerAppComponent.this.notificationServiceSubcomponentBuilderProvider)).put(DailyBriefWeatherService.class, ((Provider) DaggerAppComponent.this.dailyBriefServiceSubcomponentBuilderProvider)).put(AlertFragment.class, ((Provider) alertFragmentBuilderProvider)).build();
    }

    /**
     * Builder for AlertFragment, with the usual null and requirement checks.
     */
    private final class AlertFragmentSubcomponentBuilder extends AlertFragmentSubcomponent.Builder {
      private AlertFragment fragment;

      @Override
      public void seedInstance(AlertFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public AlertFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(fragment, AlertFragment.class);
        return new AlertFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent. The fragment argument is dropped.
     */
    private final class AlertFragmentSubcomponentImpl implements AlertFragmentSubcomponent {
      private AlertFragmentSubcomponentImpl(AlertFragment fragment) {
      }

      @Override
      public void inject(AlertFragment fragment) {
        injectAlertFragment(fragment);
      }

      /**
       * Sets only the child injector, so AlertFragment's nested fragments resolve through the
       * Alert subcomponent's map.
       */
      private AlertFragment injectAlertFragment(AlertFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        return instance;
      }
    }
  }
}
