package com.cyrarix.dtface.util;

/**
 * 工具类
 */
public class Util {

    /**
     * 判断是否在主线程
     *
     * @return true:在主线程。 false:非主线程
     */
    public static boolean isMainThread() {
        return Thread.currentThread().getName().equals("main");
    }
}
