/*
 * Shows the saved places in a ListView. A LocationManagerViewModel built from viewModelFactory
 * feeds an ArrayAdapter whose rows show each city's localized name and a remove button that calls
 * back into the view model. Each new list from getCities replaces the adapter's contents.
 */
package com.evbebex.weather.ui.locationmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evbebex.weather.ui.city.SearchCityActivity;
import com.evbebex.weatherapi.locations.CityBean;
import com.live.weather.forecast.radar.R;

import dagger.android.support.DaggerFragment;

/**
 * Lists the saved places; each row has a remove button, and the add button opens the city search.
 */
public class LocationManagerFragment extends DaggerFragment {
    // Set by LocationManagerFragment_MembersInjector.
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_manager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it survives rotation but is cleared when the fragment is
        // destroyed; viewModelFactory must be set before this runs.
        final LocationManagerViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(LocationManagerViewModel.class);
        final ArrayAdapter<CityBean> adapter = new ArrayAdapter<CityBean>(requireContext(), R.layout.item_place, R.id.tv_name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses item_place and sets tv_name from the item's
                // toString(); the next line overwrites that text with the localized name.
                View row = super.getView(position, convertView, parent);
                final CityBean city = getItem(position);
                ((TextView) row.findViewById(R.id.tv_name)).setText(city.getLocalizedName());
                // The listener is set on every bind, replacing the one left on a reused row, so
                // the button always removes the city now at this position.
                row.findViewById(R.id.btn_remove).setOnClickListener(v -> viewModel.removeCity(city.getKey()));
                return row;
            }
        };
        ((ListView) view.findViewById(R.id.list_places)).setAdapter(adapter);
        viewModel.getCities().observe(getViewLifecycleOwner(), cities -> {
            // clear followed by addAll swaps the whole list on every emission, and each of the two
            // calls notifies the ListView.
            adapter.clear();
            adapter.addAll(cities);
        });
        view.findViewById(R.id.btn_add).setOnClickListener(v -> startActivity(new Intent(requireContext(), SearchCityActivity.class)));
    }
}
