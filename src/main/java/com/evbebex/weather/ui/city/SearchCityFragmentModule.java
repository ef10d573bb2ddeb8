/*
 * Puts SearchCityFragment's subcomponent builder into Dagger's class-keyed map of injector
 * factories, where the dispatching injector finds it when the fragment is injected.
 */
package com.evbebex.weather.ui.city;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SearchCityFragment.
 */
@Module(subcomponents = SearchCityFragmentModule.SearchCityFragmentSubcomponent.class)
public abstract class SearchCityFragmentModule {
  /**
   * Binding holder only; never instantiated.
   */
  private SearchCityFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(SearchCityFragment.class)
  abstract AndroidInjector.Factory<?> bindSearchCityFragmentInjectorFactory(SearchCityFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds one subcomponent, and its FragmentScope bindings live as long as that
   * subcomponent does.
   */
  @Subcomponent
  @FragmentScope
  public interface SearchCityFragmentSubcomponent extends AndroidInjector<SearchCityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchCityFragment> {
    }
  }
}
