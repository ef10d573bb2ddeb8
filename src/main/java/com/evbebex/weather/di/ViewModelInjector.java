/*
 * Acts as the ViewModelProvider.Factory for screens, turning a requested view model class into an
 * instance by looking the class up in a map of providers.
 */
package com.evbebex.weather.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates view models from the providers of a subcomponent's view model map.
 */
public class ViewModelInjector implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  public ViewModelInjector(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // The lookup uses the exact class requested; a subclass or superclass of a mapped key finds
    // nothing and falls to the exception below.
    Provider<ViewModel> creator = creators.get(modelClass);
    if (creator == null) {
      throw new IllegalArgumentException("Unknown view model class " + modelClass);
    }
    // The cast holds only while each provider stored under a key returns an instance of that key's
    // class.
    return (T) creator.get();
  }
}
