package com.evbebex.weather.ui.widgetconfig;

import android.view.View;

import com.evbebex.commonutil.CommonUtil;
import com.evbebex.commonutil.ScreenUtil;
import com.evbebex.weather.ui.appwidget.AppWidgetConfig;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 根据天气图片做背景的widget
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0014J\b\u0010\u0005\u001a\u00020\u0006H\u0014J\b\u0010\u0007\u001a\u00020\u0004H\u0014J\b\u0010\b\u001a\u00020\tH\u0014\u00a8\u0006\n"}, d2 = {"Lcom/evbebex/weather/ui/widgetconfig/ImageBgNormalConfigActivity;", "Lcom/evbebex/weather/ui/widgetconfig/AbsImageBgWidgetConfigActivity;", "()V", "providePreviewImage", "", "provideWidgetConfig", "Lcom/evbebex/weather/ui/appwidget/AppWidgetConfig$ClassicWidgetConfig;", "provideWidgetType", "relayout", "", "app_release"}, k = 1, mv = {1, 1, 15})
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
