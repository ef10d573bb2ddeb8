/*
 * Gives data beans Parcelable support by writing the whole object as one Gson JSON string and
 * parsing it back with the class named in JsonCreator. Nested beans travel inside that string
 * rather than through their own writeToParcel.
 */
package com.evbebex.weatherapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Base of the Parcelable data beans: a bean travels in a Parcel as its Gson JSON, the same form
 * the weather service sends it in.
 */
public abstract class ParcelableBean implements Parcelable {
    private static final Gson GSON = new Gson();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serialises the runtime class, so subclass fields are included but static CREATOR
        // fields are not.
        dest.writeString(GSON.toJson(this));
    }

    /** The CREATOR of a bean class: reads the JSON written by writeToParcel. */
    public static final class JsonCreator<T> implements Parcelable.Creator<T> {
        /**
         * Each bean must pass its own class; otherwise unparcelling yields the parent type.
         */
        private final Class<T> type;

        public JsonCreator(Class<T> type) {
            this.type = type;
        }

        @Override
        public T createFromParcel(Parcel source) {
            return GSON.fromJson(source.readString(), type);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(int size) {
            // Reflection builds an array of the real element type, for example a UnitBeans[],
            // which the caller's typed array needs.
            return (T[]) Array.newInstance(type, size);
        }
    }
}
