/*
 * Lists widget styles from the activity-scoped StyleViewModel and lets the user add one to the
 * home screen. onViewCreated builds the adapter and its click handler. onActivityCreated runs
 * afterwards and feeds the view model's widget items into that adapter. On a tap, if the launcher
 * supports pinning on API 26 or later, the fragment asks it to pin the widget and passes a
 * broadcast PendingIntent; the receiver registered in onCreate turns that broadcast into a success
 * toast and an analytics event. Otherwise the tap is logged and HomeFragment is shown. The
 * receiver is unregistered in onDestroy.
 */
package com.evbebex.weather.ui.style.widget;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.evbebex.weather.analytics.Analytics;
import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.model.WidgetItem;
import com.evbebex.weather.ui.base.BaseFragment;
import com.evbebex.weather.ui.home.HomeFragment;
import com.evbebex.weather.ui.style.StyleViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetStyleFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * The extra key under which the pin callback intent carries the simple name of the chosen
     * widget class.
     */
    private static String widgetClazzKey = "KEY_WIDGET_CLAZZ";
    /**
     * A lazily created cache from view id to view, filled by findViewById and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    /**
     * The pin PendingIntent and the receiver's filter both use this action, so the two must stay
     * identical.
     */
    private static String addWidgetAction = "ACTION_APP_ADD_WIDGET";

    /**
     * Set by WidgetStyleFragmentMembersInjector. It must be present before onActivityCreated reads
     * it.
     */
    @Inject
    @NotNull
    public ViewModelProvider.Factory factory;
    /**
     * Assigned in onActivityCreated. The getter throws if it is read earlier.
     */
    @NotNull
    public StyleViewModel viewModel;
    /**
     * Assigned in onViewCreated. The observer in onActivityCreated depends on that order.
     */
    @NotNull
    public WidgetStyleAdapter adapter;
    private final BroadcastReceiver addWidgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NotNull Context context, @Nullable Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Ignores null intents and any action other than the pin callback.
            if (intent == null || intent.getAction() == null || !Intrinsics.areEqual(intent.getAction(), addWidgetAction)) {
                return;
            }
            Toast.makeText(getContext(), com.live.weather.forecast.radar.R.string.successfully, Toast.LENGTH_SHORT).show();
            Analytics.INSTANCE.logEvent("应用内添加widget");
        }
    };

    private final boolean isRequestPinAppWidgetSupported() {
        // Returns false below API 26. It also returns false on any exception, including the
        // NullPointerException that throwNpe raises when the fragment has no context.
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            }
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Object systemService = context.getSystemService(AppWidgetManager.class);
            Intrinsics.checkExpressionValueIsNotNull(systemService, "appWidgetManager");
            return ((AppWidgetManager) systemService).isRequestPinAppWidgetSupported();
        } catch (Exception unused) {
            return false;
        }
    }

    private final void registerBoard() {
        // Uses the activity as the context, so this registration must be undone against the same
        // activity in onDestroy. A failure is only printed, which means no success toast will
        // appear.
        try {
            IntentFilter intentFilter = new IntentFilter(addWidgetAction);
            Activity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            // The receiver is not exported, so it only takes broadcasts that carry this app's
            // identity, such as the app's own PendingIntent.
            ContextCompat.registerReceiver(activity, this.addWidgetReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    public final WidgetStyleAdapter getAdapter() {
        WidgetStyleAdapter widgetStyleAdapter = this.adapter;
        if (widgetStyleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return widgetStyleAdapter;
    }

    @NotNull
    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory viewModelFactory = this.factory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
        }
        return viewModelFactory;
    }

    @NotNull
    public final StyleViewModel getViewModel() {
        StyleViewModel styleViewModel = this.viewModel;
        if (styleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return styleViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelProvider.Factory viewModelFactory = this.factory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
        }
        // Scoped to the activity, so every fragment of that activity shares this StyleViewModel
        // instance.
        StyleViewModel model = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StyleViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(re\u2026ider).get(VM::class.java)");
        this.viewModel = model;
        StyleViewModel styleViewModel = this.viewModel;
        if (styleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. Each emission
        // replaces the whole adapter list.
        styleViewModel.getWidgetItems().observe(getViewLifecycleOwner(), new Observer<List<WidgetItem>>() {
            @Override
            public void onChanged(List<WidgetItem> list) {
                updateItems(list);
            }

            public final void updateItems(List<WidgetItem> list) {
                WidgetStyleFragment.this.getAdapter().setData(list);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registered here rather than with the view, so a pin confirmation can still arrive while
        // the view is torn down.
        registerBoard();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(com.live.weather.forecast.radar.R.layout.fragment_style_pager, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Skipped if the fragment is already detached. Errors are swallowed, such as
            // unregistering a receiver that failed to register.
            Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(this.addWidgetReceiver);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // A new adapter is created each time the view is created, and it replaces the field used
        // by the observer.
        WidgetStyleAdapter widgetStyleAdapter = new WidgetStyleAdapter();
        final class WidgetClickListener extends Lambda<Unit> implements Function1<WidgetItem, Unit> {
            WidgetClickListener() {
                super(1);
            }

            // Pins the widget when the launcher supports it, otherwise opens the fallback screen
            public final void onWidgetClick(@NotNull WidgetItem it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // isRequestPinAppWidgetSupported already returns false below API 26. The inner
                // version check is what allows the API-26-only requestPinWidget to be called.
                if (isRequestPinAppWidgetSupported()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requestPinWidget(it);
                    }
                } else {
                    // The fallback path records the tapped item's id, then opens HomeFragment.
                    Analytics.INSTANCE.logEventWithValue("添加Widget", "点击widget预览", Integer.valueOf(it.getId()));
                    // Null when the fragment is not attached. In that case nothing is shown.
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "it1");
                        FragmentFactory.show(HomeFragment.class, fragmentManager);
                    }
                }
            }

            @Override
            public Unit invoke(WidgetItem item) {
                onWidgetClick(item);
                return Unit.INSTANCE;
            }
        }
        widgetStyleAdapter.setListener(new WidgetClickListener());
        this.adapter = widgetStyleAdapter;
        // Goes through the cached findViewById below, so it works only while getView is non-null.
        RecyclerView recyclerView = (RecyclerView) findViewById(com.live.weather.forecast.radar.R.id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
        WidgetStyleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(adapter);
        ((RecyclerView) findViewById(com.live.weather.forecast.radar.R.id.recycler_view)).addItemDecoration(new SpacingDecoration());
    }

    public final void setFactory(@NotNull ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkParameterIsNotNull(viewModelFactory, "<set-?>");
        this.factory = viewModelFactory;
    }

    public final void setViewModel(@NotNull StyleViewModel styleViewModel) {
        Intrinsics.checkParameterIsNotNull(styleViewModel, "<set-?>");
        this.viewModel = styleViewModel;
    }

    public final void setAdapter(@NotNull WidgetStyleAdapter widgetStyleAdapter) {
        Intrinsics.checkParameterIsNotNull(widgetStyleAdapter, "<set-?>");
        this.adapter = widgetStyleAdapter;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private final void requestPinWidget(WidgetItem widgetItem) {
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Object systemService = context.getSystemService(AppWidgetManager.class);
        // The item's class is the widget provider component that the launcher is asked to pin.
        ComponentName componentName = new ComponentName(getContext(), widgetItem.getClazz());
        // Checked again, so a direct call on an unsupported launcher makes no request.
        if (isRequestPinAppWidgetSupported()) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes every pin reuse one PendingIntent,
            // with its extra replaced by the latest item. The launcher sends it once the widget is
            // actually placed.
            Intent intent = new Intent(addWidgetAction);
            intent.putExtra(widgetClazzKey, widgetItem.getClazz().getSimpleName());
            ((AppWidgetManager) systemService).requestPinAppWidget(componentName, null, PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View found = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), found);
            return found;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing here stops views of a destroyed hierarchy from being returned after the view is
        // recreated.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor that the static Companion field calls with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
