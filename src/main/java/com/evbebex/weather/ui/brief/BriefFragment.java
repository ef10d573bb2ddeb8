package com.evbebex.weather.ui.brief;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.live.weather.forecast.radar.R;
import com.evbebex.weather.analytics.ClickUtils;
import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.ui.base.BaseFragment;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weather.ui.setting.SettingActivity;
import com.evbebex.weatherapi.UnitBeans;
import com.evbebex.weatherapi.Units;
import com.evbebex.weatherapi.WindBean;
import com.evbebex.weatherapi.WindUnitsBean;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastItemBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.evbebex.weatherapi.locations.TimeZoneBean;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class BriefFragment extends BaseFragment {
	private WeatherDataSet data;
	private DailyForecastItemBean dailyForecastBean;
	private DailyForecastItemBean tomorrowForecastBean;
	private HashMap _$_findViewCache;

	public static final void finishFragment(BriefFragment fragment) {
		fragment.finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.data = (WeatherDataSet) FragmentFactory.INSTANCE.getParcelable(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_brief, container, false);
	}

	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ImageView settingView = (ImageView) this.findViewById(R.id.img_setting);

		final class OpenSettingsAction implements Function0<Unit> {
			@Override
			public Unit invoke() {
				SettingActivity.Companion companion = SettingActivity.Companion;
				Context context = BriefFragment.this.getContext();
				companion.start(context);
				return Unit.INSTANCE;
			}
		}

		ClickUtils.setOnSingleClickListener(settingView, new OpenSettingsAction());
		LinearLayout checkoutLayout = (LinearLayout) this.findViewById(R.id.ly_checkout);

		final class OpenBriefingAction implements Function0<Unit> {
			@Override
			public Unit invoke() {
				MainActivity.Companion companion = MainActivity.Companion;
				Context context = BriefFragment.this.getContext();
				Intent intent = companion.createIntent(context, "ACTION_WEATHER_BRIEFING");
				intent.putExtra("KEY_SHOW_SPLASH", false);
				BriefFragment.this.startActivity(intent);
				finishFragment(BriefFragment.this);
				return Unit.INSTANCE;
			}
		}

		ClickUtils.setOnSingleClickListener(checkoutLayout, new OpenBriefingAction());
		AppConfig.INSTANCE.getDisplayBriefingPush().observe(this, new Observer<Boolean>() {
			@Override
			public final void onChanged(Boolean displayBriefingPush) {
				if (!displayBriefingPush) {
					finishFragment(BriefFragment.this);
				}

			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initViews();
	}

	private final void initViews() {
		LocationBean locationBean = this.data.getLocationBean();
		CurrentConditionBean currentConditionModel = this.data.getCurrent();
		DailyForecastsBean dailyForecastResponse = this.data.getDaily();
		List<HourlyForecastBean> hourModels = this.data.getHourly();

		((RelativeLayout) this.findViewById(R.id.ly_root)).setBackgroundResource(WeatherIconMapper.INSTANCE.getBackgroundRes(currentConditionModel.getIconId(),
				currentConditionModel.isDayTime()));
		TextView locationView = (TextView) this.findViewById(R.id.tv_location);
		locationView.setText(locationBean.getLocationName());
		this.dailyForecastBean = CollectionsKt.first(dailyForecastResponse.getDailyForecasts());
		this.tomorrowForecastBean = dailyForecastResponse.getDailyForecasts().get(1);
		((ImageView) this.findViewById(R.id.img_icon)).setImageResource(WeatherIconMapper.INSTANCE.getIconByStyleA(currentConditionModel.getIconId(),
				currentConditionModel.isDayTime()));
		int temp;
		int realTemp;
		int minTemp;
		int maxTemp;
		if (AppConfig.INSTANCE.getTempUnit() == 0) {
			temp = Math.round(currentConditionModel.getTempC());
			realTemp = Math.round(currentConditionModel.getRealFeelTempC());
			minTemp = this.dailyForecastBean.getTempMinC();
			maxTemp = this.dailyForecastBean.getTempMaxC();
		} else {
			temp = Math.round(currentConditionModel.getTempF());
			realTemp = Math.round(currentConditionModel.getRealFeelTempF());
			minTemp = this.dailyForecastBean.getTempMinF();
			maxTemp = this.dailyForecastBean.getTempMaxF();
		}

		TextView tempView = (TextView) this.findViewById(R.id.tv_temp);
		tempView.setText(String.valueOf(temp));
		TextView realTempView = (TextView) this.findViewById(R.id.tv_real_temp);
		Locale locale = Locale.getDefault();
		Object[] realTempArgs = new Object[]{this.getString(R.string.RealFeel), realTemp};
		String realTempText = String.format(locale, "%s:%d\u00b0", Arrays.copyOf(realTempArgs, realTempArgs.length));
		realTempView.setText(realTempText);
		TextView minTempView = (TextView) this.findViewById(R.id.tv_min_temp);
		minTempView.setText(String.valueOf(minTemp));
		TextView maxTempView = (TextView) this.findViewById(R.id.tv_max_temp);
		maxTempView.setText(String.valueOf(maxTemp));
		TextView descView = (TextView) this.findViewById(R.id.tv_desc);
		descView.setText(currentConditionModel.getWeatherDesc());
		TextView precipView = (TextView) this.findViewById(R.id.tv_precip);
		Locale precipLocale = Locale.getDefault();
		Object[] precipArgs = new Object[2];
		precipArgs[0] = this.getString(R.string.Precip);
		precipArgs[1] = this.dailyForecastBean.getPrecipitationProbability();
		String precipText = String.format(precipLocale, "%s:%d%%", Arrays.copyOf(precipArgs, precipArgs.length));
		precipView.setText(precipText);
		TextView humidityView = (TextView) this.findViewById(R.id.tv_humidity);
		Locale humidityLocale = Locale.getDefault();
		Object[] humidityArgs = new Object[]{this.getString(R.string.weather_humidity), currentConditionModel.getRelativeHumidity()};
		String humidityText = String.format(humidityLocale, "%s:%d%%", Arrays.copyOf(humidityArgs, humidityArgs.length));
		humidityView.setText(humidityText);
		TextView uvView = (TextView) this.findViewById(R.id.tv_uv);
		Locale uvLocale = Locale.getDefault();
		Object[] uvArgs = new Object[]{currentConditionModel.getUvIndex(), currentConditionModel.getUvIndexStr()};
		String uvText = String.format(uvLocale, "UV:%d %s", Arrays.copyOf(uvArgs, uvArgs.length));
		uvView.setText(uvText);
		this.showWind(currentConditionModel);
		this.showVisibility(currentConditionModel);
		this.showHourlyList(locationBean, hourModels);
		if (!currentConditionModel.isDayTime()) {
			this.showTomorrom();
		}

	}

	private final void showWind(CurrentConditionBean currentConditionModel) {
		WindBean windModel = currentConditionModel.getWind();
		int windUnit = AppConfig.INSTANCE.getWindUnit();
		TextView speedView;
		Locale locale;
		Object[] args;
		String text;
		switch (windUnit) {
			case 0:
				speedView = (TextView) this.findViewById(R.id.tv_wind_speed);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByKmh(), this.getString(R.string.kmh)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				speedView.setText(text);
				break;
			case 1:
				speedView = (TextView) this.findViewById(R.id.tv_wind_speed);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByMph(), this.getString(R.string.mph)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				speedView.setText(text);
				break;
			case 2:
				speedView = (TextView) this.findViewById(R.id.tv_wind_speed);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByMs(), this.getString(R.string.ms)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				speedView.setText(text);
				break;
			case 3:
				speedView = (TextView) this.findViewById(R.id.tv_wind_speed);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByKt(), this.getString(R.string.kt)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				speedView.setText(text);
		}

		TextView fromView = (TextView) this.findViewById(R.id.tv_wind_from);
		Locale fromLocale = Locale.getDefault();
		Object[] fromArgs = new Object[]{this.getString(R.string.WindsFromThe), windModel.getDirectionName()};
		String fromText = String.format(fromLocale, "%s:%s", Arrays.copyOf(fromArgs, fromArgs.length));
		fromView.setText(fromText);
	}

	private final void showVisibility(CurrentConditionBean currentConditionModel) {
		UnitBeans visibilityModel = currentConditionModel.getVisibility();
		if (visibilityModel != null) {
			float visibilityValue = 0.0F;

			try {
				visibilityValue = Float.valueOf(visibilityModel.getMetric().getValue());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

			int visibilityUnit = AppConfig.INSTANCE.getVisibilityUnit();
			TextView visibilityView;
			Locale locale;
			Object[] args;
			String text;
			switch (visibilityUnit) {
				case 0: {
					visibilityView = (TextView) this.findViewById(R.id.tv_visibility);
					locale = Locale.getDefault();
					args = new Object[]{this.getString(R.string.weather_visibility), visibilityValue, visibilityModel.getMetric().getUnit()};
					text = String.format(locale, "%s:%.1f %s", Arrays.copyOf(args, args.length));
					visibilityView.setText(text);
					break;
				}
				case 1: {
					visibilityView = (TextView) this.findViewById(R.id.tv_visibility);
					locale = Locale.getDefault();
					args = new Object[]{this.getString(R.string.weather_visibility), Units.INSTANCE.km2mph(visibilityValue), visibilityModel.getImperial().getUnit()};
					text = String.format(locale, "%s:%.1f %s", Arrays.copyOf(args, args.length));
					visibilityView.setText(text);
					break;
				}
				case 2: {
					visibilityView = (TextView) this.findViewById(R.id.tv_visibility);
					locale = Locale.getDefault();
					args = new Object[]{this.getString(R.string.weather_visibility), Units.INSTANCE.km2m(visibilityValue), "m"};
					text = String.format(locale, "%s:%.1f %s", Arrays.copyOf(args, args.length));
					visibilityView.setText(text);
				}
			}
		}

	}

	private final void showHourlyList(LocationBean locationBean, List<HourlyForecastBean> hourModels) {
		if (hourModels != null && !hourModels.isEmpty()) {
			HourlyAdapter adapter = new HourlyAdapter();
			adapter.setItems(hourModels);
			TimeZoneBean timeZone = locationBean.getTimeZone();
			adapter.setTimeZone(timeZone != null ? timeZone.getTimeZone() : null);
			RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
			recyclerView.setAdapter(adapter);
			return;
		}

		View recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
		recyclerView.setVisibility(View.GONE);
	}

	private final void showTomorrom() {
		LinearLayout tomorrowLayout = (LinearLayout) this.findViewById(R.id.ly_tomorrow);
		tomorrowLayout.setVisibility(View.VISIBLE);
		ImageView iconView = (ImageView) this.findViewById(R.id.img_tomorrom_icon);
		iconView.setImageResource(WeatherIconMapper.INSTANCE.getIconByStyleB(this.tomorrowForecastBean.getDay().getIconCode(), true));
		TextView descView = (TextView) this.findViewById(R.id.tv_tomorrom_desc);
		descView.setText(this.tomorrowForecastBean.getDayDesc());
		Locale locale;
		Object[] args;
		String text;
		if (AppConfig.INSTANCE.getTempUnit() == 0) {
			TextView maxTempView = (TextView) this.findViewById(R.id.tv_tomorrom_max_temp);
			locale = Locale.getDefault();
			args = new Object[1];
			args[0] = String.valueOf(this.tomorrowForecastBean.getTempMaxC());
			text = String.format(locale, "%s\u00b0", Arrays.copyOf(args, args.length));
			maxTempView.setText(text);
			TextView minTempView = (TextView) this.findViewById(R.id.tv_tomorrom_min_temp);
			locale = Locale.getDefault();
			args = new Object[1];
			args[0] = String.valueOf(this.tomorrowForecastBean.getTempMinC());
			text = String.format(locale, " / %s\u00b0", Arrays.copyOf(args, args.length));
			minTempView.setText(text);
		} else {
			TextView maxTempView = (TextView) this.findViewById(R.id.tv_tomorrom_max_temp);
			locale = Locale.getDefault();
			args = new Object[1];
			args[0] = String.valueOf(this.tomorrowForecastBean.getTempMaxF());
			text = String.format(locale, "%s\u00b0", Arrays.copyOf(args, args.length));
			maxTempView.setText(text);
			TextView minTempView = (TextView) this.findViewById(R.id.tv_tomorrom_min_temp);
			locale = Locale.getDefault();
			args = new Object[1];
			args[0] = String.valueOf(this.tomorrowForecastBean.getTempMinF());
			text = String.format(locale, " / %s\u00b0", Arrays.copyOf(args, args.length));
			minTempView.setText(text);
		}

		TextView precipView = (TextView) this.findViewById(R.id.tv_tomorrom_precip);
		locale = Locale.getDefault();
		args = new Object[2];
		args[0] = this.getString(R.string.Precip);
		args[1] = this.tomorrowForecastBean.getPrecipitationProbability();
		text = String.format(locale, "%s:%d%%", Arrays.copyOf(args, args.length));
		precipView.setText(text);
		TextView uvView = (TextView) this.findViewById(R.id.tv_tomorrom_uv);
		locale = Locale.getDefault();
		args = new Object[1];
		DailyForecastItemBean.AirAndPollenBean uvIndex = this.tomorrowForecastBean.getUvIndex();
		args[0] = uvIndex != null ? Integer.valueOf(uvIndex.getValue()) : Integer.valueOf(0);
		text = String.format(locale, "UV:%d", Arrays.copyOf(args, args.length));
		uvView.setText(text);

		WindUnitsBean windModel = this.tomorrowForecastBean.getDay().getWind();
		int windUnit = AppConfig.INSTANCE.getWindUnit();
		TextView windView;
		switch (windUnit) {
			case 0:
				windView = (TextView) this.findViewById(R.id.tv_tomorrom_wind);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByKmh(), this.getString(R.string.kmh)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				windView.setText(text);
				break;
			case 1:
				windView = (TextView) this.findViewById(R.id.tv_tomorrom_wind);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByMph(), this.getString(R.string.mph)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				windView.setText(text);
				break;
			case 2:
				windView = (TextView) this.findViewById(R.id.tv_tomorrom_wind);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByMs(), this.getString(R.string.ms)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				windView.setText(text);
				break;
			case 3:
				windView = (TextView) this.findViewById(R.id.tv_tomorrom_wind);
				locale = Locale.getDefault();
				args = new Object[]{this.getString(R.string.Wind), windModel.getSpeedByKt(), this.getString(R.string.kt)};
				text = String.format(locale, "%s:%s %s", Arrays.copyOf(args, args.length));
				windView.setText(text);
		}

		TextView windFromView = (TextView) this.findViewById(R.id.tv_tomorrom_wind_from);
		locale = Locale.getDefault();
		args = new Object[]{this.getString(R.string.WindsFromThe), windModel.getDirectionName()};
		text = String.format(locale, "%s:%s", Arrays.copyOf(args, args.length));
		windFromView.setText(text);
	}

	// Looks views up once and keeps them until the view is destroyed.
	@Override
	public View findViewById(int id) {
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View view = (View) this._$_findViewCache.get(id);
		if (view == null) {
			View root = this.getView();
			if (root == null) {
				return null;
			}

			view = root.findViewById(id);
			this._$_findViewCache.put(id, view);
		}

		return view;
	}

	@Override
	public void clearViewCache() {
		if (this._$_findViewCache != null) {
			this._$_findViewCache.clear();
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}
}
