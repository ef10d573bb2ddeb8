package com.evbebex.weather.service;

import androidx.lifecycle.LifecycleService;

/**
 * Base of the app's services: a LifecycleService, so LiveData can be observed with the service as
 * the lifecycle owner.
 */
public class MyLifecycleService extends LifecycleService {
}
