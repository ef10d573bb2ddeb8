package com.evbebex.weather.ui.alert;

import dagger.android.support.DaggerFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class AlertFragment extends DaggerFragment {
}
