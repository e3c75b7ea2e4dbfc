package com.tt.travel_and.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of distances, durations and the like for display.
 */
public class DoubleUtils {

    /** The value rounded half-up to scale decimals, e.g. round(2.345, 2) = 2.35. */
    public static double round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(Math.max(0, scale), RoundingMode.HALF_UP).doubleValue();
    }

    /** The value kept to two decimals (rounded half-up), e.g. 12.345 gives 12.35. */
    public static double retain(double value) {
        return round(value, 2);
    }
}
