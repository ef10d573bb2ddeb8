/*
 * Dagger module that declares a fragment-scoped subcomponent for WidgetStyleFragment and adds its
 * builder to the class-keyed injector map, so the widget style page finds its injector by its
 * class.
 */
package com.evbebex.weather.ui.style;

import com.evbebex.weather.di.FragmentScope;
import com.evbebex.weather.ui.style.widget.WidgetStyleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects WidgetStyleFragment.
 */
@Module(subcomponents = WidgetStyleFragmentModule.WidgetStyleFragmentSubcomponent.class)
public abstract class WidgetStyleFragmentModule {
  private WidgetStyleFragmentModule() {}

  /**
   * The builder itself is bound as the injector factory, with no hand-written provider method.
   */
  @Binds
  @IntoMap
  @ClassKey(WidgetStyleFragment.class)
  abstract AndroidInjector.Factory<?> bindWidgetStyleFragmentInjectorFactory(WidgetStyleFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface WidgetStyleFragmentSubcomponent extends AndroidInjector<WidgetStyleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WidgetStyleFragment> {
    }
  }
}
