/*
 * Lays out a plain container screen, with a hook that runs after BaseActivity's onCreate but
 * before the layout is inflated.
 */
package com.evbebex.weather.ui.base;

import android.os.Bundle;

import com.live.weather.forecast.radar.R;

/**
 * An activity whose content is a single fragment container, R.id.container.
 */
public class ContainerActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must stay before setContentView, because the platform rejects window features requested
    // after the content is set.
    onPreSetContent();
    setContentView(R.layout.activity_container);
  }

  /** Runs right before the content view is set, e.g. to change window flags. */
  protected void onPreSetContent() {
  }
}
