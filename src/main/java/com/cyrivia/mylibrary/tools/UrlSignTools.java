package com.cyrivia.mylibrary.tools;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: adds "timestamp" (seconds) and "sign", the MD5 in lower-case hex of
 * all parameters sorted by name and joined as name=value&amp;name=value with URL-encoded values.
 */
public class UrlSignTools {

    /**
     * Returns a new map with the caller's parameters plus timestamp and sign; a null map counts
     * as empty.
     */
    public static Map<String, Object> getSignature(Map<String, Object> param) throws IOException {
        Map<String, Object> map = new HashMap<String, Object>();
        if (param != null) {
            map.putAll(param);
        }
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        TreeMap<String, Object> sorted = new TreeMap<String, Object>(map);
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        map.put("sign", md5(builder.toString()));
        return map;
    }

    private static String md5(String text) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
