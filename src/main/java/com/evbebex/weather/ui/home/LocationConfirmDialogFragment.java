/*
 * Shows a bottom sheet that asks the user to confirm a detected location and reports the answer.
 * Companion.showDialog stores the LocationBean in the arguments under "data" and attaches a
 * callback. onCreate reads the location back, and onViewCreated puts its name into the description
 * and wires up three buttons. Only the "no" button runs the callback, and every button dismisses
 * the sheet. Views are found through a per-fragment cache that onDestroyView empties, and
 * onDestroy drops the callback.
 */
package com.evbebex.weather.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.weather.forecast.radar.R;
import com.evbebex.weather.analytics.Analytics;
import com.evbebex.weatherapi.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class LocationConfirmDialogFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to the views found under the root view. findCachedViewById fills it lazily and
     * onDestroyView clears it, so a rebuilt view hierarchy is searched again rather than served
     * stale views.
     */
    private HashMap viewCache;
    @Nullable
    private Function0<Unit> callback;
    @Nullable
    private LocationBean location;

    public final void setCallback(@Nullable Function0<Unit> callback) {
        this.callback = callback;
    }

    @Nullable
    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    @Nullable
    public final LocationBean getLocation() {
        return this.location;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // The key must match the one showDialog writes.
        this.location = arguments != null ? arguments.getParcelable("data") : null;
        if (this.location == null) {
            // This variant does not throw when dismissing after the host's state has already been
            // saved, which can happen this early in the lifecycle.
            this.dismissAllowingStateLoss();
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_location_confirm, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the caller's lambda so this fragment no longer holds it after it is destroyed.
        this.callback = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        try {
            super.onViewCreated(view, savedInstanceState);
            if (this.location == null) {
                this.dismissAllowingStateLoss();
            }

            LocationBean currentLocation = this.location;
            if (currentLocation == null) {
                // When location is null, binding stops here; the catch below absorbs the
                // exception, so no listeners are attached.
                Intrinsics.throwNpe();
            }

            TextView descView = (TextView) this.findCachedViewById(R.id.tv_desc);
            Intrinsics.checkExpressionValueIsNotNull(descView, "tv_desc");
            // Legacy HTML mode. The name is inserted before parsing, so markup in
            // the resource string and in the name is both rendered.
            descView.setText(HtmlCompat.fromHtml(this.getString(R.string.location_confirm_desc, new Object[]{currentLocation.getLocationName()}), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The "accurate" answer logs an event and closes without calling back.
            this.findCachedViewById(R.id.ly_btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Analytics.tracker.logEvent("定位相关", "定位确认Dialog", "定位准确");
                    LocationConfirmDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            this.findCachedViewById(R.id.ly_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Analytics.tracker.logEvent("定位相关", "定位确认Dialog", "定位不准确");
                    // The callback is read at click time, so it runs while the fragment is still
                    // attached, before the dismissal below; onDestroy clears it afterwards.
                    Function0<Unit> callback = LocationConfirmDialogFragment.this.getCallback();
                    if (callback != null) {
                        callback.invoke();
                    }

                    LocationConfirmDialogFragment.this.dismissAllowingStateLoss();
                }
            });
            // Closing logs nothing and skips the callback.
            this.findCachedViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    LocationConfirmDialogFragment.this.dismissAllowingStateLoss();
                }
            });
        } catch (Exception | OutOfMemoryError error) {
            // failures while binding the views are ignored
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            LocationBean restored = savedInstanceState.getParcelable("location");
            // The field is replaced only by a non-null value under "location"; otherwise the value
            // read from the "data" argument in onCreate stays.
            if (restored != null) {
                this.location = restored;
            }
        }

    }

    @Override
    public void setupDialog(@NotNull Dialog dialog, int style) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }

        // The same bit is passed as both value and mask, so only the fullscreen flag changes and
        // the other window flags are left alone.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public final void setLocation(@Nullable LocationBean location) {
        this.location = location;
    }

    /**
     * Returns null while getView() is null, that is, before onCreateView or after the view is
     * destroyed. A view that is found is kept for later lookups with the same id.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null location returns at once and shows nothing. Otherwise the location goes into the
         * arguments, so it survives recreation. Any Exception or OutOfMemoryError thrown by show
         * is absorbed, so the caller sees no error.
         */
        public final void showDialog(@NotNull FragmentManager fragmentManager, @Nullable LocationBean location, @Nullable Function0<Unit> callback) {
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            if (location == null) {
                return;
            }
            try {
                LocationConfirmDialogFragment dialog = new LocationConfirmDialogFragment();
                dialog.setCallback(callback);
                Bundle arguments = new Bundle();
                arguments.putParcelable("data", location);
                dialog.setArguments(arguments);
                dialog.show(fragmentManager, "");
            } catch (Exception | OutOfMemoryError error) {
            }
        }
    }
}
