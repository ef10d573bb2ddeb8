/*
 * Base activity injected through dagger-android; its view lookup calls findViewById every time,
 * and its cache-clearing method does nothing.
 */
package com.evbebex.weather.ui.base;

import android.view.View;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the injected activities. Subclasses that cache their views override the two lookup
 * methods.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
  public View _$_findCachedViewById(int id) {
    return findViewById(id);
  }

  public void _$_clearFindViewByIdCache() {
  }
}
