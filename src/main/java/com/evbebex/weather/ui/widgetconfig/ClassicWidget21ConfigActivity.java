package com.evbebex.weather.ui.widgetconfig;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evbebex.commonutil.CommonUtil;
import com.evbebex.weather.ui.appwidget.AppWidgetConfig;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 2*1
 */
@Metadata(bv = {1, 0, 3}, d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0014J\b\u0010\u0005\u001a\u00020\u0006H\u0014J\b\u0010\u0007\u001a\u00020\u0004H\u0014J\b\u0010\b\u001a\u00020\tH\u0014\u00a8\u0006\u000b"}, d2 = {"Lcom/evbebex/weather/ui/widgetconfig/ClassicWidget21ConfigActivity;", "Lcom/evbebex/weather/ui/widgetconfig/AbsClassicWidgetConfigActivity;", "()V", "providePreviewImage", "", "provideWidgetConfig", "Lcom/evbebex/weather/ui/appwidget/AppWidgetConfig$ClassicWidgetConfig;", "provideWidgetType", "relayout", "", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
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
