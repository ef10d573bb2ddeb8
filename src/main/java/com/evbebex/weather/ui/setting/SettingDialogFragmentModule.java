/*
 * Dagger module that declares a fragment-scoped subcomponent for SettingDialogFragment and adds
 * its builder to the class-keyed injector map, so the fragment's injection finds its own injector
 * by looking up its class.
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
 * Registers the subcomponent that injects SettingDialogFragment.
 */
@Module(subcomponents = SettingDialogFragmentModule.SettingDialogFragmentSubcomponent.class)
public abstract class SettingDialogFragmentModule {
  private SettingDialogFragmentModule() {}

  /**
   * The subcomponent builder is bound as the injector factory directly, so no factory code is
   * written by hand.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindSettingDialogFragmentInjectorFactory(SettingDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface SettingDialogFragmentSubcomponent extends AndroidInjector<SettingDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingDialogFragment> {
    }
  }
}
