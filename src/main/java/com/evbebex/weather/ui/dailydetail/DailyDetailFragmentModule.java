/*
 * Puts DailyDetailFragment's subcomponent builder into Dagger's class-keyed map of injector
 * factories, where the dispatching injector finds it when the fragment is attached.
 */
package com.evbebex.weather.ui.dailydetail;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects DailyDetailFragment.
 */
@Module(subcomponents = DailyDetailFragmentModule.DailyDetailFragmentSubcomponent.class)
public abstract class DailyDetailFragmentModule {
  /**
   * Binding holder only; never instantiated.
   */
  private DailyDetailFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(DailyDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindDailyDetailFragmentInjectorFactory(DailyDetailFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent is built per injection, and FragmentScope bindings live as long as it does.
   */
  @Subcomponent
  @FragmentScope
  public interface DailyDetailFragmentSubcomponent extends AndroidInjector<DailyDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DailyDetailFragment> {
    }
  }
}
