package com.evbebex.weather.analytics;

import androidx.fragment.app.Fragment;

/** Another name for {@link FragmentFactory#create}. */
public final class FragmentInstantiator {
    public static final Companion Companion = new Companion();

    private FragmentInstantiator() {
    }

    public static final class Companion {
        private Companion() {
        }

        public <T extends Fragment> T create(Class<T> fragmentClass) {
            return FragmentFactory.create(fragmentClass);
        }
    }
}
