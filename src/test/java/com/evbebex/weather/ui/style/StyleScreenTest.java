/*
 * Tests StyleActivity: its gallery of six widget kinds, what a tap on a kind does with and without
 * launcher pinning support, and the icon-style choice on the pager's third page. It also checks
 * that a widget provider draws the weather published to WeatherRepository and redraws after
 * WidgetUpdater.updateAll. Every screen action is followed by idling the main looper so posted
 * work lands before the asserts. publish builds a WeatherDataSet from inline JSON with only the
 * place name and current conditions set.
 */
package com.evbebex.weather.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.analytics.WeatherIconMapper;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.model.WidgetItem;
import com.evbebex.weather.ui.appwidget.ClassicWidget21Provider;
import com.evbebex.weather.ui.appwidget.ClassicWidget41Provider;
import com.evbebex.weather.ui.appwidget.ClassicWidget42Provider;
import com.evbebex.weather.ui.appwidget.ImageBgChartProvider;
import com.evbebex.weather.ui.appwidget.ImageBgDailyProvider;
import com.evbebex.weather.ui.appwidget.ImageBgNormalProvider;
import com.evbebex.weather.ui.appwidget.WidgetUpdater;
import com.evbebex.weather.ui.home.HomeFragment;
import com.evbebex.weather.ui.style.widget.WidgetStyleAdapter;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.google.gson.Gson;
import com.live.weather.forecast.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StyleScreenTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    private FragmentActivity open() {
        FragmentActivity activity = Robolectric.buildActivity(StyleActivity.class).setup().get();
        // Idling after setup lets the gallery adapter bind, so tap can find view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView gallery(FragmentActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static void tap(RecyclerView gallery, int position) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // tapped positions must be on screen after open.
        gallery.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void galleryListsTheSixKinds() {
        RecyclerView gallery = gallery(open());
        List<WidgetItem> items = ((WidgetStyleAdapter) gallery.getAdapter()).getData();
        assertEquals(6, gallery.getAdapter().getItemCount());
        List<Class<?>> providers = Arrays.<Class<?>>asList(ClassicWidget21Provider.class, ClassicWidget41Provider.class,
                ClassicWidget42Provider.class, ImageBgNormalProvider.class, ImageBgDailyProvider.class, ImageBgChartProvider.class);
        // The ids skip 5, and gallery item i must carry kinds[i] and providers[i]. These pairs
        // match the kind and provider pairs in WidgetConfigActivityTest.
        int[] kinds = {0, 1, 2, 3, 4, 6};
        for (int i = 0; i < 6; i++) {
            assertEquals(kinds[i], items.get(i).getId());
            assertEquals(providers.get(i), items.get(i).getClazz());
        }
    }

    @Test
    public void withoutPinningTapShowsTheHowTo() {
        // Without pinning support, the tap must show a HomeFragment, which is searched for one
        // level down in each top fragment's child manager.
        shadowOf(app.getSystemService(AppWidgetManager.class)).setRequestPinAppWidgetSupported(false);
        FragmentActivity activity = open();
        tap(gallery(activity), 0);
        boolean shown = false;
        for (Fragment main : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : main.getChildFragmentManager().getFragments()) {
                // The |= keeps shown true once any child matches, whatever follows.
                shown |= child instanceof HomeFragment;
            }
        }
        assertTrue(shown);
    }

    @Test
    public void withPinningTapPinsThatKindAndSuccessShowsToast() {
        AppWidgetManager manager = app.getSystemService(AppWidgetManager.class);
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        // Position 3 is ImageBgNormalProvider, so exactly one widget id must exist for it and none
        // for the first kind.
        tap(gallery(open()), 3);
        // The launcher bound a widget of the tapped kind and sent the success broadcast.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(app, ImageBgNormalProvider.class)).length);
        assertEquals(0, manager.getAppWidgetIds(new ComponentName(app, ClassicWidget21Provider.class)).length);
        assertEquals(app.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void iconStyleChoiceChangesTheMappedIcon() {
        FragmentActivity activity = open();
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        idle();
        // The icon id "1" in daytime is the probe. The style change takes effect straight from the
        // click, with no idle, and moves it from ic_sun_min to ic_fl_clear_day and back.
        int before = WeatherIconMapper.INSTANCE.getIconByStyleB("1", true);
        View fl = activity.findViewById(R.id.rb_icon_fl);
        fl.performClick();
        assertEquals(2, AppConfig.INSTANCE.getIconStyle());
        assertEquals(R.drawable.ic_fl_clear_day, WeatherIconMapper.INSTANCE.getIconByStyleB("1", true));
        assertNotEquals(before, WeatherIconMapper.INSTANCE.getIconByStyleB("1", true));
        activity.findViewById(R.id.rb_icon_default).performClick();
        assertEquals(R.drawable.ic_sun_min, WeatherIconMapper.INSTANCE.getIconByStyleB("1", true));
    }

    private static void publish(String place, String current) {
        Gson gson = new Gson();
        // The place name is pasted into the JSON unescaped, so a name containing a quote would not
        // parse.
        WeatherRepository.getInstance().publish(new WeatherDataSet(gson.fromJson("{\"name\":\"" + place + "\"}", LocationBean.class),
                gson.fromJson(current, CurrentConditionBean.class), null, null));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void providerDrawsTheRepositoryWeatherAndRedrawsAfterRefresh() {
        // With temperature unit 1 the widget shows tempF 70.9 rounded to "71°". With unit 0 it
        // shows tempC -3.4 as "-3°".
        AppConfig.INSTANCE.setTempUnit(1);
        publish("Oslo", "{\"iconId\":\"1\",\"dayTime\":true,\"tempC\":21.6,\"tempF\":70.9,\"weatherDesc\":\"Sunny\"}");
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget binds a widget and has the provider draw it at once, so the published Oslo
        // data is shown without any update call.
        int id = shadowOf(manager).createWidget(ImageBgDailyProvider.class, R.layout.widget_image_bg);
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("Oslo", text(widget, R.id.tv_location));
        assertEquals("71°", text(widget, R.id.tv_temp));
        assertEquals("Sunny", text(widget, R.id.tv_weather_desc));

        AppConfig.INSTANCE.setTempUnit(0);
        publish("Bergen", "{\"iconId\":\"12\",\"dayTime\":true,\"tempC\":-3.4,\"tempF\":25.9,\"weatherDesc\":\"Rain\"}");
        // updateAll redraws existing widgets with the new data and unit. The view is fetched again
        // afterwards because the old one still holds Oslo.
        WidgetUpdater.updateAll(app);
        widget = shadowOf(manager).getViewFor(id);
        assertEquals("Bergen", text(widget, R.id.tv_location));
        assertEquals("-3°", text(widget, R.id.tv_temp));
    }
}
