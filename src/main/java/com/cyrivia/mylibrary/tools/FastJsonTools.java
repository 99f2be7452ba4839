package com.cyrivia.mylibrary.tools;

import com.alibaba.fastjson.JSON;

/**
 * JSON to bean and back, with fastjson.
 */
public class FastJsonTools {

    /**
     * Returns null when the text is empty or cannot be read as the class.
     */
    public static <T> T getBean(String json, Class<T> cls) {
        T t = null;
        try {
            t = JSON.parseObject(json, cls);
        } catch (Exception e) {
            LogTools.e("=====> FastJsonTools.getBean " + cls.getSimpleName() + " : " + e);
        }
        return t;
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
