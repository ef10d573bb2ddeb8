/*
 * Stores saved places as Gson JSON keyed by their key, plus named string settings. Each write
 * replaces any row with the same key or name. getCities rebuilds every place from its JSON in
 * rowid order.
 */
package com.evbebex.weather.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evbebex.weatherapi.locations.CityBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes WeatherDb: saved places in the order they were saved, and named settings.
 */
public final class WeatherDao {
    private static final Gson GSON = new Gson();

    private final WeatherDb db;

    public WeatherDao(WeatherDb db) {
        this.db = db;
    }

    public List<CityBean> getCities() {
        List<CityBean> cities = new ArrayList<>();
        // rowid grows with each insert, so places come back in save order; an empty table gives an
        // empty list.
        try (Cursor cursor = db.getReadableDatabase().query(WeatherDb.TABLE_CITY, new String[]{"json"},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                cities.add(GSON.fromJson(cursor.getString(0), CityBean.class));
            }
        }
        return cities;
    }

    /** Saves the place, replacing a saved place with the same key. */
    public void saveCity(CityBean city) {
        ContentValues values = new ContentValues();
        values.put("key", city.getKey());
        values.put("json", GSON.toJson(city));
        // REPLACE deletes the old row before inserting, so saving a place again gives it a new
        // rowid and moves it to the end of getCities.
        db.getWritableDatabase().insertWithOnConflict(WeatherDb.TABLE_CITY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteCity(String key) {
        // Removes the row with that key; an unknown key changes nothing.
        db.getWritableDatabase().delete(WeatherDb.TABLE_CITY, "key = ?", new String[]{key});
    }

    /** The named setting, or null if it was never set. */
    public String getValue(String name) {
        try (Cursor cursor = db.getReadableDatabase().rawQuery(
                "SELECT value FROM " + WeatherDb.TABLE_SETTING + " WHERE name = ?", new String[]{name})) {
            // Returns null both when the name was never set and when it was stored with a null
            // value.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void setValue(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("value", value);
        db.getWritableDatabase().insertWithOnConflict(WeatherDb.TABLE_SETTING, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
