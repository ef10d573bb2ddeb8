/*
 * Each radar map subclass supplies its address template through mapUrl. onCreateView reads the
 * location from the fragment arguments via FragmentFactory and gets AppPreferences from the
 * activity-scoped RadarViewModel. It returns a WebView that loads the template filled with the
 * location's coordinates.
 */
package com.evbebex.weather.ui.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.repository.AppPreferences;
import com.evbebex.weatherapi.locations.LocationBean;

import dagger.android.support.DaggerFragment;

import java.util.Locale;

/**
 * A radar map in a WebView, centred on the LocationBean in the arguments. The address template
 * (%1$f latitude, %2$f longitude) is a remote-config value that each map names.
 */
abstract class RadarMapFragment extends DaggerFragment {
    // Set by the map's _MembersInjector.
    ViewModelProvider.Factory viewModelFactory;

    abstract String mapUrl(AppPreferences preferences);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocationBean bean = (LocationBean) FragmentFactory.INSTANCE.getParcelable(this);
        // Scoped to the activity, so every map in the same activity reads one RadarViewModel; the
        // factory is injected on attach, which comes before this call.
        AppPreferences preferences = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RadarViewModel.class).getAppPreferences();
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links the page follows load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Locale.US keeps a dot as the decimal separator: a latitude of 48.85 with %1$f gives
        // 48.850000, where a German locale would give 48,850000.
        webView.loadUrl(String.format(Locale.US, mapUrl(preferences), bean.getLatitude(), bean.getLongitude()));
        return webView;
    }
}
