/*
 * Retrofit declaration of the weather service's endpoints. Each method maps to a relative GET
 * path, with a place key in the path or plain query parameters. Each returns an unexecuted Call
 * whose body Gson parses into the matching bean. Callers run the Call themselves, synchronously or
 * not. On a non-2xx reply such as 404, the Response body is null and the error body holds the
 * reply.
 */
package com.evbebex.weatherapi;

import com.evbebex.weatherapi.current.CurrentConditionBean;
import com.evbebex.weatherapi.forecast.DailyForecastsBean;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;
import com.evbebex.weatherapi.locations.CityBean;
import com.evbebex.weatherapi.locations.LocationBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The weather service's HTTP API. Every request is a GET relative to the base address
 * (remote-config "weather_base_url"), carries the key (remote-config "weather_api_key") as the
 * query parameter "apikey", and is answered with JSON; a place the service does not know is
 * answered with 404. A place is named by an opaque key ({key} below).
 * <pre>
 * places/{key}            LocationBean  {"key":"berlin","name":"Berlin","latitude":52.52,"longitude":13.40,
 *                                        "timeZone":{"name":"Europe/Berlin"}}
 * geoposition?lat=&amp;lon=   LocationBean  of the known place nearest to the point
 * search?q=               [CityBean]    places whose name contains q, ignoring case
 *                                       (same fields as LocationBean; the list may be empty)
 * current/{key}           CurrentConditionBean  {"iconId":"01","dayTime":true,"tempC":21.5,"tempF":70.7,
 *                           "realFeelTempC":22,"realFeelTempF":71.6,"weatherDesc":"Sunny","relativeHumidity":40,
 *                           "uvIndex":5,"uvIndexStr":"Moderate","wind":{"speedKmh":14.8,"directionName":"NW"},
 *                           "visibility":{"metric":{"value":"16.1","unit":"km"},"imperial":{"value":"10","unit":"mi"}}}
 * hourly/{key}            [HourlyForecastBean]  [{"epochDateMillis":1718000000000,"weatherIcon":"02",
 *                           "tempC":20,"tempF":68,"precipitationProbability":10,"daylight":true}, ...]
 * daily/{key}             DailyForecastsBean  {"dailyForecasts":[{"epochDateMillis":1718000000000,
 *                           "tempMaxC":24,"tempMaxF":75,"tempMinC":14,"tempMinF":57,"precipitationProbability":20,
 *                           "uvIndex":{"value":5},"day":{"iconCode":"01","desc":"Sunny",
 *                           "wind":{"speedKmh":12,"directionName":"W"}}}, ...]}
 * </pre>
 * Icon codes are the ones WeatherIconMapper maps.
 */
public interface WeatherApiService {
    /**
     * The key replaces {key} in the path and is URL-encoded, so getPlace("berlin") requests
     * places/berlin.
     */
    @GET("places/{key}")
    Call<LocationBean> getPlace(@Path("key") String key);

    /**
     * Sends both coordinates as query values, for example lat=52.52 and lon=13.4.
     */
    @GET("geoposition")
    Call<LocationBean> getPlaceByGeoposition(@Query("lat") double latitude, @Query("lon") double longitude);

    /**
     * A match-free search is a normal empty list, not an error.
     */
    @GET("search")
    Call<List<CityBean>> searchPlaces(@Query("q") String name);

    /**
     * Parsed into a single object that holds its own nested wind and visibility beans.
     */
    @GET("current/{key}")
    Call<CurrentConditionBean> getCurrentConditions(@Path("key") String key);

    /**
     * Parsed straight into a list, because the reply is a JSON array.
     */
    @GET("hourly/{key}")
    Call<List<HourlyForecastBean>> getHourlyForecast(@Path("key") String key);

    /**
     * Unlike hourly, the reply is an object whose dailyForecasts array holds the days.
     */
    @GET("daily/{key}")
    Call<DailyForecastsBean> getDailyForecast(@Path("key") String key);
}
