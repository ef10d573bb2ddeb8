/*
 * Lets SearchCityActivity be injected through a new SearchCitySubcomponent, whose builder is
 * stored in the injector-factory map under that activity class. SearchCityFragmentModule supplies
 * the bindings its fragments need, and the App-wide bindings are inherited from the parent.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.city.SearchCityActivity;
import com.evbebex.weather.ui.city.SearchCityFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SearchCityActivity.
 */
@Module(subcomponents = SearchCitySubcomponentModule.SearchCitySubcomponent.class)
public abstract class SearchCitySubcomponentModule {
  /**
   * Never instantiated; the binding method is abstract.
   */
  private SearchCitySubcomponentModule() {}

  /**
   * The builder is already an AndroidInjector.Factory, so Binds can use it directly as the map
   * value.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchCityActivity.class)
  abstract AndroidInjector.Factory<?> bindSearchCityActivityInjectorFactory(SearchCitySubcomponent.Builder builder);

  @Subcomponent(modules = {SearchCityFragmentModule.class})
  public interface SearchCitySubcomponent extends AndroidInjector<SearchCityActivity> {
    // Seeding binds the activity instance inside the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchCityActivity> {
    }
  }
}
