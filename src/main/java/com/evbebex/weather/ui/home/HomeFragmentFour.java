package com.evbebex.weather.ui.home;

import dagger.android.support.DaggerFragment;

/**
 * Injected through its activity's subcomponent; no screen of its own yet.
 */
public class HomeFragmentFour extends DaggerFragment {
}
