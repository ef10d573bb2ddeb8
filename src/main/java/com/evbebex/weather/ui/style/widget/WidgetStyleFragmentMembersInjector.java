/*
 * Dagger members injector for WidgetStyleFragment. Each injectMembers call takes fresh values from
 * both providers and writes them into the fragment: the child fragment injector goes through the
 * DaggerFragment injector, and the view model factory goes straight into the fragment's public
 * field. The fragment reads that factory in onActivityCreated, so injection must happen before
 * then.
 */
package com.evbebex.weather.ui.style.widget;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WidgetStyleFragmentMembersInjector implements MembersInjector<WidgetStyleFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public WidgetStyleFragmentMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<WidgetStyleFragment> create(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        return new WidgetStyleFragmentMembersInjector(androidInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(WidgetStyleFragment widgetStyleFragment) {
        // Providers are queried on every call, so whether instances are shared depends on how the
        // providers are scoped.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(widgetStyleFragment, this.androidInjectorProvider.get());
        injectFactory(widgetStyleFragment, this.factoryProvider.get());
    }

    public static void injectFactory(WidgetStyleFragment widgetStyleFragment, ViewModelProvider.Factory factory) {
        // Writes the field directly, which is why factory is public in WidgetStyleFragment.
        widgetStyleFragment.factory = factory;
    }
}
