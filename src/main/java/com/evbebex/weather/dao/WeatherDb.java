/*
 * Creates the two tables the first time "weather.db" is opened: places keyed by their key with
 * their JSON, and settings keyed by name.
 */
package com.evbebex.weather.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the saved places (as their JSON) and named settings such as the selected
 * and the default location key.
 */
public final class WeatherDb extends SQLiteOpenHelper {
    static final String TABLE_CITY = "city";
    static final String TABLE_SETTING = "setting";

    public WeatherDb(Context context) {
        // Version 1. Raising the version makes SQLiteOpenHelper call onUpgrade on existing
        // databases instead of onCreate.
        super(context, "weather.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CITY + " (key TEXT PRIMARY KEY, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + TABLE_SETTING + " (name TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
