/*
 * Tests each widget configuration activity against one row of SCREENS. Each row gives the screen
 * class, the kind id it stores, the provider it updates, the preview's ConstraintLayout ratio, and
 * the pixel size of the preview's set side. Confirming with a bound widget id finishes with
 * RESULT_OK, stores the kind under that id and broadcasts an update to the kind's provider. Back
 * cancels without storing, and confirming without an id only closes. open builds a screen with or
 * without EXTRA_APPWIDGET_ID and idles so layout has run.
 */
package com.evbebex.weather.ui.widgetconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import com.evbebex.commonutil.CommonUtil;
import com.evbebex.commonutil.ScreenUtil;
import com.evbebex.weather.ui.appwidget.AppWidgetConfig;
import com.evbebex.weather.ui.appwidget.ClassicWidget21Provider;
import com.evbebex.weather.ui.appwidget.ClassicWidget41Provider;
import com.evbebex.weather.ui.appwidget.ClassicWidget42Provider;
import com.evbebex.weather.ui.appwidget.ImageBgChartProvider;
import com.evbebex.weather.ui.appwidget.ImageBgDailyProvider;
import com.evbebex.weather.ui.appwidget.ImageBgNormalProvider;
import com.live.weather.forecast.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigActivityTest {
    // screen, its kind, its provider, the preview ratio, the side relayout fixes (in px)
    private static final int FULL = ScreenUtil.INSTANCE.getScreenWidth() - CommonUtil.INSTANCE.dp2px(16f);
    private static final Object[][] SCREENS = {
            {ClassicWidget21ConfigActivity.class, 0, ClassicWidget21Provider.class, "W,1.51:1", CommonUtil.INSTANCE.dp2px(110f)},
            {ClassicWidget41ConfigActivity.class, 1, ClassicWidget41Provider.class, "H,3.14:1", FULL},
            {ClassicWidget42ConfigActivity.class, 2, ClassicWidget42Provider.class, "W,2.08:1", CommonUtil.INSTANCE.dp2px(140f)},
            {ImageBgNormalConfigActivity.class, 3, ImageBgNormalProvider.class, "H,2.125:1", FULL},
            {ImageBgDailyConfigActivity.class, 4, ImageBgDailyProvider.class, "H,2.125:1", FULL},
            {ImageBgChartConfigActivity.class, 6, ImageBgChartProvider.class, "H,1.714:1", FULL},
    };

    private final Application app = ApplicationProvider.getApplicationContext();

    @SuppressWarnings("unchecked")
    private Activity open(Object[] screen, Integer widgetId) {
        Intent intent = new Intent(app, (Class<? extends Activity>) screen[0]);
        // Leaving the extra off entirely, rather than passing a sentinel, is the case where
        // confirm must only close.
        if (widgetId != null) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        }
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreenShowsItsPreviewAndConfirmStoresItsKind() {
        for (Object[] screen : SCREENS) {
            // A widget the launcher has just bound, as when it opens the screen for a new widget
            int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget((Class) screen[2], R.layout.widget_classic);
            Activity activity = open(screen, widgetId);
            View preview = activity.findViewById(R.id.img_preview);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) preview.getLayoutParams();
            String ratio = (String) screen[3];
            assertEquals(ratio, params.dimensionRatio);
            // A ratio starting with "W" derives width from height, so the height is the set side.
            // "H" derives height, so the width is. For example, the first row's height must be 110
            // dp in pixels, and its width about 1.51 times that.
            int side = ratio.startsWith("W") ? preview.getHeight() : preview.getWidth();
            // The class name is the assertion message, so a failure names the row.
            assertEquals(screen[0].toString(), (int) (Integer) screen[4], side);
            assertTrue(preview.getWidth() > 0 && preview.getHeight() > 0);

            activity.findViewById(R.id.btn_confirm).performClick();
            ShadowActivity shadow = shadowOf(activity);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals(widgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
            assertEquals(screen[1], AppWidgetConfig.Companion.getWidgetType(app, widgetId));
            // The kind's provider is asked to draw the new widget.
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            // The newest broadcast is taken to be the update sent by this confirm click, with this
            // widget's id first in EXTRA_APPWIDGET_IDS.
            Intent update = sent.get(sent.size() - 1);
            assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
            assertEquals(((Class<?>) screen[2]).getName(), update.getComponent().getClassName());
            assertEquals(widgetId, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
        }
    }

    @Test
    public void backLeavesCancelledAndWithoutIdConfirmJustCloses() {
        for (Object[] screen : SCREENS) {
            // Id 200 is never bound, and back must leave it with no stored kind, reported as -1.
            Activity activity = open(screen, 200);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            assertEquals(-1, AppWidgetConfig.Companion.getWidgetType(app, 200));

            // The count is captured before the id-less screen opens. An unchanged count shows its
            // confirm sent no update broadcast.
            int broadcasts = shadowOf(app).getBroadcastIntents().size();
            activity = open(screen, null);
            activity.findViewById(R.id.btn_confirm).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            assertEquals(broadcasts, shadowOf(app).getBroadcastIntents().size());
        }
    }
}
