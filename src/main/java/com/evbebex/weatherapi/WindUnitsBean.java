/*
 * Adds only its own CREATOR, so unparcelled values come back as WindUnitsBean.
 */
package com.evbebex.weatherapi;

/**
 * Wind of a daily forecast; the same members as WindBean.
 */
public class WindUnitsBean extends WindBean {
    public static final Creator<WindUnitsBean> CREATOR = new JsonCreator<>(WindUnitsBean.class);
}
