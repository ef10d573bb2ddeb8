package com.evbebex.weather.ui.hourly;

import dagger.android.support.DaggerFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class HourlyDetailFragment extends DaggerFragment {
}
