/*
 * Top-level helpers that read string resources and write the main screen's flags through the App
 * instance, so they work only after App.onCreate has set it. The flags go to their own private
 * preferences file, separate from AppConfig's. apply writes them later but updates memory at once.
 */
package com.evbebex.weather

import android.content.Context
import com.live.weather.forecast.radar.R

// App-wide values read from the app's configuration (res/values/home.xml), and the main screen's
// stored state flags.

fun getSupportEmail(): String = App.getInstance().getString(R.string.support_email)

fun getWebsiteUrl(): String = App.getInstance().getString(R.string.website_url)

/** The billing licence key. The configuration leaves it empty: none is made here. */
fun getLicenseKey(): String = App.getInstance().getString(R.string.billing_license_key)

fun getRemoveAdProductId(): String = App.getInstance().getString(R.string.remove_ad_product_id)

fun setMainShown(shown: Boolean) = mainState().edit().putBoolean("main_shown", shown).apply()

fun setStartupState(started: Boolean) = mainState().edit().putBoolean("startup_state", started).apply()

private fun mainState() = App.getInstance().getSharedPreferences("main_state", Context.MODE_PRIVATE)
