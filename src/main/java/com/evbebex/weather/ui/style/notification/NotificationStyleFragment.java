/*
 * Builds one radio button at run time for each entry in the notification style array, checks the
 * button for the stored style, and stores the picked position whenever the choice changes. The
 * buttons are created in code, so the group in the layout starts empty.
 */
package com.evbebex.weather.ui.style.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.evbebex.weather.config.AppConfig;
import com.live.weather.forecast.radar.R;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * Style screen page listing the five notification styles; picking one stores its id, and the
 * running NotificationService redraws in it.
 */
public class NotificationStyleFragment extends DaggerFragment {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_style, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RadioGroup group = view.findViewById(R.id.notification_style_group);
        String[] names = getResources().getStringArray(R.array.notification_styles);
        int current = AppConfig.INSTANCE.getNotificationId();
        // The position in the array is the style id NotificationProviderFactory maps.
        for (int id = 0; id < names.length; id++) {
            RadioButton button = new RadioButton(view.getContext());
            // A generated id keeps each button distinct within the group, which RadioGroup needs
            // to track the checked one; the id itself carries no meaning.
            button.setId(View.generateViewId());
            // The tag holds the style id because the view id is arbitrary; the listener reads it
            // back from the tag.
            button.setTag(id);
            button.setText(names[id]);
            group.addView(button);
            // Set before the listener is attached, so restoring the stored choice writes nothing
            // back; a stored id outside the array leaves no button checked.
            button.setChecked(id == current);
        }
        // For example, picking the third button stores 2; the cast relies on the Integer tag set
        // above.
        group.setOnCheckedChangeListener((radioGroup, checkedId) ->
                AppConfig.INSTANCE.setNotificationId((Integer) radioGroup.findViewById(checkedId).getTag()));
    }
}
