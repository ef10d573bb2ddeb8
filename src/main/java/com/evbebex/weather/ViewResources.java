package com.evbebex.weather;

import com.live.weather.forecast.radar.R;

/** View ids by name, for code that looks views up through this class; each equals the app's R.id value. */
public final class ViewResources {

    public static final class Id {
        public static final int btn_close = R.id.btn_close;
        public static final int img_icon = R.id.img_icon;
        public static final int img_preview = R.id.img_preview;
        public static final int img_setting = R.id.img_setting;
        public static final int img_tomorrom_icon = R.id.img_tomorrom_icon;
        public static final int ly_btn_ok = R.id.ly_btn_ok;
        public static final int ly_checkout = R.id.ly_checkout;
        public static final int ly_no = R.id.ly_no;
        public static final int ly_root = R.id.ly_root;
        public static final int ly_tomorrow = R.id.ly_tomorrow;
        public static final int recycler_view = R.id.recycler_view;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_humidity = R.id.tv_humidity;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_max_temp = R.id.tv_max_temp;
        public static final int tv_min_temp = R.id.tv_min_temp;
        public static final int tv_precip = R.id.tv_precip;
        public static final int tv_real_temp = R.id.tv_real_temp;
        public static final int tv_temp = R.id.tv_temp;
        public static final int tv_tomorrom_desc = R.id.tv_tomorrom_desc;
        public static final int tv_tomorrom_max_temp = R.id.tv_tomorrom_max_temp;
        public static final int tv_tomorrom_min_temp = R.id.tv_tomorrom_min_temp;
        public static final int tv_tomorrom_precip = R.id.tv_tomorrom_precip;
        public static final int tv_tomorrom_uv = R.id.tv_tomorrom_uv;
        public static final int tv_tomorrom_wind = R.id.tv_tomorrom_wind;
        public static final int tv_tomorrom_wind_from = R.id.tv_tomorrom_wind_from;
        public static final int tv_uv = R.id.tv_uv;
        public static final int tv_visibility = R.id.tv_visibility;
        public static final int tv_wind_from = R.id.tv_wind_from;
        public static final int tv_wind_speed = R.id.tv_wind_speed;
    }
}
