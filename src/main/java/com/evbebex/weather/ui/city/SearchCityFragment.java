/*
 * Wires the search screen. The text field's editor action passes the query to SearchCityViewModel,
 * the view model's LiveData refills the list adapter, and tapping a row saves that place and
 * finishes the host activity. The view model is built with the injected factory, so injection must
 * have run before onViewCreated.
 */
package com.evbebex.weather.ui.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evbebex.weatherapi.locations.CityBean;
import com.live.weather.forecast.radar.R;

import dagger.android.support.DaggerFragment;

/**
 * A search field and the places the weather service finds for it; tapping one saves it and closes
 * the screen.
 */
public class SearchCityFragment extends DaggerFragment {
    // Set by SearchCityFragmentMembersInjector.
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_city, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its last results survive configuration
        // changes.
        final SearchCityViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchCityViewModel.class);
        // ArrayAdapter would otherwise show each CityBean's toString(); this override puts the
        // localized name in the row instead.
        final ArrayAdapter<CityBean> adapter = new ArrayAdapter<CityBean>(requireContext(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getLocalizedName());
                return row;
            }
        };
        ListView results = view.findViewById(R.id.list_results);
        results.setAdapter(adapter);
        results.setOnItemClickListener((parent, row, position, id) -> {
            // Saves before finishing, so the place is stored even though the screen closes at
            // once.
            viewModel.addCity(adapter.getItem(position));
            requireActivity().finish();
        });
        // Tied to the view's lifecycle, so the observer goes away with the view, and a recreated
        // view receives the latest results again.
        viewModel.getResults().observe(getViewLifecycleOwner(), cities -> {
            adapter.clear();
            adapter.addAll(cities);
        });
        ((EditText) view.findViewById(R.id.et_search)).setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action starts a query; returning true marks the action as handled.
            viewModel.search(v.getText().toString());
            return true;
        });
    }
}
