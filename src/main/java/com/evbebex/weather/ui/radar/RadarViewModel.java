/*
 * Gives the radar screen two stores: the map type from AppPreferences, which RadarActivity uses to
 * pick or lock the map, and per-key radar visibility flags kept in SharedPrefsUtils.
 */
package com.evbebex.weather.ui.radar;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evbebex.commonutil.SharedPrefsUtils;
import com.evbebex.weather.repository.AppPreferences;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class RadarViewModel extends AndroidViewModel {
  @NotNull
  private final AppPreferences appPreferences;

  @NotNull
  private final SharedPrefsUtils spUtils;

  @Inject
  public RadarViewModel(@NotNull Application application,
      @NotNull AppPreferences appPreferences, @NotNull
      SharedPrefsUtils sputils) {
    super(application);
    this.appPreferences = appPreferences;
    this.spUtils = sputils;
  }

  /**
   * The key is "RADAR_SHOW:" followed by p, so p = 3 reads "RADAR_SHOW:3", and a key that was
   * never written counts as shown.
   */
  public final boolean isRadarShown(int p) {
    return this.spUtils.getBoolean("RADAR_SHOW:" + p, true);
  }

  /**
   * Writes false under the same key; no method here sets it back to true.
   */
  public final void hideRadar(int p) {
    spUtils.putBoolean("RADAR_SHOW:" + p, false);
  }

  public final int getMapType() {
    return this.appPreferences.getMapType();
  }

  @NotNull
  public final AppPreferences getAppPreferences() {
    return this.appPreferences;
  }

  @NotNull
  public final SharedPrefsUtils getSpUtils() {
    return this.spUtils;
  }
}
