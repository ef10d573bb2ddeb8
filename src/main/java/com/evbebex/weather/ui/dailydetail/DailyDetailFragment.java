package com.evbebex.weather.ui.dailydetail;

import dagger.android.support.DaggerFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class DailyDetailFragment extends DaggerFragment {
}
