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
 * 2*1
 */
public final class ClassicWidget21ConfigActivity extends AbsClassicWidgetConfigActivity {
    public static final Companion Companion = new Companion(null);
    private java.util.HashMap _$_findViewCache;

    @NotNull
    @Override
    protected com.evbebex.weather.ui.appwidget.AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.classicWidget21Config();
    }

    @Override
    protected void relayout() {
        getConstraintSet().constrainHeight(com.live.weather.forecast.radar.R.id.img_preview, CommonUtil.INSTANCE.dp2px(110.0F));
        getConstraintSet().setDimensionRatio(com.live.weather.forecast.radar.R.id.img_preview, "W,1.51:1");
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
        return com.live.weather.forecast.radar.R.drawable.widget_2x1_transparent;
    }

    @Override
    protected int provideWidgetType() {
        return 0;
    }

    public static final class Companion {

        private Companion() {
        }

        public final void start(@NotNull Context context) {
            try {
                Intent launchIntent = new Intent(context, ClassicWidget21ConfigActivity.class);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launchIntent);
            } catch (Exception | OutOfMemoryError e) {
                // launch failures are ignored
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
