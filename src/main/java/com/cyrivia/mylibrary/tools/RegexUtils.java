package com.cyrivia.mylibrary.tools;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber != null && PHONE.matcher(phoneNumber).matches();
    }
}
