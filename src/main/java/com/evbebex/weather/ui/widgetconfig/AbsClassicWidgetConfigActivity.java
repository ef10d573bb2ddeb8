/*
 * Drives the setup screen a widget kind shows before it is placed. onCreate reads the widget id,
 * presets a cancelled result, lets the subclass adjust the preview's constraints through the
 * shared ConstraintSet, and shows the preview image. The confirm button then records the kind for
 * that id, sends the kind's provider an update for just that id, and finishes with RESULT_OK.
 * Subclasses supply the config, the preview drawable, the type number and the layout changes.
 */
package com.evbebex.weather.ui.widgetconfig;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.evbebex.weather.ui.appwidget.AppWidgetConfig;
import com.live.weather.forecast.radar.R;

/**
 * Configuration screen of one widget kind: shows the kind's preview, sized by relayout(), and a
 * confirm button. Opened by the launcher for a new widget (EXTRA_APPWIDGET_ID) the result stays
 * cancelled until confirm, which stores the kind for that id, asks the kind's provider to draw it
 * and returns RESULT_OK with the id. Opened without an id, confirm just closes.
 */
public abstract class AbsClassicWidgetConfigActivity extends AppCompatActivity {
    /**
     * Shared with subclasses through getConstraintSet(). It holds the root's constraints only
     * between the clone and applyTo in onCreate.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no id, and confirm() then skips both
     * saving and broadcasting.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    protected abstract AppWidgetConfig.ClassicWidgetConfig provideWidgetConfig();

    /**
     * Sizes R.id.img_preview through getConstraintSet(); applied before the preview is shown.
     */
    protected abstract void relayout();

    @DrawableRes
    protected abstract int providePreviewImage();

    protected abstract int provideWidgetType();

    public final ConstraintSet getConstraintSet() {
        return constraintSet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_config);
        appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Preset so that leaving by Back, or by any path other than confirm, reports a cancel for
        // this id to the launcher.
        setResult(RESULT_CANCELED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        ConstraintLayout root = (ConstraintLayout) _$_findCachedViewById(R.id.ly_config_root);
        // Cloning first copies the layout's current constraints, so relayout() only changes what
        // it touches and applyTo keeps the rest as inflated.
        constraintSet.clone(root);
        relayout();
        constraintSet.applyTo(root);
        ((ImageView) _$_findCachedViewById(R.id.img_preview)).setImageResource(providePreviewImage());
        _$_findCachedViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            AppWidgetConfig.Companion.saveWidgetType(this, appWidgetId, provideWidgetType());
            // setClass makes the broadcast explicit, so only the kind's provider receives the
            // update, and only for this one id.
            sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setClass(this, provideWidgetConfig().getProviderClass())
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId}));
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        }
        finish();
    }

    /**
     * Looks the view up each time with findViewById. Nothing is cached, so the clear method below
     * has nothing to do.
     */
    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }
}
