/*
 * Lets injection code set the child fragment injector on a BaseFragment by handing it to
 * DaggerFragment's own members injector, since the field lives in that superclass.
 */
package com.evbebex.weather.ui.base;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Sets the child fragment injector that BaseFragment inherits from DaggerFragment.
 */
public final class BaseFragment_MembersInjector {
  /**
   * Static helpers only; never instantiated.
   */
  private BaseFragment_MembersInjector() {
  }

  public static void injectChildFragmentInjector(BaseFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector);
  }
}
