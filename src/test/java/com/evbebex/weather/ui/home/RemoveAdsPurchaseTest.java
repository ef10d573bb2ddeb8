/*
 * Drives the remove-ads row on MainActivity and checks that four things agree after each step: the
 * purchase state, the ad library's block flag, the home view model's VIP value and the row's
 * visibility. The purchases the billing client returns are set with
 * BillingClient.setTestPurchases. A tap on the row runs the purchase flow. Posting an
 * AdRemovalEvent on RxBus re-reads the purchase list without a tap. setUp must run before the
 * activity launches, and tearDown undoes its global changes so the next test starts with no
 * purchases.
 */
package com.evbebex.weather.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.evbebex.ad.manager.MyToolsAd;
import com.evbebex.weather.AppConfigKt;
import com.evbebex.weather.purchase.PurchaseState;
import com.evbebex.weather.rx.AdRemovalEvent;
import com.live.weather.forecast.radar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import lib.rx.bus.RxBus;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // WorkManager is initialised in test mode with a SynchronousExecutor, so any work the
        // activity enqueues runs inline at enqueue time.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // The bus subscription is made on the io scheduler; here it is made at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // The scheduler handler and the purchase list are both static, so both are restored here
        // or they would carry into later tests.
        RxJavaPlugins.reset();
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    /** Runs what is due, and lets the drawer enable the row again (200 ms after a tap). */
    private static void idle() {
        // idleFor moves the paused main looper's clock ahead by 300 ms and runs every task due in
        // that window. 300 is above the 200 ms re-enable delay, so the next performClick reaches
        // an enabled row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * For vip true all three flags must be true and the row GONE; for false all must be false and
     * the row VISIBLE.
     */
    private static void assertVip(MainActivity activity, View row, boolean vip) {
        assertEquals(vip, PurchaseState.isPurchased());
        assertEquals(vip, MyToolsAd.isBlockAds());
        // ViewModelProvider(activity) reads the activity's own view model store, so this is the
        // same HomeViewModel instance the screen observes, not a fresh one.
        assertEquals(vip, new ViewModelProvider(activity).get(HomeViewModel.class).getVipLiveData().getValue());
        assertEquals(vip ? View.GONE : View.VISIBLE, row.getVisibility());
    }

    @Test
    public void removeAdsRowRunsThePurchaseFlowThroughTheOneBus() {
        Intent intent = new Intent(context, MainActivity.class).putExtra(MainActivity.KEY_SHOW_SPLASH, false);
        // try-with-resources closes the scenario, which destroys the activity even when an
        // assertion inside fails.
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(intent)) {
            idle();
            scenario.onActivity(activity -> {
                View row = activity.findViewById(R.id.ly_remove_ad);

                row.performClick(); // the stand-in sells nothing: the flow ends unpaid
                idle();
                assertVip(activity, row, false);

                // A purchase carrying exactly the configured remove-ads product id is what makes
                // the next tap end paid.
                BillingClient.setTestPurchases(Collections.singletonList(new Purchase(AppConfigKt.getRemoveAdProductId())));
                row.performClick();
                idle();
                assertVip(activity, row, true);

                // a list without the product leaves the state as it was
                BillingClient.setTestPurchases(Collections.singletonList(new Purchase("another_product")));
                // Here the bus event, not a tap, makes the screen read the purchase list again.
                RxBus.Companion.post(new AdRemovalEvent(0));
                idle();
                assertVip(activity, row, true);

                // an empty list clears it
                BillingClient.setTestPurchases(Collections.emptyList());
                RxBus.Companion.post(new AdRemovalEvent(0));
                idle();
                assertVip(activity, row, false);
            });
        }
    }
}
