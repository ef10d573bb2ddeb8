/*
 * Feeds the side drawer's RecyclerView from a fixed layout of rows. Position 0 is the place name,
 * then comes one row per entry in cities, then the manage-locations row, then the footer view
 * passed in. Callers set data and callbacks through setters, and clicks on city rows and the
 * manager row call those callbacks.
 */
package com.evbebex.weather.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbebex.weather.model.WrapCityBean;
import com.evbebex.weather.repository.SettingsRepository;
import com.evbebex.weatherapi.locations.CityBean;
import com.live.weather.forecast.radar.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The side drawer's list: the current place's name, "my location" and each saved city,
 * a row that opens the location manager, then the settings footer.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are chosen purely by position in getItemViewType; the footer type is never bound.
     */
    private static final int TYPE_LOCATION_NAME = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_LOCATION_MANAGER = 2;
    private static final int TYPE_FOOTER = 3;

    /**
     * A single view instance reused as the footer row; there is only ever one footer position.
     */
    private final View footer;
    /**
     * Index 0 always holds the "my location" entry, which has no city model; saved cities follow
     * from index 1.
     */
    private final List<WrapCityBean> cities = new ArrayList<>();
    private String locationName;
    private Function0<Unit> openLocationManager;
    private Function1<WrapCityBean, Unit> onLocationSelected;

    public DrawerAdapter(View footer) {
        this.footer = footer;
        // Added once here and kept by setCities, so the list is never empty.
        cities.add(new WrapCityBean(SettingsRepository.KEY_MY_LOCATION, null));
    }

    public void setOpenLocationManager(Function0<Unit> openLocationManager) {
        this.openLocationManager = openLocationManager;
    }

    public void setOnLocationSelected(Function1<WrapCityBean, Unit> onLocationSelected) {
        this.onLocationSelected = onLocationSelected;
    }

    public void setCities(List<CityBean> list) {
        // Removes everything after the "my location" entry; on the first call the range from 1 to
        // 1 is empty.
        cities.subList(1, cities.size()).clear();
        // A null list leaves only "my location".
        if (list != null) {
            for (CityBean city : list) {
                cities.add(new WrapCityBean(city.getKey(), city));
            }
        }
        notifyDataSetChanged();
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        // Only the name row at position 0 is redrawn.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The three extra rows are the name row, the manager row and the footer. For example, two
        // saved cities make cities.size() 3 and the count 6.
        return cities.size() + 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_LOCATION_NAME;
        }
        // With cities.size() 3, positions 1 to 3 are city rows, position 4 is the manager row and
        // position 5 is the footer.
        if (position <= cities.size()) {
            return TYPE_CITY;
        }
        return position == cities.size() + 1 ? TYPE_LOCATION_MANAGER : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_row, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_LOCATION_NAME:
                ((TextView) holder.itemView).setText(locationName);
                break;
            case TYPE_CITY: {
                // Minus one because position 0 is the name row.
                final WrapCityBean city = cities.get(position - 1);
                TextView row = (TextView) holder.itemView;
                // A null model marks the "my location" entry.
                if (city.getCityModel() == null) {
                    row.setText(R.string.my_location);
                } else {
                    row.setText(city.getCityModel().getLocalizedName());
                }
                // The listener is set on every bind because a recycled row may have shown another
                // city.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onLocationSelected != null) {
                            onLocationSelected.invoke(city);
                        }
                    }
                });
                break;
            }
            case TYPE_LOCATION_MANAGER:
                ((TextView) holder.itemView).setText(R.string.drawer_manage_locations);
                // Rebound each time, like the city rows; a null callback makes the tap do nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (openLocationManager != null) {
                            openLocationManager.invoke();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
