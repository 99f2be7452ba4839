/*
 * Public-field holder: a list of YData entries (name, color, int values) plus string categories
 * and an int array.
 */
package com.calridor.subsidy.bj.entity;

import java.util.List;

public class JsData {
    public List<YData> data;
    public String[] categories;
    public int[] datas;

    public static class YData {
        public String name;
        public String color;
        public int data[];
    }
}
