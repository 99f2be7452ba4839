package com.cyrivia.mylibrary.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String, date and token helpers used across the screens.
 */
public class Tools {

    /**
     * An 18-character ID number (17 digits and a digit or X) or an old 15-digit one.
     */
    private static final Pattern ID_NUMBER = Pattern.compile("^(\\d{17}[\\dXx]|\\d{15})$");

    /**
     * Token for the news service: "timestamp" holds the current time in seconds and "token" the
     * SHA-1 of the key followed by that timestamp, in lower-case hex.
     */
    public static Map<String, Object> getToken(String key) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("timestamp", timestamp);
        map.put("token", sha1(key + timestamp));
        return map;
    }

    private static String sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hides the middle four digits of a mobile number: 13812345678 gives 138****5678. A shorter
     * text is returned unchanged.
     */
    public static String getHideMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * Whether the text has the form of an ID number.
     */
    public static boolean checkNum(String idNo) {
        return idNo != null && ID_NUMBER.matcher(idNo).matches();
    }

    /**
     * Masks an ID number except its first three and last four characters:
     * 110101199003071234 gives 110***********1234. Seven characters or fewer are returned
     * unchanged.
     */
    public static String cutIdNumber(String idNumber) {
        if (idNumber == null || idNumber.length() <= 7) {
            return idNumber;
        }
        StringBuilder builder = new StringBuilder(idNumber.substring(0, 3));
        for (int i = 3; i < idNumber.length() - 4; i++) {
            builder.append('*');
        }
        builder.append(idNumber.substring(idNumber.length() - 4));
        return builder.toString();
    }

    /**
     * Keeps only the last length characters, e.g. the last four digits of an account number.
     */
    public static String cutString(String text, int length) {
        if (text == null || text.length() <= length) {
            return text;
        }
        return text.substring(text.length() - length);
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "20190305" with "yyyyMMdd" and
     * "yyyy-MM-dd" gives "2019-03-05". A date that does not fit the first pattern is returned
     * unchanged.
     */
    public static String dateFormatStr(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return null;
        }
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Formats a Unix timestamp (seconds, or milliseconds when longer than 10 digits) with the
     * pattern. Text that is not a number is returned unchanged.
     */
    public static String getStrTime(String timestamp, String pattern) {
        long millis;
        try {
            millis = toMillis(timestamp);
        } catch (NumberFormatException e) {
            return timestamp;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Tells how long ago a Unix timestamp was: "刚刚", "N分钟前", "N小时前", "N天前", or the date
     * (yyyy-MM-dd) after 30 days. Text that is not a number is returned unchanged.
     */
    public static String getStandardDate(String timestamp) {
        long millis;
        try {
            millis = toMillis(timestamp);
        } catch (NumberFormatException e) {
            return timestamp;
        }
        long diff = System.currentTimeMillis() - millis;
        long minutes = diff / (60 * 1000);
        long hours = minutes / 60;
        long days = hours / 24;
        if (minutes < 1) {
            return "刚刚";
        } else if (hours < 1) {
            return minutes + "分钟前";
        } else if (days < 1) {
            return hours + "小时前";
        } else if (days <= 30) {
            return days + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    private static long toMillis(String timestamp) {
        String text = timestamp.trim();
        long value = Long.parseLong(text);
        return text.length() > 10 ? value : value * 1000;
    }

    /**
     * Removes line breaks and the spaces around the text.
     */
    public static String replaceEnter(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[\\r\\n]", "").trim();
    }
}
