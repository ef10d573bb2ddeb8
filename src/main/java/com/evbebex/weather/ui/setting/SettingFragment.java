/*
 * Inflates the settings layout and wires four on/off switches and five unit labels to
 * SettingViewModel. Each row goes through one of two helpers: the view model's LiveData pushes the
 * stored value into the view, and a tap calls back into the view model. The view model writes
 * AppConfig and reloads that LiveData, so the view updates through the same observer that drew it.
 * The view model is fetched from the injected factory in onViewCreated, so viewModelFactory must
 * already be set before the view is created.
 */
package com.evbebex.weather.ui.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evbebex.weather.ui.base.BaseFragment;
import com.live.weather.forecast.radar.R;

import javax.inject.Inject;

/** Shows and changes the drawer's switches and units through SettingViewModel. */
public class SettingFragment extends BaseFragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private SettingViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so re-creating the view, for example on rotation, reuses the
        // same SettingViewModel and the factory runs only the first time.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingViewModel.class);
        // The toggles read the stored AppConfig flag and invert it, so the switch's own checked
        // state is never passed in; the observer then sets the switch to whatever was stored.
        bindSwitch(view, R.id.setting_notification, viewModel.getNotificationLiveData(), new Runnable() {
            public void run() {
                viewModel.toggleNotification();
            }
        });
        bindSwitch(view, R.id.setting_daily_weather, viewModel.getDailyWeatherLiveData(), new Runnable() {
            public void run() {
                viewModel.toggleDailyWeather();
            }
        });
        bindSwitch(view, R.id.setting_background, viewModel.getBackgroundLiveData(), new Runnable() {
            public void run() {
                viewModel.toggleBackground();
            }
        });
        bindSwitch(view, R.id.setting_night_info, viewModel.getNightInfoLiveData(), new Runnable() {
            public void run() {
                viewModel.toggleNightInfo();
            }
        });
        // Each unit row pairs a dialog title, a string array whose positions are the stored unit
        // numbers, and the setter that stores the picked position.
        bindUnit(view, R.id.setting_temp_unit, R.string.temperature_unit, R.array.temperature_units, viewModel.getTempUnitLiveData(), new Consumer<Integer>() {
            public void accept(Integer unit) {
                viewModel.setTempUnit(unit);
            }
        });
        bindUnit(view, R.id.setting_wind_unit, R.string.wind_speed_unit, R.array.wind_units, viewModel.getWindUnitLiveData(), new Consumer<Integer>() {
            public void accept(Integer unit) {
                viewModel.setWindUnit(unit);
            }
        });
        bindUnit(view, R.id.setting_pressure_unit, R.string.pressure_unit, R.array.pressure_units, viewModel.getPressureUnitLiveData(), new Consumer<Integer>() {
            public void accept(Integer unit) {
                viewModel.setPressureUnit(unit);
            }
        });
        bindUnit(view, R.id.setting_precip_unit, R.string.precipitation_unit, R.array.precip_units, viewModel.getPrecipUnitLiveData(), new Consumer<Integer>() {
            public void accept(Integer unit) {
                viewModel.setPrecipUnit(unit);
            }
        });
        bindUnit(view, R.id.setting_visibility_unit, R.string.set_unit_visibility, R.array.visibility_units, viewModel.getVisibilityUnitLiveData(), new Consumer<Integer>() {
            public void accept(Integer unit) {
                viewModel.setVisibilityUnit(unit);
            }
        });
    }

    /** The switch shows the stored value; a tap toggles it. */
    private void bindSwitch(View root, int id, LiveData<Boolean> value, final Runnable toggle) {
        final CompoundButton switchView = root.findViewById(id);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and a re-created view registers a fresh one without duplicates.
        value.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public void onChanged(Boolean enabled) {
                // The Boolean is unboxed here, so the LiveData must never hold null.
                switchView.setChecked(enabled);
            }
        });
        // A click listener rather than a checked-change listener, because setChecked from the
        // observer fires checked-change callbacks and would trigger another toggle; clicks come
        // only from the user.
        switchView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggle.run();
            }
        });
    }

    /** The label shows the stored unit; a tap offers the units of the array and stores the pick. */
    private void bindUnit(View root, int id, final int titleId, final int arrayId, final LiveData<Integer> value, final Consumer<Integer> setter) {
        final TextView unitView = root.findViewById(id);
        // Read once per binding, and its order must match the unit numbers AppConfig stores,
        // because the stored value is used directly as an index.
        final CharSequence[] names = getResources().getTextArray(arrayId);
        value.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            public void onChanged(Integer unit) {
                // The stored unit must lie between 0 and names.length - 1; with a three-entry
                // array, unit 3 would throw ArrayIndexOutOfBoundsException.
                unitView.setText(names[unit]);
            }
        });
        unitView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is rebuilt on every tap from the same array resource, with the
                // current value preselected, so the row positions line up with the label's index.
                new AlertDialog.Builder(v.getContext(), R.style.MyAlertDialogStyle).setTitle(titleId)
                        .setSingleChoiceItems(arrayId, value.getValue(), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the 0-based index of the tapped row and is stored as
                                // the unit; the setter's reload then redraws the label through the
                                // observer above, for example picking the second row stores 1.
                                setter.accept(which);
                                // Dismissed at once, so a single tap both picks and closes, with
                                // no confirm button.
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }
}
