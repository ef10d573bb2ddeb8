/*
 * Gives screens one call to refresh the weather, passing the force flag unchanged to
 * WorkScheduler.refresh.
 */
package com.evbebex.weather.data;

import com.evbebex.weather.work.WorkScheduler;

/**
 * Entry point for screens that changed the places: refreshes the weather of the selected place.
 */
public final class DataRepository {
    public static final DataRepository INSTANCE = new DataRepository();

    private DataRepository() {
    }

    public void refresh(boolean force) {
        WorkScheduler.refresh(force);
    }
}
