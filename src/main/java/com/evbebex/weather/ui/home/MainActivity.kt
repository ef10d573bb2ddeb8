/*
 * Runs the app's home screen: onCreate logs how the app was entered, adds the main fragment, and
 * may add a splash on top of it. It then binds the VIP flag to the ad controllers, preloads the
 * exit ad, and listens for ad-removal events that start a purchase. When the splash ends,
 * launch-count prompts are queued and background services start. Without the splash, services
 * start at once. Back presses pass through the splash, the main fragment, a rate prompt, a
 * one-time exit ad and a two-press exit, in that order. PresentHolder links this screen to
 * BillingManager and keeps PurchaseState in step with the remove-ads purchase.
 */
package com.evbebex.weather.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.bumptech.glide.Glide
import com.live.weather.forecast.radar.R
import com.evbebex.ad.manager.MyToolsAd
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.biilling.BillingManager
import com.evbebex.rx.RxBus
import com.evbebex.rx.RxSchedulers
import com.evbebex.weather.App
import com.evbebex.weather.WeatherRepository
import com.evbebex.weather.analytics.Analytics
import com.evbebex.weather.analytics.FragmentFactory
import com.evbebex.weather.analytics.SessionTracker
import com.evbebex.weather.ads.AdController
import com.evbebex.weather.getLicenseKey
import com.evbebex.weather.getRemoveAdProductId
import com.evbebex.weather.thread.DelayedRunner
import com.evbebex.weather.config.AppConfig
import com.evbebex.weather.purchase.PurchaseState
import com.evbebex.weather.rx.AdRemovalEvent
import com.evbebex.weather.rx.Live
import com.evbebex.weather.service.NotificationService
import com.evbebex.weather.service.brief.BriefingScheduler
import com.evbebex.weather.setMainShown
import com.evbebex.weather.setStartupState
import com.evbebex.weather.ui.base.ContainerActivity
import com.evbebex.weather.work.WorkScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainActivity : ContainerActivity(), SplashCallback {


    companion object {
        const val ACTION_NOTIFICATION = "ACTION_NOTIFICATION"
        const val ACTION_WIDGET = "ACTION_WIDGET"
        const val ACTION_PUSH_NOTIFICATION = "ACTION_PUSH_NOTIFICATION"
        const val ACTION_ALERT_NOTIFICATION = "ACTION_ALERT_NOTIFCATION"
        const val ACTION_WEATHER_BRIEFING = "ACTION_WEATHER_BRIEFING"

        const val KEY_SHOW_SPLASH = "KEY_SHOW_SPLASH"

        fun createIntent(context: Context, action: String) =
            Intent(context, MainActivity::class.java).apply {
                this.action = action
            }

        /**
         * NEW_TASK with CLEAR_TASK discards any existing task, so the screen starts fresh. The
         * request code is always 0, so PendingIntents from here differ only by action.
         * FLAG_UPDATE_CURRENT updates an existing one that has the same action.
         */
        fun createPendingIntent(context: Context, action: String): PendingIntent {
            val intent = createIntent(context, action).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        fun start(context: Context, action: String) {
            context.startActivity(createIntent(context, action))
        }
    }


    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * True for the two seconds after the first "press again" toast; a second press inside that
     * window finishes the activity.
     */
    private var shownExitDialog = false

    /**
     * Set once a rate prompt has been shown or scheduled this session; it blocks further rate
     * prompts and the exit ad.
     */
    private var isShowenRateDilaog = false

    private lateinit var viewModel: HomeViewModel

    private var presentHolder: PresentHolder? = null
    private var splashFragment: SplashFragment? = null
    private var isReadyToExit = false
    /**
     * Makes the exit ad a one-time event per activity instance.
     */
    private var shownExitAd = false
    /**
     * Called by the splash when it finishes; launch prompts and service startup run only after the
     * splash is removed.
     */
    override fun onEndSplash() {
        removeSplash()
        handleAppLauncherNum()
    }

    /**
     * Each stage that consumes the press returns early. Any Exception or OutOfMemoryError thrown
     * here is caught and ignored, so that press then does nothing more.
     */
    override fun onBackPressed() {
        try {
            if (splashFragment?.onBackPressed() == true) {
                return
            }
            (supportFragmentManager.findFragmentByTag("MainFragment") as? MainFragment)?.let {
                if (it.onBackPressed()) {
                    return
                }
            }

            // The rate prompt needs four things: no purchase, no prompt this session, not yet
            // rated, and more than 36 hours since the last prompt. For example, a last prompt 40
            // hours ago qualifies, but one 30 hours ago falls through to the exit stages.
            if (!PurchaseState.isPurchased() && !isShowenRateDilaog && !AppConfig.Prompts.isRated()
                && (System.currentTimeMillis() - AppConfig.Prompts.lastPromptTime() > TimeUnit.HOURS.toMillis(
                    36
                ))
            ) {
                isShowenRateDilaog = true
                RateTipDialogFragment.show(supportFragmentManager, true)
                return
            }

            // The exit-ad dialog shows only if no rate dialog appeared this session and the ad has
            // already loaded. Setting shownExitAd makes it a one-time event, so later presses fall through
            // to the double-press exit.
            if (!isShowenRateDilaog && !shownExitAd) {
                if (viewModel.shouldShowBackDialog) {
                    val slotId = getString(R.string.slot_app_finish)
                    NativeAdManager.getManager(slotId)?.let {
                        if (it.hasLoadedAd()) {
                            shownExitAd = true
                            FragmentFactory.show(
                                ExitAdDialogFragment::class.java,
                                supportFragmentManager
                            )
                            return
                        }
                    }
                }
            }
            if (!shownExitDialog) {
                shownExitDialog = true
                Toast.makeText(
                    this,
                    getText(R.string.press_again_exit_application),
                    Toast.LENGTH_SHORT
                ).show()
                // Resets the two-press window after 2000 ms, so presses more than two seconds
                // apart each show the toast again.
                DelayedRunner.postDelayed(Runnable {
                    shownExitDialog = false
                }, 2000L)
            } else {
                finish()
            }
        } catch (ignore: Exception) {
        } catch (ignore: OutOfMemoryError) {
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAction()
        setStartupState(false)
        // The main fragment is added first, so a splash added later to the same container draws
        // over it.
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.container,
                FragmentFactory.create(MainFragment::class.java),
                "MainFragment"
            )
            commit()
        }
        loadSplash()
        presentHolder = PresentHolder().apply { init(this@MainActivity) }
        viewModel = ViewModelProviders.of(this, factory)[HomeViewModel::class.java]
        // The VIP flag turns ad blocking on or off in both AdController and MyToolsAd whenever it
        // changes.
        viewModel.vipLiveData.observe(this, Observer<Boolean> {
            isReadyToExit = it
            AdController.setVipFlag(it)
            MyToolsAd.setBlockAds(it)
        })
        AdController.loadAds()
        val slotId = getString(R.string.slot_app_finish)
        NativeAdManager.getInstance(
            slotId,
            getString(R.string.admob_app_finish),
            getString(R.string.fb_app_finish)
        ).preloadAd()
        // Gets the second-slot manager without calling preloadAd.
        NativeAdManager.getInstance(
            getString(R.string.slot_two_holder),
            getString(R.string.admob_two_holder),
            getString(R.string.fb_two_holder)
        )
        // Marks the install as recent when at most five hours have passed since it; for example, 3
        // hours gives true and 6 hours gives false.
        AdController.setRecentlyInstalled(
            SessionTracker.elapsedSinceInstall(this) <= TimeUnit.HOURS.toMillis(
                5
            )
        )
        // Bound to this activity's lifecycle, so events stop arriving once it ends. Only status 0
        // starts the purchase flow.
        RxBus.observe(AdRemovalEvent::class.java)
            .compose(Live.bindLifecycle(this))
            .compose(RxSchedulers.applySchedulers())
            .subscribe {
                if (it.status == 0) {
                    billing()
                }
            }
    }

    /**
     * Releases ads, native ad managers and the billing connection, and clears cached cities,
     * before the superclass teardown.
     */
    override fun onDestroy() {
        setMainShown(false)
        try {
            Glide.get(applicationContext).clearMemory()
        } catch (ignore: Exception) {
        } catch (ignore: OutOfMemoryError) {
        }
        AdController.release()
        NativeAdManager.destoryAll()
        presentHolder?.destory()
        presentHolder = null
        WeatherRepository.setCities(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        AdController.resume()
    }

    override fun onPreSetContent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lay the content out behind the status and navigation bars
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * The extra defaults to true, so a splash is shown unless a caller passes false. Without a
     * splash, services start here and the main view is marked shown at once. With a splash, both
     * happen later, through onEndSplash.
     */
    private fun loadSplash() {
        if (!intent.getBooleanExtra(KEY_SHOW_SPLASH, true)) {
            startServices()
            window.setBackgroundDrawable(null)
            setMainShown(true)
            return
        }
        splashFragment = FragmentFactory.create(SplashFragment::class.java).also {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, it)
                commit()
            }
        }
        window.setBackgroundDrawable(null)
    }

    /**
     * splashFragment is cleared before the commit so a later call or back press no longer sees it;
     * trans_splash_out animates its exit.
     */
    private fun removeSplash() {
        setMainShown(true)
        splashFragment?.let {
            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(0, R.anim.trans_splash_out)
                remove(it)
            }.also {
                splashFragment = null
                it.commit()
            }
        }
    }

    /**
     * Always sets up WorkScheduler and schedules the next job. It forces a refresh only when
     * App.shouldRefresh() is true, and starts the briefing scheduler only when briefing is
     * enabled.
     */
    private fun startServices() {
        NotificationService.startServiceIfNeeded(this)
        WorkScheduler.setup(this)
        if (App.getInstance().shouldRefresh()) {
            WorkScheduler.refresh(false)
        }
        WorkScheduler.scheduleNext()
        if (AppConfig.isBriefingEnabled()) {
            BriefingScheduler.start(this)
        }
    }

    // Shows a one-off prompt depending on how many times the app has been launched
    private fun handleAppLauncherNum() {
        // The count is refreshed before it is read. Only counts 1, 3, 4 and 8 queue a prompt, each
        // delayed 500 ms. Every other count goes straight to starting services.
        AppConfig.Launch.refresh()
        val appLauncherNum = AppConfig.Launch.launchCount()
        if (appLauncherNum == 1) {
            DelayedRunner.postDelayed(Runnable {
                FragmentFactory.show(GuideFragment::class.java, supportFragmentManager)
            }, 500)
        } else if (appLauncherNum == 3) {
            if (!AppConfig.Prompts.isNotified()) {
                // Set at once, not just inside the delayed task, so a back press during the 500 ms
                // delay shows neither a second rate prompt nor the exit ad.
                isShowenRateDilaog = true
                DelayedRunner.postDelayed(Runnable {
                    isShowenRateDilaog = true
                    RateTipDialogFragment.show(supportFragmentManager)
                }, 500)
            }
        } else if (appLauncherNum == 4) {
            if (!HomeFragment.isShown()) {
                DelayedRunner.postDelayed(Runnable {
                    FragmentFactory.show(HomeFragment::class.java, supportFragmentManager)
                }, 500)
            }
        } else if (appLauncherNum == 8) {
            if (!AppConfig.Prompts.isRated()) {
                DelayedRunner.postDelayed(Runnable {
                    FragmentFactory.show(
                        RateTipDialogFragment::class.java, supportFragmentManager
                    )
                }, 500)
            }
        }
        startServices()
    }

    fun billing() {
        presentHolder?.buy()
    }


    /**
     * Logs one analytics event chosen by the launch intent's action. The alert action logs two
     * events, and an unknown or null action logs nothing.
     */
    fun handleAction() {
        when (intent.action) {
            MainActivity.ACTION_WIDGET -> {
                Analytics.logEvent("应用", "进入app", "widget进入app")
            }
            MainActivity.ACTION_ALERT_NOTIFICATION -> {
                Analytics.logEvent("应用", "进入app", "alert通知栏进入app")
                Analytics.logEvent("应用", "进入app", "天气简报进入app")
            }
            MainActivity.ACTION_NOTIFICATION -> {
                Analytics.logEvent("应用", "进入app","通知栏进入app")
            }
            MainActivity.ACTION_WEATHER_BRIEFING -> {
                Analytics.logEvent("应用", "进入app","天气简报进入app")
            }
            MainActivity.ACTION_PUSH_NOTIFICATION -> {
                Analytics.logEvent("应用", "进入app", "推送通知栏进入app")
            }
            Intent.ACTION_MAIN -> {
                Analytics.logEvent("应用", "进入app", "开屏页进入app")
            }
            else -> {

            }

        }
    }

    /**
     * The holder exists from onCreate until onDestroy; after destory() its manager is null, so
     * buy() and the callbacks do nothing.
     */
    inner class PresentHolder : BillingManager.BillingUpdatesListener {

        private var bindingManager: BillingManager? = null

        fun init(activity: Activity) {
            bindingManager = BillingManager(activity, getLicenseKey(), this)
        }

        fun buy() {
            bindingManager?.launchPurchaseFlow(getRemoveAdProductId(), BillingClient.SkuType.INAPP)
        }

        fun destory() {
            bindingManager?.let {
                it.destroy()
                bindingManager = null
            }
        }

        /**
         * Once the billing client is ready, it queries in-app purchases for the remove-ads
         * product. The history listener ignores its result.
         */
        override fun onBillingClientSetupFinished() {
            bindingManager?.queryPurchases(
                BillingClient.SkuType.INAPP,
                listOf(getRemoveAdProductId()),
                PurchaseHistoryResponseListener { _, _ -> }
            )
        }

        override fun onConsumeFinished(token: String, result: Int) {

        }

        /**
         * A matching SKU sets purchased to true and returns from the whole method, since forEach
         * is inline. A null or empty list sets it to false. A non-empty list with no match leaves
         * the state unchanged.
         */
        override fun onPurchasesUpdated(purchases: List<Purchase>?) {
            if (purchases != null && purchases.isNotEmpty()) {
                purchases.forEach {
                    if (it.sku == getRemoveAdProductId()) {
                        PurchaseState.setPurchased(true)
                        return
                    }
                }
            } else {
                PurchaseState.setPurchased(false)
            }
        }
    }

}
