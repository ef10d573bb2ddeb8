/*
 * Builds fragments by reflection from their class and attaches at most one Parcelable under a
 * fixed key, which getParcelable reads back. show builds fragments the same way and displays the
 * result only when it is a DialogFragment. Other fragments come back unattached for the caller to
 * add. Reflection failures surface as IllegalStateException naming the class.
 */
package com.evbebex.weather.analytics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Creates fragments by class, optionally with one Parcelable argument (key "data"), and shows
 * dialog fragments.
 */
public final class FragmentFactory {
    public static final FragmentFactory INSTANCE = new FragmentFactory();
    private static final String KEY_DATA = "data";

    private FragmentFactory() {
    }

    public static <T extends Fragment> T create(Class<T> fragmentClass) {
        try {
            // Needs an accessible no-argument constructor; a private constructor, or one that
            // throws, makes this fail and ends in IllegalStateException.
            return fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
        }
    }

    public Fragment createFragment(Class<? extends Fragment> fragmentClass, Parcelable data) {
        Fragment fragment = create(fragmentClass);
        // With null data no arguments Bundle is set, so getParcelable later returns null.
        if (data != null) {
            Bundle args = new Bundle();
            args.putParcelable(KEY_DATA, data);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /** Reads back the argument that createFragment/show stored, or null. */
    public Parcelable getParcelable(Fragment fragment) {
        Bundle args = fragment.getArguments();
        return args == null ? null : args.getParcelable(KEY_DATA);
    }

    public static <T extends Fragment> T show(Class<T> fragmentClass, FragmentManager fragmentManager) {
        return show(fragmentClass, fragmentManager, null);
    }

    /** Creates the fragment and, if it is a dialog, shows it tagged with its simple class name. */
    public static <T extends Fragment> T show(Class<T> fragmentClass, FragmentManager fragmentManager, Parcelable data) {
        // The cast cannot fail, since the fragment was made from this same class.
        T fragment = fragmentClass.cast(INSTANCE.createFragment(fragmentClass, data));
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(fragmentManager, fragmentClass.getSimpleName());
        }
        return fragment;
    }
}
