/*
 * Dagger module that declares a fragment-scoped subcomponent for IconStyleFragment and adds its
 * builder to the class-keyed injector map, so the icon style page is injected by looking up its
 * class.
 */
package com.evbebex.weather.ui.style;

import com.evbebex.weather.di.FragmentScope;
import com.evbebex.weather.ui.style.icon.IconStyleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects IconStyleFragment.
 */
@Module(subcomponents = IconStyleFragmentModule.IconStyleFragmentSubcomponent.class)
public abstract class IconStyleFragmentModule {
  private IconStyleFragmentModule() {}

  /**
   * The builder is bound as the injector factory itself, with no provider method.
   */
  @Binds
  @IntoMap
  @ClassKey(IconStyleFragment.class)
  abstract AndroidInjector.Factory<?> bindIconStyleFragmentInjectorFactory(IconStyleFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface IconStyleFragmentSubcomponent extends AndroidInjector<IconStyleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IconStyleFragment> {
    }
  }
}
