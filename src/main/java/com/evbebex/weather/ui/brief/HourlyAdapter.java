/*
 * Binds hourly forecast items to rows. Each row shows the hour in the chosen time zone in 12- or
 * 24-hour style, an icon picked by daylight, and the temperature in the unit set in AppConfig.
 * Setting the items or the zone rebinds every row.
 */
package com.evbebex.weather.ui.brief;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbebex.weather.analytics.DateFormatUtil;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.live.weather.forecast.radar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** The briefing's hourly forecast: one row an hour with its time, icon and temperature. */
public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount works before setItems is called.
     */
    private List<HourlyForecastBean> items = new ArrayList<>();
    private TimeZone timeZone;

    /**
     * Keeps the given list itself and reads it again on every bind.
     */
    public void setItems(List<HourlyForecastBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** The place's time zone; null shows the device's time. */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brief_hourly, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HourlyForecastBean hour = items.get(position);
        // For example, 15:00 shows as "3:00 PM" with the 12-hour setting and as "15:00" otherwise.
        holder.time.setText(DateFormatUtil.INSTANCE.formatTime(hour.getEpochDateMillies(), DateFormatUtil.INSTANCE.is12HourFormat() ? "h:mm a" : "HH:mm", timeZone));
        // The same icon code maps to a day or a night image, depending on isDaylight().
        holder.icon.setImageResource(WeatherIconMapper.INSTANCE.getIconByStyleB(hour.getWeatherIcon(), hour.isDaylight()));
        // A unit setting of 0 selects the Celsius field; any other value selects the Fahrenheit
        // field.
        float temp = AppConfig.INSTANCE.getTempUnit() == 0 ? hour.getTempC() : hour.getTempF();
        // Rounds to the nearest whole degree: 21.5 becomes "22°" and -0.4 becomes "0°".
        holder.temp.setText(Math.round(temp) + "\u00b0");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's three views, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final ImageView icon;
        final TextView temp;

        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_hour_time);
            icon = itemView.findViewById(R.id.img_hour_icon);
            temp = itemView.findViewById(R.id.tv_hour_temp);
        }
    }
}
