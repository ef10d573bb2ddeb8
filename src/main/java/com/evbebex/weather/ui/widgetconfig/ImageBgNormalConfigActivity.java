package com.evbebex.weather.ui.widgetconfig;

import android.view.View;

import com.evbebex.commonutil.CommonUtil;
import com.evbebex.commonutil.ScreenUtil;
import com.evbebex.weather.ui.appwidget.AppWidgetConfig;


import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 根据天气图片做背景的widget
 */
public final class ImageBgNormalConfigActivity extends AbsImageBgWidgetConfigActivity {
    private java.util.HashMap _$_findViewCache;

    @NotNull
    @Override
    protected com.evbebex.weather.ui.appwidget.AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig() {
        return AppWidgetConfig.Companion.imageBgNormalConfig();
    }

    @Override
    protected void relayout() {
        getConstraintSet().constrainWidth(com.live.weather.forecast.radar.R.id.img_preview, ScreenUtil.INSTANCE.getScreenWidth() - CommonUtil.INSTANCE.dp2px(16.0F));
        getConstraintSet().setDimensionRatio(com.live.weather.forecast.radar.R.id.img_preview, "H,2.125:1");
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
        return com.live.weather.forecast.radar.R.drawable.widget_clouds_night;
    }

    @Override
    protected int provideWidgetType() {
        return 3;
    }
}
