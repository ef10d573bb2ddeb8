package com.evbebex.weather.ui.widgetconfig;

/**
 * Configuration screen of the image-background kinds; the flow is the classic one.
 */
public abstract class AbsImageBgWidgetConfigActivity extends AbsClassicWidgetConfigActivity {
}
