/*
 * Puts the BriefSubcomponent builder into the injector-factory map under BriefActivity's class, so
 * each injection of that activity creates a new subcomponent. BriefFragmentModule gives that
 * subcomponent the bindings its fragments use.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.brief.BriefActivity;
import com.evbebex.weather.ui.brief.BriefFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects BriefActivity.
 */
@Module(subcomponents = BriefSubcomponentModule.BriefSubcomponent.class)
public abstract class BriefSubcomponentModule {
  /**
   * Never instantiated; the module has only abstract bindings.
   */
  private BriefSubcomponentModule() {}

  /**
   * Binds works because the builder already is an AndroidInjector.Factory for BriefActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(BriefActivity.class)
  abstract AndroidInjector.Factory<?> bindBriefActivityInjectorFactory(BriefSubcomponent.Builder builder);

  @Subcomponent(modules = {BriefFragmentModule.class})
  public interface BriefSubcomponent extends AndroidInjector<BriefActivity> {
    // The seeded activity becomes a binding inside the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BriefActivity> {
    }
  }
}
