/*
 * Puts a factory for StyleMainFragment's injector into Dagger's class-keyed map, so Android
 * injection of that fragment builds the nested subcomponent through its builder.
 */
package com.evbebex.weather.ui.style;

import com.evbebex.weather.di.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects StyleMainFragment.
 */
@Module(subcomponents = StyleMainFragmentModule.StyleMainFragmentSubcomponent.class)
public abstract class StyleMainFragmentModule {
  /**
   * Never instantiated: the module has only abstract bindings.
   */
  private StyleMainFragmentModule() {}

  /**
   * The builder is handed out as the factory, and the key must be the fragment's own class, since
   * lookup goes by the class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(StyleMainFragment.class)
  abstract AndroidInjector.Factory<?> bindStyleMainFragmentInjectorFactory(StyleMainFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface StyleMainFragmentSubcomponent extends AndroidInjector<StyleMainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StyleMainFragment> {
    }
  }
}
