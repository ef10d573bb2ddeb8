/*
 * Starts the whole app once under Robolectric against WeatherServer's sample data and reports what
 * it shows. The activity named by the launcher intent is set up, the main looper is advanced past
 * the splash, started services are run by hand, and a loop waits for the first refresh's data. The
 * test then prints the place, the launch count, and every visible text of the window and of each
 * notification. It saves the window as a PNG under target/start and launches a second time to
 * print the count again. The server is stopped in finally whatever happens.
 */
package com.evbebex.weather.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.evbebex.weather.WeatherRepository;
import com.evbebex.weather.config.AppConfig;
import com.evbebex.weather.testing.WeatherServer;
import com.evbebex.weatherapi.locations.LocationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start on this machine (`mvn -B -Pstart test`; not part of the test run): the weather
 * service stand-in with its sample data, the real App, MainActivity from the launcher intent, the
 * splash's end and the first refresh; then it prints the texts on screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        WeatherServer server = WeatherServer.start(WeatherServer.SAMPLE);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // The device's location (the sample's first place), for "my location"
            Location location = new Location(LocationManager.NETWORK_PROVIDER);
            location.setLatitude(52.52);
            location.setLongitude(13.40);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // With a last known fix and an enabled network provider, a location lookup in the app
            // gets these coordinates without any real provider.
            shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
            shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

            // The launch intent comes from the manifest's launcher entry, so the test names no
            // activity class; launcherActivity loads it by name.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherActivity(launcher), launcher).setup();
            Activity activity = controller.get();
            System.out.println("[start] " + activity.getClass().getSimpleName() + " started, showing " + fragments(activity));
            // idleFor moves the looper's clock three seconds forward, running delayed callbacks
            // such as the splash's end without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("[start] after the splash: " + fragments(activity));
            // as the system would: run the services the app started (the ongoing notification)
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                System.out.println("[start] service " + service.getComponent().getShortClassName() + " started");
                Robolectric.buildService(serviceClass(service), service).create().startCommand(0, 1);
            }

            // the first refresh runs on WorkManager's threads: wait up to 20 s for its data
            for (int i = 0; i < 200 && !loaded(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Two more looper seconds let the screen react to the data before its texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            LocationBean place = WeatherRepository.instance.getCurrentLocationLiveData().getValue();
            System.out.println("[start] launch " + AppConfig.Launch.launchCount() + "; place: " + (place == null ? null : place.getLocationName()));
            System.out.println("[start] texts on screen:");
            printTexts(activity.getWindow().getDecorView());
            NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification notification : shadowOf(notifications).getAllNotifications()) {
                System.out.println("[start] notification:");
                // The content view is inflated with no parent, only to read its texts.
                View content = notification.contentView.apply(context, null);
                printTexts(content);
            }

            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and the class's w360dp-h640dp-xhdpi
            // qualifier sets a screen of 720x1280 px at 2 px per dp. The NATIVE graphics mode on
            // the class makes draw put real pixels into it.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start/main.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot: " + png.getAbsolutePath());

            // The second launch runs only after the first activity is fully destroyed; the count
            // printed after it shows how a reopening is counted.
            controller.pause().stop().destroy();
            Robolectric.buildActivity(launcherActivity(launcher), launcher).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("[start] launched again: launch " + AppConfig.Launch.launchCount());
        } finally {
            server.stop();
        }
    }

    private static List<String> fragments(Activity activity) {
        List<String> names = new ArrayList<>();
        // The launcher activity must be a FragmentActivity; any other kind would throw
        // ClassCastException here.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            names.add(fragment.getClass().getSimpleName());
        }
        return names;
    }

    private static boolean loaded() {
        // True only once the current-condition Resource exists and carries data, so a published
        // state without data does not end the wait.
        return WeatherRepository.instance.getCurrentConditionLiveData().getValue() != null
                && WeatherRepository.instance.getCurrentConditionLiveData().getValue().getData() != null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent service) throws ClassNotFoundException {
        // Loads the class by the intent's component name; the cast is not checked at run time.
        return (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity(Intent launcher) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
    }

    private static void printTexts(View view) {
        // A view that isn't VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, keeping the output to what can be read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
