package com.evbebex.weather.ui.widgetconfig;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evbebex.commonutil.CommonUtil;
import com.evbebex.weather.ui.appwidget.AppWidgetConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 4*2
 */
public final class ClassicWidget42ConfigActivity extends AbsClassicWidgetConfigActivity {
    public static final Companion Companion = new Companion(null);
    private java.util.HashMap _$_findViewCache;

    @NotNull
    @Override
    protected com.evbebex.weather.ui.appwidget.AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.classicWidget42Config();
    }

    @Override
    protected void relayout() {
        getConstraintSet().constrainHeight(com.live.weather.forecast.radar.R.id.img_preview, CommonUtil.INSTANCE.dp2px(140.0F));
        getConstraintSet().setDimensionRatio(com.live.weather.forecast.radar.R.id.img_preview, "W,2.08:1");
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    protected int providePreviewImage() {
        return com.live.weather.forecast.radar.R.drawable.widget_4x2_transparent;
    }

    @Override
    protected int provideWidgetType() {
        return 2;
    }

    public static final class Companion {

        private Companion() {
        }

        public final void start(@NotNull Context context) {
            try {
                Intent intent = new Intent(context, ClassicWidget42ConfigActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
