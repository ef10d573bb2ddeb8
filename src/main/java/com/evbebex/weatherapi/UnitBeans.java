/*
 * Holds one measurement as two value-and-unit pairs, metric and imperial, filled by Gson from the
 * service JSON.
 */
package com.evbebex.weatherapi;

/**
 * A measured value in metric and in imperial units.
 * JSON: {"metric": {"value": "16.1", "unit": "km"}, "imperial": {"value": "10", "unit": "mi"}}
 */
public class UnitBeans extends ParcelableBean {
    public static final Creator<UnitBeans> CREATOR = new JsonCreator<>(UnitBeans.class);

    /**
     * Null when the JSON lacks the key, so callers check before reading the value.
     */
    private ValueBean metric;
    private ValueBean imperial;

    public ValueBean getMetric() {
        return metric;
    }

    public ValueBean getImperial() {
        return imperial;
    }

    public static class ValueBean extends ParcelableBean {
        public static final Creator<ValueBean> CREATOR = new JsonCreator<>(ValueBean.class);

        /**
         * Kept as the service's string, for example "16.1"; no parsing happens here.
         */
        private String value;
        private String unit;

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }
}
