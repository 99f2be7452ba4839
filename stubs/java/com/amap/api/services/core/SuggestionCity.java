/*
 * Stand-in for AMap's com.amap.api.services.core.SuggestionCity (AMap search SDK): a city that
 * has places matching a keyword search that found nothing where it looked.
 */
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;

    public SuggestionCity(String cityName, int suggestionNum) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
