/*
 * Puts BriefFragment's subcomponent builder into Dagger's class-keyed map of injector factories,
 * which the dispatching injector looks up when a BriefFragment asks to be injected.
 */
package com.evbebex.weather.ui.brief;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects BriefFragment.
 */
@Module(subcomponents = BriefFragmentModule.BriefFragmentSubcomponent.class)
public abstract class BriefFragmentModule {
  /**
   * Binding holder only; never instantiated.
   */
  private BriefFragmentModule() {}

  @Binds
  @IntoMap
  @ClassKey(BriefFragment.class)
  abstract AndroidInjector.Factory<?> bindBriefFragmentInjectorFactory(BriefFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds one subcomponent, and FragmentScope bindings live as long as that
   * subcomponent does.
   */
  @Subcomponent
  @FragmentScope
  public interface BriefFragmentSubcomponent extends AndroidInjector<BriefFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BriefFragment> {
    }
  }
}
