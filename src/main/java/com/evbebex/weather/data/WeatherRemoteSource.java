/*
 * Builds a Retrofit client for WeatherApiService that adds the API key to every request as a query
 * parameter. The base address and key are read from AppPreferences at the moment create() runs.
 */
package com.evbebex.weather.data;

import com.evbebex.weather.repository.AppPreferences;
import com.evbebex.weatherapi.WeatherApiService;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the WeatherApiService client for the service address and key in AppPreferences.
 */
public final class WeatherRemoteSource {
    private final AppPreferences preferences;

    @Inject
    public WeatherRemoteSource(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public WeatherApiService create() {
        // Read once here and captured by the interceptor, so a key changed in AppPreferences later
        // reaches requests only through a new create() call.
        final String apiKey = preferences.getApiKey();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Appends apikey to the existing query, so a call to path?q=paris goes out as
                    // path?q=paris&apikey= followed by the stored key.
                    HttpUrl url = request.url().newBuilder().addQueryParameter("apikey", apiKey).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(preferences.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherApiService.class);
    }
}
