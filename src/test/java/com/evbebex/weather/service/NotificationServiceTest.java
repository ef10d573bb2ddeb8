/*
 * Tests the ongoing weather notification at two levels. startService publishes a WeatherDataSet to
 * WeatherRepository and runs NotificationService, whose foreground notification is read back from
 * its shadow; provide calls NotificationProviderFactory directly for one style. setUp resets the
 * shared AppConfig to enabled, style 0 and Celsius, and builds sample weather whose every number
 * on screen traces back to a loop index. RemoteViews are inflated into real views so their texts
 * can be read. Several tests sleep just over a second before the step they check, so that the
 * redraw limit does not hold that step back.
 */
package com.evbebex.weather.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.model.WeatherDataSet;
import com.evbebex.weather.service.notification.NotificationProviderFactory;
import com.evbebex.weather.ui.home.MainActivity;
import com.evbebex.weather.ui.style.StyleActivity;
import com.evbebex.weather.ui.style.notification.NotificationStyleFragment;
import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.LocationBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.weather.forecast.radar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private final Gson gson = new Gson();
    private Application context;
    private CurrentConditionBean current;
    private List<HourlyForecastBean> hourly;
    private DailyForecastsBean daily;
    private LocationBean place;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // AppConfig.INSTANCE outlives each test, so every setting a test may change is set back
        // here; tempUnit 0 is Celsius and 1 is Fahrenheit.
        AppConfig.INSTANCE.setNotificationEnabled(true);
        AppConfig.INSTANCE.setNotificationId(0);
        AppConfig.INSTANCE.setTempUnit(0);
        // Gson's default leniency accepts the unquoted names and single quotes. 21.6 °C is shown
        // rounded as 22°, and 70.9 °F as 71°.
        current = gson.fromJson("{iconId:'07',dayTime:true,tempC:21.6,tempF:70.9,weatherDesc:'Cloudy'}",
                CurrentConditionBean.class);
        place = gson.fromJson("{key:'1',name:'Springfield',timeZone:{name:'UTC'}}", LocationBean.class);
        // hour i: i degrees C, 50+i F, 2i % rain; day i: max 20+i/min 10+i C, 70+i/50+i F
        StringBuilder hours = new StringBuilder("[");
        for (int i = 0; i < 24; i++) {
            // Hours start at one fixed instant and step by 3600000 ms, one hour; the day loop
            // below steps by 86400000 ms, one day.
            hours.append(String.format("{epochDateMillis:%d,weatherIcon:'01',tempC:%d,tempF:%d,precipitationProbability:%d,daylight:true},",
                    1700000000000L + i * 3600000L, i, 50 + i, 2 * i));
        }
        // The anonymous TypeToken subclass keeps the generic List<HourlyForecastBean> type for
        // Gson.
        hourly = gson.fromJson(hours + "]", new TypeToken<List<HourlyForecastBean>>() { }.getType());
        StringBuilder days = new StringBuilder("{dailyForecasts:[");
        for (int i = 0; i < 8; i++) {
            days.append(String.format("{epochDateMillis:%d,tempMaxC:%d,tempMinC:%d,tempMaxF:%d,tempMinF:%d,precipitationProbability:%d,day:{iconCode:'12'}},",
                    1700000000000L + i * 86400000L, 20 + i, 10 + i, 70 + i, 50 + i, 10 * i));
        }
        daily = gson.fromJson(days + "]}", DailyForecastsBean.class);
    }

    private ServiceController<NotificationService> startService() {
        // Publishing first gives the service weather to draw on its very first start command.
        WeatherRepository.instance.publish(new WeatherDataSet(place, current, hourly, daily));
        ServiceController<NotificationService> controller =
                Robolectric.buildService(NotificationService.class).create().startCommand(0, 1);
        // Idling the main looper runs whatever the service posted there, so the notification is in
        // place before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private Notification posted(ServiceController<NotificationService> controller) {
        // Also fails the test unless the service went foreground with NOTIFICATION_ID.
        assertEquals(NotificationService.NOTIFICATION_ID, shadowOf(controller.get()).getLastForegroundNotificationId());
        return shadowOf(controller.get()).getLastForegroundNotification();
    }

    private View inflate(RemoteViews views) {
        // apply inflates the RemoteViews into real views, with a throwaway FrameLayout as the
        // parent for layout params.
        return views.apply(context, new FrameLayout(context));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private ViewGroup rows(Notification notification) {
        // The rows sit in the expanded layout, inside notification_linear.
        return inflate(notification.bigContentView).findViewById(R.id.notification_linear);
    }

    private Notification provide(int style) {
        // Builds one notification for the given style id from the fields set in setUp, without
        // running the service.
        return NotificationProviderFactory.instance.createProvider(context, style, "WEATHER")
                .provideNotification(current, hourly, daily, place);
    }

    @Test
    public void publishedWeatherIsPostedInNormalStyleAndTapOpensMain() {
        ServiceController<NotificationService> controller = startService();
        Notification notification = posted(controller);
        assertEquals(R.layout.notification_weather_normal, notification.contentView.getLayoutId());
        View view = inflate(notification.contentView);
        // Day 0 gives a maximum of 20 and a minimum of 10 Celsius; the minimum text carries its
        // own slash prefix.
        assertEquals("22\u00b0", text(view, R.id.tv_temp));
        assertEquals("20\u00b0", text(view, R.id.tv_temp_max));
        assertEquals("/10\u00b0", text(view, R.id.tv_temp_min));
        assertEquals("Springfield", text(view, R.id.tv_weather_location));
        assertEquals("Cloudy", text(view, R.id.tv_weather_desc));

        PendingIntent tap = notification.contentIntent;
        Intent intent = shadowOf(tap).getSavedIntent();
        assertEquals(MainActivity.ACTION_NOTIFICATION, intent.getAction());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(shadowOf(tap).isActivityIntent());
        // MainActivity can tell a notification tap by ACTION_NOTIFICATION, and the PendingIntent
        // must carry FLAG_IMMUTABLE.
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        controller.destroy();
    }

    @Test
    public void eachStyleHasItsLayoutsAndRows() {
        // 1 hourly: every third of the first 18 hours
        Notification notification = provide(1);
        // Row k is hour 3k, so its temperature is 3k and its rain chance is 2·3k = 6k percent; row
        // 5 reads 15° and 30%.
        assertEquals(R.layout.notification_black_weather, notification.contentView.getLayoutId());
        assertEquals(R.layout.notification_black_weather_big, notification.bigContentView.getLayoutId());
        ViewGroup rows = rows(notification);
        assertEquals(6, rows.getChildCount());
        for (int k = 0; k < 6; k++) {
            assertEquals(3 * k + "\u00b0", text(rows.getChildAt(k), R.id.tv_hourly_temp));
            assertEquals(6 * k + "%", text(rows.getChildAt(k), R.id.tv_precip));
        }

        // 2 hourly chart: six points, a bitmap of the line
        notification = provide(2);
        assertEquals(R.layout.notification_hourly_chart, notification.contentView.getLayoutId());
        assertEquals(R.layout.notification_hourly_chart_big, notification.bigContentView.getLayoutId());
        View big = inflate(notification.bigContentView);
        rows = big.findViewById(R.id.notification_linear);
        assertEquals(6, rows.getChildCount());
        // The chart rows use the same hours, so row 5 (hour 15) shows 2 × 15 = 30 %.
        assertEquals("30%", text(rows.getChildAt(5), R.id.tv_precip));
        // A null drawable would mean the chart image was never set.
        assertNotNull(((ImageView) big.findViewById(R.id.img_chart)).getDrawable());

        // 3 colour daily and 4 black daily: days 1 to 6
        int[][] layouts = {
                {3, R.layout.notification_color_weather, R.layout.notification_color_weather_big},
                {4, R.layout.notification_black_weather, R.layout.notification_black_weather_big}};
        for (int[] style : layouts) {
            notification = provide(style[0]);
            assertEquals(style[1], notification.contentView.getLayoutId());
            assertEquals(style[2], notification.bigContentView.getLayoutId());
            View header = inflate(notification.contentView);
            // The header takes day 0 (20/10), while the rows start at day 1. Row k therefore reads
            // 21 + k and 11 + k, e.g. row 0 is 21°/11° and row 5 is 26°/16°.
            assertEquals("22\u00b0", text(header, R.id.tv_temp));
            assertEquals("20\u00b0/10\u00b0", text(header, R.id.tv_max_min_temp));
            rows = rows(notification);
            assertEquals(6, rows.getChildCount());
            for (int k = 0; k < 6; k++) {
                assertEquals((21 + k) + "\u00b0/" + (11 + k) + "\u00b0", text(rows.getChildAt(k), R.id.tv_week_temp));
            }
        }
    }

    @Test
    public void fahrenheitUsesTheFahrenheitFields() {
        // Fahrenheit reads the F fields rather than converting from Celsius: 70.9 rounds to 71°,
        // day 0 gives 70/50, and the first daily row, day 1, gives 71/51.
        AppConfig.INSTANCE.setTempUnit(1);
        View view = inflate(provide(0).contentView);
        assertEquals("71\u00b0", text(view, R.id.tv_temp));
        assertEquals("70\u00b0", text(view, R.id.tv_temp_max));
        assertEquals("/50\u00b0", text(view, R.id.tv_temp_min));
        ViewGroup rows = rows(provide(3));
        assertEquals("71\u00b0/51\u00b0", text(rows.getChildAt(0), R.id.tv_week_temp));
    }

    @Test
    public void styleScreenChoiceRedrawsTheRunningNotification() throws InterruptedException {
        ServiceController<NotificationService> controller = startService();
        assertEquals(R.layout.notification_weather_normal, posted(controller).contentView.getLayoutId());
        // the style screen lists the five styles; picking one stores its id (the activity is not
        // made visible, so its pager binds no pages)
        StyleActivity activity = Robolectric.buildActivity(StyleActivity.class).create().start().get();
        NotificationStyleFragment fragment = new NotificationStyleFragment();
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        RadioGroup group = fragment.getView().findViewById(R.id.notification_style_group);
        assertEquals(5, group.getChildCount());
        // The first button is checked because setUp stored notification id 0.
        assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
        // the service draws at most once a second
        Thread.sleep(1100);
        // Clicking the fifth button stores style 4, which the service draws with the black
        // expanded layout also seen in eachStyleHasItsLayoutsAndRows.
        group.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, AppConfig.INSTANCE.getNotificationId());
        Notification notification = posted(controller);
        assertEquals(R.layout.notification_black_weather_big, notification.bigContentView.getLayoutId());
        controller.destroy();
    }

    @Test
    public void screenOnRedrawsTheNotification() throws InterruptedException {
        ServiceController<NotificationService> controller = startService();
        Notification before = posted(controller);
        Thread.sleep(1100);
        // The redraw posts a new Notification object, so assertNotSame is enough to show that the
        // screen-on broadcast caused a redraw.
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(before, posted(controller));
        controller.destroy();
    }

    @Test
    public void switchingPlaceWithinTheWindowEndsWithTheNewPlace() throws InterruptedException {
        ServiceController<NotificationService> controller = startService();
        assertEquals("Springfield", text(inflate(posted(controller).contentView), R.id.tv_weather_location));
        // a refresh publishes loading (redrawing the old data), then the new place and its weather
        LocationBean other = gson.fromJson("{key:'2',name:'Shelbyville',timeZone:{name:'UTC'}}", LocationBean.class);
        CurrentConditionBean otherCurrent = gson.fromJson(
                "{iconId:'01',dayTime:true,tempC:5.2,tempF:41.4,weatherDesc:'Clear'}", CurrentConditionBean.class);
        WeatherRepository.instance.publishLoading();
        WeatherRepository.instance.publish(new WeatherDataSet(other, otherCurrent, hourly, daily));
        // the window is timed on the wall clock, the deferred redraw on the looper's clock
        Thread.sleep(1100);
        // The sleep ends the window, and idleFor runs the deferred draw, which must use the last
        // published data rather than the loading state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View view = inflate(posted(controller).contentView);
        assertEquals("Shelbyville", text(view, R.id.tv_weather_location));
        // 5.2 °C rounds down to 5°.
        assertEquals("5\u00b0", text(view, R.id.tv_temp));
        assertEquals("Clear", text(view, R.id.tv_weather_desc));
        controller.destroy();
    }

    @Test
    public void showActionOnTheRunningServiceKeepsTheWeather() throws InterruptedException {
        ServiceController<NotificationService> controller = startService();
        Thread.sleep(1100);
        // This only records a start of the service in the shadow application; the next line
        // delivers that intent to the running instance with startId 2.
        NotificationService.Companion.sendShowNotificationAction(context);
        controller.withIntent(shadowOf(context).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The show action redraws from the data the service already holds, so the place stays
        // Springfield.
        assertEquals("Springfield", text(inflate(posted(controller).contentView), R.id.tv_weather_location));
        controller.destroy();
    }

    @Test
    public void startRunsTheServiceOnlyWhenNotificationsAreEnabled() {
        AppConfig.INSTANCE.setNotificationEnabled(false);
        NotificationService.Companion.startServiceIfNeeded(context);
        // Disabled notifications mean no start request at all, not a start that the service then
        // turns down.
        assertNull(shadowOf(context).getNextStartedService());

        AppConfig.INSTANCE.setNotificationEnabled(true);
        NotificationService.Companion.startServiceIfNeeded(context);
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // from the background, Android O and above refuse a plain start
        NotificationService.Companion.startServiceIfNeeded(new ContextWrapper(context) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service");
            }
        });
    }
}
