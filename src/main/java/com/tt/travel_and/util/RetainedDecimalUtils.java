/*
 * Formats doubles with at least two decimals: the static method rounds to exactly two, while the
 * instance method only pads short decimal parts.
 */
package com.tt.travel_and.util;

import java.text.DecimalFormat;

public class RetainedDecimalUtils {

    public static String doubleToString(double num) {
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    public String doubleToString2(double num) {
        //只有一位小数时补0，没有小数点时补.00
        String strNum = String.valueOf(num);
        int n = strNum.indexOf(".");
        // 3.0 becomes 3.00 and 2.5 becomes 2.50, while 1.234 stays as is.
        if (n > 0) {
            String dotNum = strNum.substring(n + 1);
            if ("0".equals(dotNum)) {
                strNum = strNum + "0";
            } else if (dotNum.length() == 1) {
                strNum = strNum + "0";
            }
        } else {
            strNum = strNum + ".00";
        }
        return strNum;
    }
}
