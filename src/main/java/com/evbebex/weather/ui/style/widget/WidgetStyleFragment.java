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

import com.evbebex.weather.ViewResources;
import com.evbebex.weather.analytics.Analytics;
import com.evbebex.weather.analytics.FragmentFactory;
import com.evbebex.weather.model.WidgetItem;
import com.evbebex.weather.ui.base.BaseFragment;
import com.evbebex.weather.ui.home.HomeFragment;
import com.evbebex.weather.ui.style.StyleViewModel;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0[\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002*\u0001\n\u0018\0 ,2\u00020\u0001:\u0001,B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0018\u001a\u00020\u0019H\u0002J\u0012\u0010\u001a\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J\u0012\u0010\u001e\u001a\u00020\u001b2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J&\u0010\u001f\u001a\u0004\u0018\u00010 2\u0006\u0010!\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010$2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J\b\u0010%\u001a\u00020\u001bH\u0016J\u001a\u0010&\u001a\u00020\u001b2\u0006\u0010'\u001a\u00020 2\b\u0010\u001c\u001a\u0004\u0018\u00010\u001dH\u0016J\b\u0010(\u001a\u00020\u001bH\u0002J\u0010\u0010)\u001a\u00020\u001b2\u0006\u0010*\u001a\u00020+H\u0003R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0010\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u0012\u001a\u00020\u0013X\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006-", d2 = {"Lcom/evbebex/weather/ui/style/widget/WidgetStyleFragment;", "Lcom/evbebex/weather/ui/base/BaseFragment;", "()V", "adapter", "Lcom/evbebex/weather/ui/style/widget/WidgetStyleAdapter;", "getAdapter", "()Lcom/evbebex/weather/ui/style/widget/WidgetStyleAdapter;", "setAdapter", "(Lcom/evbebex/weather/ui/style/widget/WidgetStyleAdapter;)V", "addWidgetReceiver", "com/evbebex/weather/ui/style/widget/WidgetStyleFragment$addWidgetReceiver$1", "Lcom/evbebex/weather/ui/style/widget/WidgetStyleFragment$addWidgetReceiver$1;", "factory", "Landroidx/lifecycle/ViewModelProvider$Factory;", "getFactory", "()Landroidx/lifecycle/ViewModelProvider$Factory;", "setFactory", "(Landroidx/lifecycle/ViewModelProvider$Factory;)V", "viewModel", "Lcom/evbebex/weather/ui/style/StyleViewModel;", "getViewModel", "()Lcom/evbebex/weather/ui/style/StyleViewModel;", "setViewModel", "(Lcom/evbebex/weather/ui/style/StyleViewModel;)V", "isRequestPinAppWidgetSupported", "", "onActivityCreated", "", "savedInstanceState", "Landroid/os/Bundle;", "onCreate", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onDestroy", "onViewCreated", "view", "registerBoard", "requestPinWidget", "itemModel", "Lcom/evbebex/weather/model/WidgetItem;", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class WidgetStyleFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private static String widgetClazzKey = "KEY_WIDGET_CLAZZ";
    private HashMap viewCache;

    private static String addWidgetAction = "ACTION_APP_ADD_WIDGET";

    @Inject
    @NotNull
    public ViewModelProvider.Factory factory;
    @NotNull
    public StyleViewModel viewModel;
    @NotNull
    public WidgetStyleAdapter adapter;
    private final BroadcastReceiver addWidgetReceiver = new BroadcastReceiver() { // from class: com.evbebex.weather.ui.style.widget.WidgetStyleFragment$addWidgetReceiver$1
        @Override // android.content.BroadcastReceiver
        public void onReceive(@NotNull Context context, @Nullable Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            if (intent == null || intent.getAction() == null || !Intrinsics.areEqual(intent.getAction(), addWidgetAction)) {
                return;
            }
            Toast.makeText(getContext(), com.live.weather.forecast.radar.R.string.successfully, Toast.LENGTH_SHORT).show();
            Analytics.INSTANCE.logEvent("应用内添加widget");
        }
    };

    private final boolean isRequestPinAppWidgetSupported() {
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
        try {
            IntentFilter intentFilter = new IntentFilter(addWidgetAction);
            Activity activity = getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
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

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModelProvider.Factory viewModelFactory = this.factory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
        }
        StyleViewModel model = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StyleViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(re\u2026ider).get(VM::class.java)");
        this.viewModel = model;
        StyleViewModel styleViewModel = this.viewModel;
        if (styleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        styleViewModel.getWidgetItems().observe(getViewLifecycleOwner(), new Observer<List<WidgetItem>>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(List<WidgetItem> list) {
                updateItems(list);
            }

            public final void updateItems(List<WidgetItem> list) {
                WidgetStyleFragment.this.getAdapter().setData(list);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        registerBoard();
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(com.live.weather.forecast.radar.R.layout.fragment_style_pager, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(this.addWidgetReceiver);
            }
        } catch (Exception unused) {
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        WidgetStyleAdapter widgetStyleAdapter = new WidgetStyleAdapter();
        final class WidgetClickListener extends Lambda<Unit> implements Function1<WidgetItem, Unit> {
            WidgetClickListener() {
                super(1);
            }

            // Pins the widget when the launcher supports it, otherwise opens the fallback screen
            public final void onWidgetClick(@NotNull WidgetItem it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (isRequestPinAppWidgetSupported()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        requestPinWidget(it);
                    }
                } else {
                    Analytics.INSTANCE.logEventWithValue("添加Widget", "点击widget预览", Integer.valueOf(it.getId()));
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        FragmentFactory fragmentFactory = FragmentFactory.INSTANCE;
                        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "it1");
                        FragmentFactory.show$default(fragmentFactory, HomeFragment.class, fragmentManager, null, null, null, 28, null);
                    }
                }
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(WidgetItem item) {
                onWidgetClick(item);
                return Unit.INSTANCE;
            }
        }
        widgetStyleAdapter.setListener(new WidgetClickListener());
        this.adapter = widgetStyleAdapter;
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewResources.Id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recycler_view");
        WidgetStyleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(adapter);
        ((RecyclerView) findViewById(ViewResources.Id.recycler_view)).addItemDecoration(new SpacingDecoration());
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
        ComponentName componentName = new ComponentName(getContext(), widgetItem.getClazz());
        if (isRequestPinAppWidgetSupported()) {
            Intent intent = new Intent(addWidgetAction);
            intent.putExtra(widgetClazzKey, widgetItem.getClazz().getSimpleName());
            ((AppWidgetManager) systemService).requestPinAppWidget(componentName, null, PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }

    @Override // com.evbebex.weather.ui.base.BaseFragment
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

    @Override // com.evbebex.weather.ui.base.BaseFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
