/*
 * Inflates the main layout, adds DrawerFragment to the drawer container once, and wires the menu,
 * radar and style buttons. It shares the activity-scoped HomeViewModel, built with MainActivity's
 * factory. It watches WeatherRepository's current location: while "my location" is selected, the
 * first non-null location brings up a confirm dialog whose action opens the location manager.
 */
package com.evbebex.weather.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.ui.locationmanager.LocationManagerActivity;
import com.evbebex.weather.ui.radar.RadarActivity;
import com.evbebex.weather.ui.style.StyleActivity;
import com.live.weather.forecast.radar.R;

import kotlin.Unit;

/**
 * The main screen: a drawer holding DrawerFragment, and the entries to the radar and style
 * screens. When "my location" first resolves to a place it asks the user to confirm it.
 */
public final class MainFragment extends Fragment implements DrawerCallback {
    /**
     * Null until onViewCreated runs; onBackPressed checks for that, while closeDrawer expects it
     * to be set.
     */
    private DrawerLayout drawerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        drawerLayout = view.findViewById(R.id.drawer_layout);
        // On recreation the child FragmentManager restores DrawerFragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.drawer_container, FragmentFactory.create(DrawerFragment.class))
                    .commit();
        }
        view.findViewById(R.id.btn_menu).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        // getValue() hands over the location as it is at the moment of the click, which is null if
        // the LiveData has never been set.
        view.findViewById(R.id.btn_radar).setOnClickListener(v -> RadarActivity.Companion.start(
                v.getContext(), WeatherRepository.instance.getCurrentLocationLiveData().getValue()));
        view.findViewById(R.id.btn_style).setOnClickListener(v -> StyleActivity.start(v.getContext()));

        HomeViewModel viewModel = ViewModelProviders.of(requireActivity(), ((MainActivity) requireActivity()).factory)
                .get(HomeViewModel.class);
        WeatherRepository.instance.getCurrentLocationLiveData().observe(getViewLifecycleOwner(), location -> {
            // The null check must come first, because shouldConfirmLocation uses up the one-time
            // flag. Calling it for a null location would spend the prompt with no dialog shown.
            if (location != null && viewModel.shouldConfirmLocation()) {
                LocationConfirmDialogFragment.Companion.showDialog(getChildFragmentManager(), location, () -> {
                    LocationManagerActivity.Companion.start(requireContext());
                    // The callback has a Kotlin function type, so the lambda must return Unit.
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /** Back closes an open drawer; returns whether it did. */
    public boolean onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return true;
        }
        return false;
    }
}
