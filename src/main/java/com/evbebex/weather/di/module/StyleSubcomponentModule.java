/*
 * Maps StyleActivity's class to the builder of StyleSubcomponent, so the dispatching injector
 * creates that subcomponent for each injected activity. The main, widget, notification and icon
 * style fragment modules are installed together in it, so all four contribute to one graph under
 * the activity, and any type bound twice among them is reported by Dagger as a duplicate.
 */
package com.evbebex.weather.di.module;

import com.evbebex.weather.ui.style.IconStyleFragmentModule;
import com.evbebex.weather.ui.style.NotificationStyleFragmentModule;
import com.evbebex.weather.ui.style.StyleActivity;
import com.evbebex.weather.ui.style.StyleMainFragmentModule;
import com.evbebex.weather.ui.style.WidgetStyleFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects StyleActivity.
 */
@Module(subcomponents = StyleSubcomponentModule.StyleSubcomponent.class)
public abstract class StyleSubcomponentModule {
  /**
   * Private, because the module is never instantiated.
   */
  private StyleSubcomponentModule() {}

  /**
   * Binds stores the builder, itself an AndroidInjector.Factory, in the injector-factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(StyleActivity.class)
  abstract AndroidInjector.Factory<?> bindStyleActivityInjectorFactory(StyleSubcomponent.Builder builder);

  @Subcomponent(modules = {StyleMainFragmentModule.class, WidgetStyleFragmentModule.class, NotificationStyleFragmentModule.class, IconStyleFragmentModule.class})
  public interface StyleSubcomponent extends AndroidInjector<StyleActivity> {
    // The activity given as seed becomes injectable for all four style fragment modules.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StyleActivity> {
    }
  }
}
