/*
 * Registers SettingSubcomponent as the injector for SettingActivity by mapping the activity's
 * class to its builder, so each injection creates a new subcomponent. Both the dialog fragment
 * module and the fragment module are installed in it, so their bindings live in one graph and must
 * not bind the same type twice.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.setting.SettingActivity;
import com.evbebex.weather.ui.setting.SettingDialogFragmentModule;
import com.evbebex.weather.ui.setting.SettingFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SettingActivity.
 */
@Module(subcomponents = SettingSubcomponentModule.SettingSubcomponent.class)
public abstract class SettingSubcomponentModule {
  /**
   * Private; the module serves only its abstract binding.
   */
  private SettingSubcomponentModule() {}

  /**
   * The map entry's key must be the exact class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindSettingActivityInjectorFactory(SettingSubcomponent.Builder builder);

  @Subcomponent(modules = {SettingDialogFragmentModule.class, SettingFragmentModule.class})
  public interface SettingSubcomponent extends AndroidInjector<SettingActivity> {
    // The seeded SettingActivity is a binding that both installed modules can use.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
    }
  }
}
