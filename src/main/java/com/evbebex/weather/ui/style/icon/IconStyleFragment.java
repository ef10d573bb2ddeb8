/*
 * Checks the radio button that matches the stored icon style and, on every change, stores the
 * style of the newly checked button and redraws all widgets. STYLES and BUTTONS are parallel
 * arrays: index i links a stored style number to a button id, so the two must keep the same length
 * and order.
 */
package com.evbebex.weather.ui.style.icon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.ui.appwidget.WidgetUpdater;
import com.live.weather.forecast.radar.R;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Lists the icon styles (0 Simple, 2 Fl, 3 Apollo, 1 the default) and stores the choice in
 * AppConfig, which WeatherIconMapper reads.
 */
public final class IconStyleFragment extends DaggerFragment {
    private static final int[] STYLES = {0, 2, 3, 1};
    private static final int[] BUTTONS = {R.id.rb_icon_simple, R.id.rb_icon_fl, R.id.rb_icon_apollo, R.id.rb_icon_default};

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icon_style, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup group = view.findViewById(R.id.rg_icon_style);
        // Falls back to the last button when no style matches; for example, a stored 5 matches
        // nothing and checks rb_icon_default.
        int checked = BUTTONS.length - 1;
        for (int i = 0; i < STYLES.length; i++) {
            if (STYLES[i] == AppConfig.INSTANCE.getIconStyle()) {
                checked = i;
            }
        }
        // Checked before the listener is attached, so the initial check neither stores a style nor
        // updates the widgets.
        group.check(BUTTONS[checked]);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for (int i = 0; i < BUTTONS.length; i++) {
                    if (BUTTONS[i] == checkedId) {
                        // For example, checking rb_icon_apollo at index 2 stores style 3.
                        AppConfig.INSTANCE.setIconStyle(STYLES[i]);
                    }
                }
                // The widgets draw their icon in this style.
                WidgetUpdater.updateAll(radioGroup.getContext());
            }
        });
    }
}
