/*
 * Stand-in for AMap's com.amap.api.services.core.SuggestionCity (AMap search SDK): a city that
 * has places matching a keyword search that found nothing where it looked, with how many.
 */
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final int suggestionNum;

    public SuggestionCity(String cityName, int suggestionNum) {
        this.cityName = cityName;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public int getSuggestionNum() {
        return suggestionNum;
    }
}
