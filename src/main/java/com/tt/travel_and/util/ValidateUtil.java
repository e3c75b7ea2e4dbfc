package com.tt.travel_and.util;

/**
 * Checks of what the user typed.
 */
public class ValidateUtil {
    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String mobile) {
        // matches needs the whole string to fit: 11 digits, 1 first, then 3 to 9, e.g.
        // "13812345678".
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
