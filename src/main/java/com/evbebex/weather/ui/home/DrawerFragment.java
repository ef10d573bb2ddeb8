/*
 * Builds the navigation drawer: a RecyclerView whose DrawerAdapter lists the cities, with a
 * settings footer view beneath them. onViewCreated inflates the footer, creates the adapter and
 * routes every footer row and the settings icon to onClick. onActivityCreated then gets
 * SettingViewModel from the injected factory and observes its LiveData, pushing values into the
 * footer switches, the unit labels and the adapter. Taps flow back through onClick: they toggle
 * settings, open single-choice unit dialogs that write the chosen index to the view model, or
 * start activities, email, browser and rating flows. The observers read footerView and adapter, so
 * onViewCreated must have run first, which the fragment lifecycle ensures.
 */
package com.evbebex.weather.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.live.weather.forecast.radar.R;
import com.evbebex.commonutil.AppUtils;
import com.evbebex.commonutil.BrowserUtils;
import com.evbebex.weather.AppConfigKt;
import com.evbebex.weather.thread.DelayedRunner;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.WrapCityBean;
import com.evbebex.weather.rx.AdRemovalEvent;
import com.evbebex.weather.ui.base.BaseFragment;
import com.evbebex.weather.ui.base.MessageDialogFragment;
import com.evbebex.weather.ui.locationmanager.LocationManagerActivity;
import com.evbebex.weather.ui.setting.SettingActivity;
import com.evbebex.weather.ui.setting.SettingViewModel;
import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.analytics.NavigationBarHelper;
import com.evbebex.weather.views.FineLinearLayoutManager;
import com.evbebex.weatherapi.locations.CityBean;
import com.evbebex.weatherapi.locations.LocationBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lib.rx.bus.RxBus;

/**
 * Acts as the shared click listener for the drawer's header icon and footer rows.
 */
public final class DrawerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by injection or setFactory; onActivityCreated and getFactory throw
     * UninitializedPropertyAccessException if it is still null.
     */
    @Inject
    public ViewModelProvider.Factory factory;
    /**
     * Created in onViewCreated; reads through the static accessor throw while it is still null.
     */
    private DrawerAdapter adapter;
    /**
     * Inflated in onViewCreated and handed to the adapter; observers and onViewCreated look up the
     * footer's switches and labels inside it.
     */
    private View footerView;
    private SettingViewModel settingViewModel;
    /**
     * Resolves the parent fragment as a DrawerCallback once, on first use, through the lambda set
     * up in the constructor.
     */
    private final Lazy callback$delegate;
    /**
     * Maps view ids to views found under the fragment's root; cleared in onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Reflective description of the lazily held callback property, naming its getter and
     * DrawerCallback return type.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DrawerFragment.class), "callback", "getCallback()Lcom/evbebex/weather/ui/home/DrawerCallback;"))};

    /**
     * The first call runs the lookup and caches its result, null included, so every later call
     * returns the same object or null.
     */
    private final DrawerCallback getCallback() {
        Lazy lazy = this.callback$delegate;
        return (DrawerCallback) lazy.getValue();
    }

    /**
     * The static access methods let the anonymous listeners and runnables reach private state;
     * each getter throws UninitializedPropertyAccessException instead of returning null.
     */
    public static final DrawerAdapter access$getAdapter$p(DrawerFragment fragment) {
        DrawerAdapter drawerAdapter = fragment.adapter;
        if (drawerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return drawerAdapter;
    }

    public static final DrawerCallback access$getCallback(DrawerFragment fragment) {
        return fragment.getCallback();
    }

    /**
     * Throws if an observer or listener reads the footer before onViewCreated has inflated it.
     */
    public static final View access$getFooterView$p(DrawerFragment fragment) {
        View footer = fragment.footerView;
        if (footer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("footerView");
        }

        return footer;
    }

    /**
     * Used by dialog listeners and adapter handlers, which only run after onActivityCreated has
     * stored the view model.
     */
    public static final SettingViewModel access$getSettingViewModel$p(DrawerFragment fragment) {
        SettingViewModel viewModel = fragment.settingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        return viewModel;
    }

    /**
     * Shows the labels in the order cm, mm, in, percent and preselects the stored index, so the
     * index written back matches the precip observer's mapping; picking "in" stores 2 and the
     * label then shows precip_in.
     */
    private final void selectPrecipUnit() {
        CharSequence[] units = new CharSequence[]{this.getString(R.string.precip_cm), this.getString(R.string.precip_mm), this.getString(R.string.precip_in), this.getString(R.string.precip_percent)};
        Context context = this.getContext();
        // getContext is null once the fragment is detached, so the dialog can only be opened while
        // attached.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).setTitle(R.string.precipitation_unit);
        SettingViewModel viewModel = this.settingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // The checked item is the stored unit; the tapped index is saved as is, then the dialog is
        // dismissed.
        builder.setSingleChoiceItems(units, viewModel.getPrecipUnit(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setPrecipUnit(which);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The choices come from R.array.pressure_units, the same array the pressure observer indexes,
     * so the stored index and the label stay in step.
     */
    private final void selectPressureUnit() {
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).setTitle(R.string.pressure_unit);
        SettingViewModel viewModel = this.settingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Preselects the stored pressure unit, saves the tapped index and cancels the dialog.
        builder.setSingleChoiceItems(R.array.pressure_units, viewModel.getPressureUnit(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setPressureUnit(which);
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Offers the entries of R.array.temperature_units and stores only two values, 0 or 1.
     */
    private final void selectTempUnit() {
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).setTitle(R.string.temperature_unit);
        SettingViewModel viewModel = this.settingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        builder.setSingleChoiceItems(R.array.temperature_units, viewModel.getTempUnit(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 stores 0, shown as celsius by the observer; index 1 or any higher index
                // stores 1, shown as fahrenheit.
                DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setTempUnit((which == 0 ? 0 : 1));
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Labels run km, mile, m, matching the visibility observer: 0 shows km, 1 shows mile, anything
     * else shows m.
     */
    private final void selectVisibilityUnit() {
        CharSequence[] units = new CharSequence[]{this.getString(R.string.km), this.getString(R.string.mile), this.getString(R.string.m)};
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).setTitle(R.string.set_unit_visibility);
        SettingViewModel viewModel = this.settingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // The stored visibility index preselects a row; the tapped index is written back
        // unchanged.
        builder.setSingleChoiceItems(units, viewModel.getVisibilityUnit(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setVisibilityUnit(which);
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Entries come from R.array.wind_units; the wind observer labels index 0 as kmh, 1 as mph, 2
     * as ms and anything else as kt.
     */
    private final void selectWindUnit() {
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle).setTitle(R.string.wind_speed_unit);
        SettingViewModel viewModel = this.settingViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Saves the tapped index as the wind unit, then cancels the dialog.
        builder.setSingleChoiceItems(R.array.wind_units, viewModel.getWindUnit(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setWindUnit(which);
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Setters paired with the getters above, giving nested code write access to the private
     * fields.
     */
    public static final void access$setAdapter$p(DrawerFragment fragment, DrawerAdapter drawerAdapter) {
        fragment.adapter = drawerAdapter;
    }

    public static final void access$setFooterView$p(DrawerFragment fragment, View footer) {
        fragment.footerView = footer;
    }

    public static final void access$setSettingViewModel$p(DrawerFragment fragment, SettingViewModel viewModel) {
        fragment.settingViewModel = viewModel;
    }

    /**
     * Lets the delayed runnable in the location-selected handler call the private dialog method.
     */
    public static final void access$showSetLocationDialog(DrawerFragment fragment, String title, String key) {
        fragment.showSetLocationDialog(title, key);
    }

    /**
     * Returns the injected factory, throwing UninitializedPropertyAccessException if injection has
     * not yet happened.
     */
    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory viewModelFactory = this.factory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
        }

        return viewModelFactory;
    }

    /**
     * Registers every observer with this fragment as lifecycle owner, so updates arrive only while
     * it is at least started, and the observers are removed when it is destroyed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelProvider.Factory viewModelFactory = this.factory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
        }

        // Scoped to this fragment, so repeat lookups for the same fragment return the same
        // SettingViewModel instance.
        SettingViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");
        this.settingViewModel = viewModel;

        // Each block re-reads the field and throws if it were null, before registering one more
        // observer.
        SettingViewModel model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Keeps the notification switch in step with the stored setting, including after
        // toggleNotification runs from onClick.
        model.getNotificationLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                SwitchCompat switchView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.switch_notification);
                Intrinsics.checkExpressionValueIsNotNull(switchView, "footerView.switch_notification");
                // A null Boolean from the LiveData throws here instead of reaching setChecked.
                Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
                switchView.setChecked(enabled);
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Mirrors the daily weather setting into its footer switch; toggles arrive here through
        // the LiveData, not from onClick.
        model.getDailyWeatherLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                SwitchCompat switchView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.switch_daily_weather);
                Intrinsics.checkExpressionValueIsNotNull(switchView, "footerView.switch_daily_weather");
                Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
                switchView.setChecked(enabled);
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Mirrors the background setting into its footer switch.
        model.getBackgroundLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                SwitchCompat switchView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.switch_background);
                Intrinsics.checkExpressionValueIsNotNull(switchView, "footerView.switch_background");
                Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
                switchView.setChecked(enabled);
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Null or any value other than 0 shows fahrenheit; only 0 shows celsius.
        model.getTempUnitLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unit) {
                TextView unitView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.tv_temp_unit);
                Intrinsics.checkExpressionValueIsNotNull(unitView, "footerView.tv_temp_unit");
                int textId;
                if (unit == null || unit.intValue() != 0) {
                    textId = R.string.fahrenheit;
                } else {
                    textId = R.string.celsius;
                }
                unitView.setText(DrawerFragment.this.getString(textId));
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Maps the wind unit to a label: 0 gives kmh, 1 mph, 2 ms, and null or any other value kt;
        // for example a stored 1 shows mph.
        model.getWindUnitLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unit) {
                TextView unitView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.tv_wind_unit);
                Intrinsics.checkExpressionValueIsNotNull(unitView, "footerView.tv_wind_unit");
                unitView.setText(unit == null || unit.intValue() != 0
                        ? unit == null || unit.intValue() != 1
                        ? unit == null || unit.intValue() != 2
                        ? DrawerFragment.this.getString(R.string.kt)
                        : DrawerFragment.this.getString(R.string.ms)
                        : DrawerFragment.this.getString(R.string.mph)
                        : DrawerFragment.this.getString(R.string.kmh));
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Labels the pressure unit by indexing R.array.pressure_units with the stored value; a
        // stored 1 shows the array's second entry.
        model.getPressureUnitLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unit) {
                TextView unitView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.tv_pressure_unit);
                Intrinsics.checkExpressionValueIsNotNull(unitView, "footerView.tv_pressure_unit");
                CharSequence[] textArray = DrawerFragment.this.getResources().getTextArray(R.array.pressure_units);
                // A null unit throws here before the array is indexed.
                Intrinsics.checkExpressionValueIsNotNull(unit, "it");
                unitView.setText(textArray[unit.intValue()]);
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Maps the precipitation unit: 0 gives cm, 1 mm, 2 in, and null or any other value the
        // percent label, matching the dialog's order.
        model.getPrecipUnitLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unit) {
                TextView unitView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.tv_precip_unit);
                Intrinsics.checkExpressionValueIsNotNull(unitView, "footerView.tv_precip_unit");
                unitView.setText(unit == null || unit.intValue() != 0
                        ? unit == null || unit.intValue() != 1
                        ? unit == null || unit.intValue() != 2
                        ? DrawerFragment.this.getString(R.string.precip_percent)
                        : DrawerFragment.this.getString(R.string.precip_in)
                        : DrawerFragment.this.getString(R.string.precip_mm)
                        : DrawerFragment.this.getString(R.string.precip_cm));
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Maps visibility: 0 gives km, 1 mile, and null or anything else m.
        model.getVisibilityUnitLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unit) {
                TextView unitView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.tv_visibility_unit);
                Intrinsics.checkExpressionValueIsNotNull(unitView, "footerView.tv_visibility_unit");
                unitView.setText(unit == null || unit.intValue() != 0
                        ? unit == null || unit.intValue() != 1
                        ? DrawerFragment.this.getString(R.string.m)
                        : DrawerFragment.this.getString(R.string.mile)
                        : DrawerFragment.this.getString(R.string.km));
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Each new city list replaces the adapter's cities.
        model.getCitiesLiveData().observe(this, new Observer<List<CityBean>>() {
            @Override
            public void onChanged(List<CityBean> cities) {
                DrawerFragment.access$getAdapter$p(DrawerFragment.this).setCities(cities);
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Passes the location's name to the adapter for display.
        model.getLocationLiveData().observe(this, new Observer<LocationBean>() {
            @Override
            public void onChanged(LocationBean location) {
                DrawerFragment.access$getAdapter$p(DrawerFragment.this).setLocationName(location.getLocationName());
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Mirrors the night info setting into its footer switch.
        model.getNightInfoLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                SwitchCompat switchView = DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.switch_night);
                Intrinsics.checkExpressionValueIsNotNull(switchView, "footerView.switch_night");
                Intrinsics.checkExpressionValueIsNotNull(enabled, "it");
                switchView.setChecked(enabled);
            }
        });

        model = this.settingViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
        }

        // Shows or hides the remove-ad row each time the ad-removed flag changes.
        model.getAdRemovedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean removed) {
                View removeAdView = (RelativeLayout) DrawerFragment.access$getFooterView$p(DrawerFragment.this).findViewById(com.evbebex.weather.R.id.ly_remove_ad);
                Intrinsics.checkExpressionValueIsNotNull(removeAdView, "footerView.ly_remove_ad");
                // The "remove ads" entry is only shown while ads are still active
                removeAdView.setVisibility(!removed.booleanValue() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * A null view is ignored; otherwise the view is locked against repeat taps, then the action is
     * chosen by view id, and unknown ids do nothing beyond the lock.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            // Block repeated taps; the view is enabled again after 200 ms
            view.setEnabled(false);
            // EnableViewRunnable sets the view enabled again when the DelayedRunner runs it.
            DelayedRunner.postDelayed(new EnableViewRunnable(view), 200L);
            switch (view.getId()) {
                // Closes the drawer when a DrawerCallback parent exists; SettingActivity starts
                // either way.
                case R.id.icon_settings: {
                    DrawerCallback callback = this.getCallback();
                    if (callback != null) {
                        callback.closeDrawer();
                    }

                    SettingActivity.Companion.start(view.getContext());
                    break;
                }
                // Only flips the setting; the footer switch updates through the background
                // observer.
                case R.id.ly_background: {
                    SettingViewModel viewModel = this.settingViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
                    }

                    viewModel.toggleBackground();
                    break;
                }
                case R.id.ly_daily_weather: {
                    SettingViewModel viewModel = this.settingViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
                    }

                    viewModel.toggleDailyWeather();
                    break;
                }
                // Builds an email intent to the support address; with the type message/rfc822, the
                // chooser lists email apps.
                case R.id.ly_feedback: {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConfigKt.getSupportEmail()});
                    StringBuilder subject = new StringBuilder();
                    subject.append("Weather feedback-v");
                    AppUtils.Companion appUtils = AppUtils.Companion;
                    Context context = view.getContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                    }

                    // The subject becomes the fixed prefix plus the app's version name, so a
                    // version name of 2.1 gives "Weather feedback-v2.1".
                    subject.append(appUtils.getVersionName(context));
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject.toString());
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    intent.setType("message/rfc822");
                    view.getContext().startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                    break;
                }
                // Flips night info; the switch follows through its observer.
                case R.id.ly_night_info: {
                    SettingViewModel viewModel = this.settingViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
                    }

                    viewModel.toggleNightInfo();
                    break;
                }
                // Flips notifications; the switch follows through its observer.
                case R.id.ly_notiication_switch: {
                    SettingViewModel viewModel = this.settingViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModel");
                    }

                    viewModel.toggleNotification();
                    break;
                }
                // The unit rows open their dialogs; the chosen value then reaches the footer
                // labels through the unit observers.
                case R.id.ly_precip_unit: {
                    this.selectPrecipUnit();
                    return;
                }
                case R.id.ly_pressure_unit: {
                    this.selectPressureUnit();
                    return;
                }
                // Closes the drawer, then opens the website URL in a Custom Tab with the toolbar
                // colours when the device supports Custom Tabs, or through BrowserUtils.openUrl
                // otherwise.
                case R.id.ly_privacy_policy: {
                    DrawerCallback callback = this.getCallback();
                    if (callback != null) {
                        callback.closeDrawer();
                    }

                    if (BrowserUtils.Companion.supportsCustomTabs(view.getContext())) {
                        new CustomTabsIntent.Builder().setToolbarColor(view.getResources().getColor(R.color.toolbar_primary)).setSecondaryToolbarColor(view.getResources().getColor(R.color.toolbar_secondary)).build().launchUrl(view.getContext(), Uri.parse(AppConfigKt.getWebsiteUrl()));
                    }
                    else {
                        BrowserUtils.Companion.openUrl(view.getContext(), AppConfigKt.getWebsiteUrl());
                    }

                    break;
                }
                // Closes the drawer, then shows the rating dialog 201 ms later through the
                // DelayedRunner; if the fragment manager is null by then, nothing is shown.
                case R.id.ly_rate: {
                    DrawerCallback callback = this.getCallback();
                    if (callback != null) {
                        callback.closeDrawer();
                    }

                    DelayedRunner.postDelayed(new Runnable() {
                        public void run() {
                            FragmentManager fragmentManager = DrawerFragment.this.getFragmentManager();
                            if (fragmentManager != null) {
                                RateTipDialogFragment.Companion companion = RateTipDialogFragment.Companion;
                                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "it");
                                companion.show(fragmentManager, false);
                            }
                        }
                    }, 201L);
                    break;
                }
                // Posts an AdRemovalEvent built with 0 on the RxBus; this fragment itself does not
                // consume it.
                case R.id.ly_remove_ad: {
                    RxBus.Companion.post(new AdRemovalEvent(0));
                    break;
                }
                // Same steps as the header settings icon: close the drawer if possible, then start
                // SettingActivity.
                case R.id.ly_setting: {
                    DrawerCallback callback = this.getCallback();
                    if (callback != null) {
                        callback.closeDrawer();
                    }

                    SettingActivity.Companion.start(view.getContext());
                    return;
                }
                case R.id.ly_temp_unit: {
                    this.selectTempUnit();
                    return;
                }
                case R.id.ly_visibility_unit: {
                    this.selectVisibilityUnit();
                    return;
                }
                case R.id.ly_win_unit: {
                    this.selectWindUnit();
                    return;
                }
            }

            return;
        }
    }

    /**
     * Inflates the drawer layout without attaching it; the framework adds the returned view to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_drawer, container, false);
    }

    /**
     * Wires the list, footer, adapter and click listeners; the observers added in
     * onActivityCreated depend on footerView and adapter set here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looked up through findCachedViewById, so the later lookups of recycler_view hit the
        // cache.
        RecyclerView recyclerView = (RecyclerView) this.findCachedViewById(com.evbebex.weather.R.id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        recyclerView.setLayoutManager(new FineLinearLayoutManager(context));
        // Inflated with the RecyclerView as parent so its layout params resolve, but left
        // unattached; the adapter owns where it is shown.
        this.footerView = this.getLayoutInflater().inflate(R.layout.drawer_setting_footer, ((RecyclerView) this.findCachedViewById(com.evbebex.weather.R.id.recycler_view)), false);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // Keep the list clear of a visible navigation bar
        if (NavigationBarHelper.INSTANCE.isNavigationBarShown(activity)) {
            // The activity is fetched again and checked, so the padding call below needs it to be
            // non-null as well.
            activity = this.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            ((RecyclerView) this.findCachedViewById(com.evbebex.weather.R.id.recycler_view)).setPadding(0, 0, 0, NavigationBarHelper.INSTANCE.getNavigationBarHeight(activity));
        }

        View footer = this.footerView;
        if (footer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("footerView");
        }

        // The footer is fixed at construction, so the adapter must be created after the footer is
        // inflated.
        this.adapter = new DrawerAdapter(footer);
        // Opening the location manager closes the drawer first, then starts
        // LocationManagerActivity with the fragment's context.
        this.adapter.setOpenLocationManager(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DrawerCallback callback = DrawerFragment.access$getCallback(DrawerFragment.this);
                if (callback != null) {
                    callback.closeDrawer();
                }

                LocationManagerActivity.Companion companion = LocationManagerActivity.Companion;
                Context context = DrawerFragment.this.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                companion.start(context);
                return Unit.INSTANCE;
            }
        });
        // On a city tap, the drawer closes and the city's key becomes the selected location key
        // before the comparison below.
        this.adapter.setOnLocationSelected(new Function1<WrapCityBean, Unit>() {
            @Override
            public Unit invoke(final WrapCityBean city) {
                Intrinsics.checkParameterIsNotNull(city, "it");
                DrawerCallback callback = DrawerFragment.access$getCallback(DrawerFragment.this);
                if (callback != null) {
                    callback.closeDrawer();
                }

                // This write happens before the comparison below reads the selected key back.
                DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setSelectedLocationKey(city.getLocationKey());
                // Offer to make the picked city the saved location when it differs
                if (!Intrinsics.areEqual(DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).getSelectedLocationKey(), city.getLocationKey())) {
                    // Posted with a 300 ms delay; the dialog title is the city's localized name.
                    DelayedRunner.postDelayed(new Runnable() {
                        public void run() {
                            DrawerFragment fragment = DrawerFragment.this;
                            CityBean cityModel = city.getCityModel();
                            String localizedName;
                            // Falls back to the my_location string when the city has no model or
                            // the model has no localized name.
                            if (cityModel == null || (localizedName = cityModel.getLocalizedName()) == null) {
                                localizedName = DrawerFragment.this.getString(R.string.my_location);
                                Intrinsics.checkExpressionValueIsNotNull(localizedName, "getString(R.string.my_location)");
                            }

                            DrawerFragment.access$showSetLocationDialog(fragment, localizedName, city.getLocationKey());
                        }
                    }, 300L);
                }
                return Unit.INSTANCE;
            }
        });
        // The adapter is attached only after both of its handlers are set.
        RecyclerView list = (RecyclerView) this.findCachedViewById(com.evbebex.weather.R.id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(list, "recycler_view");
        list.setAdapter(this.adapter);
        ((ImageView) this.findCachedViewById(com.evbebex.weather.R.id.icon_settings)).setOnClickListener(this);
        // Each footer row below, like the settings icon above, reports to this fragment's onClick,
        // which dispatches on the view id.
        footer = this.footerView;
        if (footer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("footerView");
        }

        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_notiication_switch)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_daily_weather)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_background)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_night_info)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_temp_unit)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_win_unit)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_pressure_unit)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_precip_unit)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_visibility_unit)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_rate)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_feedback)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_privacy_policy)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_setting)).setOnClickListener(this);
        ((RelativeLayout) footer.findViewById(com.evbebex.weather.R.id.ly_remove_ad)).setOnClickListener(this);
    }

    /**
     * Rejects a null factory with an exception.
     */
    public final void setFactory(ViewModelProvider.Factory factory) {
        Intrinsics.checkParameterIsNotNull(factory, "<set-?>");
        this.factory = factory;
    }

    /**
     * Does nothing when AppConfig disables the set-location dialog; otherwise shows a message
     * dialog whose positive action stores the given key as the location key.
     */
    private final void showSetLocationDialog(String title, final String key) {
        if (!AppConfig.Companion.isSetLocationDialogDisabled()) {
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            // Shown through the child fragment manager; the returned dialog is then given its
            // message and positive action.
            MessageDialogFragment dialog = FragmentFactory.show(MessageDialogFragment.class, childFragmentManager);
            dialog.setMessage(title);
            dialog.setPositiveAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    DrawerFragment.access$getSettingViewModel$p(DrawerFragment.this).setLocationKey(key);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Only sets up the lazy callback; the parent fragment is not read until getCallback is first
     * called.
     */
    public DrawerFragment() {
        super();
        this.callback$delegate = LazyKt.lazy(new Function0<DrawerCallback>() {
            @Override
            public final DrawerCallback invoke() {
                // A missing parent, or one that is not a DrawerCallback, yields null, which is why
                // each caller null-checks the callback.
                Fragment parentFragment = DrawerFragment.this.getParentFragment();
                if (!(parentFragment instanceof DrawerCallback)) {
                    parentFragment = null;
                }

                return ((DrawerCallback) parentFragment);
            }
        });
    }

    /**
     * Creates the cache on first use and returns a cached view when it is non-null; otherwise it
     * searches the current root view and stores the result, and returns null without caching if
     * there is no view.
     */
    @Override
    public View findCachedViewById(int id) {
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

    /**
     * Empties the cache so that lookups after view recreation search the new hierarchy instead of
     * returning views from the old one.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Clears the view cache once the view is destroyed, so nothing keeps the old views after that.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

}
