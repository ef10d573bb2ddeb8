/*
 * Keeps a weather notification posted as this service's foreground notification and redraws it
 * whenever the weather data or notification settings change. In onCreate the service registers a
 * screen on/off receiver and observes repository and config LiveData. Each observer stores its
 * latest value and calls showNotification. showNotification draws only when notifications are
 * enabled and all four weather models are present, draws at most once per second, and posts the
 * result with startForeground. Companion functions start, signal or stop the service through
 * intents, and reach the live service through instance, which is set in onCreate and cleared in
 * onDestroy.
 */
package com.evbebex.weather.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import com.evbebex.ad.R
import com.evbebex.weather.App
import com.evbebex.weather.WeatherRepository
import com.evbebex.weather.analytics.Analytics
import com.evbebex.weather.broadcast.UpdateBoardcastReceiver
import com.evbebex.weather.config.AppConfig
import com.evbebex.weather.model.Resource
import com.evbebex.weather.service.notification.NotificationProvider
import com.evbebex.weather.service.notification.NotificationProviderFactory
import com.evbebex.weatherapi.current.CurrentConditionBean
import com.evbebex.weatherapi.forecast.DailyForecastsBean
import com.evbebex.weatherapi.forecast.HourlyForecastBean
import com.evbebex.weatherapi.locations.LocationBean
import dagger.android.AndroidInjection

class NotificationService : LifecycleService() {

    /**
     * Latest weather data delivered by the repository observers; showNotification draws nothing
     * until all four of these are non-null.
     */
    private var currentConditionModel: CurrentConditionBean? = null
    private var hourlyForecastModels: List<HourlyForecastBean>? = null
    private var dailyForecastModel: DailyForecastsBean? = null
    /**
     * Unlike the other three, this is overwritten even with null, which stops drawing until a
     * location arrives again.
     */
    private var locationModel: LocationBean? = null
    private var receiver: BroadcastReceiver? = null
    private var isForeground = false

    private var notificationProvider: NotificationProvider? = null
    /**
     * Wall-clock time of the last draw that got past the one-second limit; the initial 0 lets the
     * first draw through at once.
     */
    private var lastUpdateTime: Long = 0
    /**
     * Notification id used on the previous draw, -1 before any draw; it is compared with the
     * cached provider's id.
     */
    private var lastNotifcationID = -1
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so that removeCallbacks cancels an earlier deferred redraw before a new
     * one is posted.
     */
    private val pendingRedraw = Runnable { showNotification() }

    companion object {
        /**
         * Used for channel creation, for isChannelEnabled and by the provider factory, so the
         * placeholder and the weather notification share one channel.
         */
        private const val CHANNEL_ID = "WEATHER"
        var instance: NotificationService? = null
        private const val PACKAGE_NAME = "com.evbebex.weather.service"

        private const val ACTION_SWITCH_OPEN = "$PACKAGE_NAME.ACTION_SWITCH_OPEN_NOTIFICATION"
        private const val ACTION_SWITCH_CLOSE = "$PACKAGE_NAME.ACTION_SWITCH_CLOSE_NOTIFICATION"
        private const val ACTION_SHOW = "$PACKAGE_NAME.ACTION_SHOW_NOTIFICATION"
        private const val ACTION_SWITCH_THEME = "$PACKAGE_NAME.ACTION_SWITCH_THEME"

        /**
         * Used for both the placeholder and the weather notification, so each startForeground call
         * replaces the notification already shown instead of adding another.
         */
        const val NOTIFICATION_ID = 19
        private var stopAction: String = "stopNotificationService"

        /**
         * Acts only while a service is alive; with no instance the call does nothing and does not
         * start the service.
         */
        fun refreshNotification(context: Context) {
            try {
                val service = instance
                if (service != null) {
                    service.showNotification()
                }
            } catch (ignored: Exception) {
            } catch (ignored: OutOfMemoryError) {
            }
        }

        /**
         * Asks the system to stop the service; any exception or out-of-memory error is swallowed,
         * so callers need no guard.
         */
        fun stopNotificationService(context: Context) {
            try {
                val stopNotification = Intent(context, NotificationService::class.java)
                stopNotification.action = stopAction
                context.stopService(stopNotification)
            } catch (ignored: Exception) {
            } catch (ignored: OutOfMemoryError) {
            }
        }

        /**
         * On O and above this returns false when the app's notifications are off or the id is null
         * or empty. It returns true when the channel does not exist yet, because
         * createNotificationChannelAndForeground later creates it with default importance.
         * Otherwise it returns true unless the channel's importance is NONE. Below O only the
         * app-wide setting counts.
         */
        fun isChannelEnabled(context: Context, channelID: String?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager = NotificationManagerCompat.from(context)
                if (!mNotificationManager.areNotificationsEnabled()) {
                    return false
                }
                if (channelID == null || channelID.isEmpty()) {
                    return false
                }
                val notificationMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val mChannel = notificationMgr.getNotificationChannel(channelID)
                return if (mChannel == null) {
                    true
                } else mChannel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                val mNotificationManager = NotificationManagerCompat.from(context)
                return mNotificationManager.areNotificationsEnabled()
            }

        }

        /**
         * Is service running
         */
        fun isServiceRunning(context: Context, className: String): Boolean {
            val manager = context.getSystemService(
                    Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for the full list; the match is on the fully qualified class
            // name, which is what startServiceIfNeeded passes.
            val services = manager.getRunningServices(Int.MAX_VALUE)
            if (services.size <= 0) {
                return false
            }
            for (serviceInfo in services) {
                if (serviceInfo.service.className == className) {
                    return true
                }
            }
            return false
        }

        fun sendServiceAction(context: Context, action: String) {
            try {
                val showNotification = Intent(context, NotificationService::class.java)
                showNotification.action = action
                context.startService(showNotification)
            } catch (ignored: Exception) {
            } catch (ignored: OutOfMemoryError) {
            }
        }

        fun sendOpenNotificationAction(context: Context) {
            sendServiceAction(context, ACTION_SWITCH_OPEN)
        }

        fun sendShowNotificationAction(context: Context) {
            sendServiceAction(context, ACTION_SHOW)
        }

        fun startServiceIfNeeded(context: Context) {
            if (!AppConfig.instance.isNotificationEnabled) {
                return
            }
            // An already running service is skipped only on O and above; below O a second start
            // just delivers another onStartCommand, which redraws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isServiceRunning(context, NotificationService::class.java.name)) {
                    return
                }
            }
            // From the background, a plain startService is used; O and above refuse it there, and
            // the refusal is dropped. From the foreground on O and above, startForegroundService is
            // only called when the channel can show the required notification.
            if (App.instance.isRunInBackground) {
                try {
                    context.startService(Intent(context, NotificationService::class.java))
                } catch (ignored: Exception) {
                } catch (ignored: OutOfMemoryError) {
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!isChannelEnabled(context, CHANNEL_ID)) {
                        return
                    }
                }
                try {
                    ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
                } catch (ignored: Exception) {
                } catch (ignored: OutOfMemoryError) {
                }

            }
        }

    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        // Lets refreshNotification reach this running service; onDestroy clears it again.
        instance = this

        // Registered once and unregistered in onDestroy; screen on/off broadcasts reach only
        // receivers registered at runtime.
        initReceiver()
        isForeground = false
        // Each observer is bound to this service's lifecycle and is removed when the service is
        // destroyed. A resource with null data leaves the stored model unchanged, so the last good
        // value keeps being drawn.
        WeatherRepository.instance.getCurrentConditionLiveData().observe(this, object : Observer<Resource<CurrentConditionBean>> {
            override fun onChanged(resource: Resource<CurrentConditionBean>) {
                resource.data?.let {
                    currentConditionModel = it
                    showNotification()
                }
            }
        })
        WeatherRepository.instance.getHourlyForecastLiveData().observe(this, object : Observer<Resource<List<HourlyForecastBean>>> {
            override fun onChanged(resource: Resource<List<HourlyForecastBean>>) {
                resource.data?.let {
                    hourlyForecastModels = it
                    showNotification()
                }
            }
        })
        WeatherRepository.instance.getDailyForecastLiveData().observe(this, object : Observer<Resource<DailyForecastsBean>> {
            override fun onChanged(resource: Resource<DailyForecastsBean>) {
                resource.data?.let {
                    dailyForecastModel = it
                    showNotification()
                }
            }
        })
        WeatherRepository.instance.getCurrentLocationLiveData().observe(this, object : Observer<LocationBean?> {
            override fun onChanged(t: LocationBean?) {
                locationModel = t
                showNotification()
            }
        })
        // The settings observers ignore the value they receive and only redraw; showNotification
        // reads the enabled flag and the notification id from AppConfig itself.
        AppConfig.instance.notificationEnabledLiveData.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                showNotification()
            }
        })
        AppConfig.instance.themeLiveData.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                showNotification()
            }
        })
        AppConfig.instance.notificationIdLiveData.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                showNotification()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending deferred redraw, so it cannot run after the service is gone.
        handler.removeCallbacks(pendingRedraw)
        instance = null
        isForeground = false
        try {
            if (receiver != null) {
                unregisterReceiver(receiver)
                receiver = null
            }
        } catch (ignored: Exception) {
        } catch (ignored: OutOfMemoryError) {
        }

        // Runs even if unregistering the receiver failed, because that failure is caught above.
        Analytics.tracker.trackServiceStop(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The super call lets LifecycleService move its lifecycle to started, which is when the
        // LiveData observers from onCreate begin receiving values.
        super.onStartCommand(intent, flags, startId)
        // Below O a null intent, as on a sticky restart, returns early without posting anything.
        // On O and above it goes on to post the foreground notification.
        if (intent == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return START_STICKY
        }
        if (intent != null) {
            // stopSelf ends the service, and the super result is returned for this request instead
            // of START_STICKY.
            if (intent.action == stopAction) {
                stopSelf()
                return super.onStartCommand(intent, flags, startId)
            }
        }
        // Every other action, including those sent through sendServiceAction, takes this same
        // path: placeholder first, then a weather redraw.
        createNotificationChannelAndForeground()
        // A running service redraws the weather over the placeholder just posted.
        showNotification()
        return START_STICKY
    }

    /**
     * Removes the foreground notification with stopForeground(true) and then ends the service.
     */
    private fun closeNotification() {
        try {
            isForeground = false
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createNotificationChannelAndForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var notifiChan = notificationMgr.getNotificationChannel(CHANNEL_ID)
            // The channel is created only when missing; an existing channel keeps its current
            // settings.
            if (notifiChan == null) {
                notifiChan = NotificationChannel(CHANNEL_ID, "Weather", NotificationManager.IMPORTANCE_DEFAULT)
                notifiChan.enableLights(false)
                notifiChan.lightColor = Color.GREEN
                notifiChan.setShowBadge(false)
                // Sound, vibration and lights are turned off so that the frequent redraws stay
                // silent.
                notifiChan.setSound(null, null)
                notifiChan.vibrationPattern = null
                notifiChan.enableVibration(false)
                notifiChan.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notifiChan.enableLights(false)
                notificationMgr.createNotificationChannel(notifiChan)
            }

            try {
                // This placeholder shows only the app name. On O and above it is posted at once so
                // the service is in the foreground before the weather data is ready;
                // showNotification later replaces it under the same id.
                val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(com.live.weather.forecast.radar.R.drawable.icon_weather_notification)
                        .setContentTitle(getText(R.string.app_name))
                        .setSound(null)
                        .setVibrate(null)
                        .setVisibility(Notification.VISIBILITY_PRIVATE)
                        .setPriority(Notification.PRIORITY_MIN)
                startForeground(NOTIFICATION_ID, builder.build())
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }

            isForeground = true
        }
    }

    private fun initReceiver() {
        if (receiver == null) {
            receiver = UpdateBoardcastReceiver()
            val filter = IntentFilter()
            filter.priority = 1000
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            registerReceiver(receiver, filter)
        }
    }

    private fun showNotification() {
        try {
            if (!AppConfig.instance.isNotificationEnabled) {
                return
            }

            // Copied into locals because Kotlin cannot smart-cast mutable properties; after the
            // null check these stay non-null for the whole render.
            val currentConditionSnapshot = currentConditionModel
            val hourlyForecastSnapshot = hourlyForecastModels
            val dailyForecastSnapshot = dailyForecastModel
            val locationSnapshot = locationModel

            if (currentConditionSnapshot == null
                    || hourlyForecastSnapshot == null
                    || dailyForecastSnapshot == null
                    || locationSnapshot == null) {
                return
            }

            // A call within 1000 ms of the last rendered one is deferred until the window has
            // passed. A newer call replaces the pending one, so the last published data is drawn.
            val sinceLastUpdate = System.currentTimeMillis() - lastUpdateTime
            // Example: with the last draw at 10_000 ms and a call at 10_400, sinceLastUpdate is
            // 400, so pendingRedraw is posted for 600 ms. It runs at 11_000 with whatever data is
            // stored by then. A call at 11_200 would draw immediately.
            if (sinceLastUpdate < 1000) {
                handler.removeCallbacks(pendingRedraw)
                handler.postDelayed(pendingRedraw, 1000 - sinceLastUpdate)
                return
            }

            // Set before rendering, so a draw that fails further down still counts toward the
            // one-second limit.
            lastUpdateTime = System.currentTimeMillis()

            // A cached provider is reused only while its id equals the id from the previous draw;
            // otherwise the factory builds one for the currently configured id and this channel.
            val willNotificationHelper = if (notificationProvider == null || notificationProvider!!.id != lastNotifcationID) {
                NotificationProviderFactory.instance.createProvider(this, AppConfig.instance.notificationId, CHANNEL_ID)
            } else {
                notificationProvider!!
            }

            // Recorded after the provider is chosen, so the next draw compares against the id used
            // for this one.
            lastNotifcationID = AppConfig.instance.notificationId

            val notification: Notification = willNotificationHelper.provideNotification(currentConditionSnapshot,
                    hourlyForecastSnapshot,
                    dailyForecastSnapshot,
                    locationSnapshot)

            // Tracked on every render that reaches this point, not only on the first.
            Analytics.tracker.trackServiceStart(this)
            // Posting again under NOTIFICATION_ID updates the notification already shown and keeps
            // the service in the foreground. Below O this is the service's first foreground call.
            startForeground(NOTIFICATION_ID, notification)
            isForeground = true
        } catch (e: Exception) {
            // Ignore to avoid crash
        } catch (e: OutOfMemoryError) {
            // Ignore to avoid crash
        }
    }
}
