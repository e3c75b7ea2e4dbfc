package com.tt.travel_and.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic and comparisons on BigDecimal.
 */
public class BigDecimalUtils {

    /** Scale kept by divisions before the result is formatted. */
    private static final int DIV_SCALE = 10;

    /** a &lt;= b */
    public static boolean le(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) <= 0;
    }

    /** a &lt; b */
    public static boolean lt(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) < 0;
    }

    /** value &gt;= 0 */
    public static boolean geZero(BigDecimal value) {
        return value.compareTo(BigDecimal.ZERO) >= 0;
    }

    /** a / b, kept to ten decimals (rounded half-up). */
    public static BigDecimal div(BigDecimal a, double b) {
        return a.divide(BigDecimal.valueOf(b), DIV_SCALE, RoundingMode.HALF_UP);
    }

    /** a * b */
    public static BigDecimal mul(BigDecimal a, BigDecimal b) {
        return a.multiply(b);
    }

    /** a - b */
    public static BigDecimal sub(BigDecimal a, BigDecimal b) {
        return a.subtract(b);
    }

    /** The amount as money text with two decimals (rounded half-up), e.g. 10 gives "10.00". */
    public static String changeNumberType(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
