/*
 * Dagger module that declares a fragment-scoped subcomponent for SettingFragment and enters its
 * builder into the class-keyed injector map, so injecting a SettingFragment finds its injector by
 * class.
 */
package com.evbebex.weather.ui.setting;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SettingFragment.
 */
@Module(subcomponents = SettingFragmentModule.SettingFragmentSubcomponent.class)
public abstract class SettingFragmentModule {
  private SettingFragmentModule() {}

  /**
   * The builder itself serves as the injector factory, so no provider method is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindSettingFragmentInjectorFactory(SettingFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingFragment> {
    }
  }
}
