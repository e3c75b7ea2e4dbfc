/*
 * Static string helpers for the app's screens: emptiness checks that also treat the literal text
 * "null" as empty, matching one value against several choices, masking phone and ID numbers,
 * turning order-type codes into Chinese labels, and coloring every hit of a keyword in a
 * SpannableString. The methods share no state. isNotEmpty, isShuttleExpress and identityCardMark
 * are thin wrappers over isEmpty, equals and maskMiddle.
 */
package com.tt.travel_and.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelfStringUtils {

    public static boolean isEmpty(String str) {
        // Null, zero length and the exact text "null" all count as empty.
        return TextUtils.isEmpty(str) || "null".equals(str) || "".equals(str);
    }

    public static boolean isEmpty(TextView tv) {
        // The text is trimmed first, so whitespace-only input counts as empty; tv itself must not
        // be null.
        return isEmpty(tv.getText().toString().trim());
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** Whether the joined seat numbers hold seatNo whole, not only inside a longer number. */
    public static boolean containsSeatNo(String seatNos, String seatNo) {
        // Splits on runs of anything but ASCII letters and digits, e.g. "3,12" with "1" gives
        // ["3","12"] and returns false.
        return Arrays.asList(seatNos.split("[^0-9A-Za-z]+")).contains(seatNo);
    }

    public static boolean equals(String obj, String... others) {
        // A null or empty obj never matches, even when others holds "" or null.
        if (TextUtils.isEmpty(obj)) return false;

        for (String other : others) {
            if (obj.equals(other)) return true;
        }

        return false;
    }

    public static boolean isShuttleExpress(String orderType) {
        // These four codes are the ones getOrderTypeString labels as airport and station pickup or
        // drop-off.
        return equals(orderType, "31", "32", "33", "34");
    }

    public static String phoneSub(String phone) {
        StringBuilder stringBuilder = new StringBuilder();
        if (phone != null) {
            int s = phone.length();
            // Walks back over at most the last four characters, then reverses to restore their
            // order: "13812345678" gives "5678", "12" gives "12", and null gives "".
            for (int i = s - 1; i >= Math.max(0, s - 4); i--) {
                stringBuilder.append(phone.charAt(i));
            }
            stringBuilder.reverse();
        }
        return stringBuilder.toString();
    }

    /**
     * * 此处只将手机号码的中间四位用星号（*）屏蔽显示，其余显示不变
     */
    public static String phoneMark(String number) {
        if (!TextUtils.isEmpty(number) && number.length() >= 11) {
            // "13812345678" becomes "138****5678". Each run of eleven digits is masked. Input of
            // eleven or more characters without such a run comes back unchanged, and shorter input
            // gives "".
            return number.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "";
    }

    public static String identityCardMark(String idCard) {
        // Keeps the first four and last three characters, starring the rest.
        return maskMiddle(idCard, 4, 3);
    }

    /**
     * * 对字符串左边保留firstLength,右边保留endLength,中间用*代替处理
     *
     * @param input       要处理的字符串
     * @param firstLength 保留开始位数
     * @param endLength   保留的结束位数
     * @return 处理结束的字符串
     */
    public static String maskMiddle(String input, int firstLength, int endLength) {
        String result = null;
        if (isEmpty(input)) return result;
        // Null is returned for empty input, for lengths longer than the input, and for negative
        // lengths.
        if (firstLength + endLength > input.length()) {
            return result;
        }
        if (firstLength < 0 || endLength < 0) {
            return result;
        }
        //i操作的字符数量
        int i = input.length() - firstLength - endLength;
        StringBuffer stringBuffer = new StringBuffer();
        // One star for every character between the kept ends.
        for (int j = 0; j < i; j++) {
            stringBuffer.append("*");
        }
        // For "ABCDEFGHIJ" with 4 and 3, the greedy middle group backs off to leave "HIJ", giving
        // "ABCD***HIJ". Only word characters match.
        result = input.replaceAll("(\\w{" + String.valueOf(firstLength) + "})" + "(\\w+)" +
                "(\\w{" + String.valueOf(endLength) + "})", "$1" + stringBuffer + "$3");
        return result;
    }

    /**
     * 获取对应订单类型文字
     */
    public static @NonNull
    String getOrderTypeString(String orderType) {
        String orderTypeString = "";
        // Switching on a String throws for null, so orderType must be non-null. Unknown codes are
        // logged and give "".
        switch (orderType) {
            case "1":
                orderTypeString = "快车";
                break;
            case "2":
                orderTypeString = "城际";
                break;
            case "31":
                orderTypeString = "接机";
                break;
            case "32":
                orderTypeString = "送机";
                break;
            case "33":
                orderTypeString = "接站";
                break;
            case "34":
                orderTypeString = "送站";
                break;
            default:
                LogUtils.e("异常的业务类型～～～");
                break;
        }

        return orderTypeString;
    }

    /**
     * 获取对应的业务类型
     */
    public static @NonNull
    String getBusinessTypeString(String orderType) {
        String orderTypeString = "";
        // Codes "1" and "2" differ from getOrderTypeString: here they are real-time and reserved
        // express, not express and intercity.
        switch (orderType) {
            case "1":
                orderTypeString = "快车实时";
                break;
            case "2":
                orderTypeString = "快车预约";
                break;
            case "4":
                orderTypeString = "特惠快车";
                break;
            case "5":
                orderTypeString = "特快";
                break;
            case "6":
                orderTypeString = "出租车";
                break;
            case "31":
                orderTypeString = "接机";
                break;
            case "32":
                orderTypeString = "送机";
                break;
            case "33":
                orderTypeString = "接站";
                break;
            case "34":
                orderTypeString = "送站";
                break;
            default:
                LogUtils.e("异常的业务类型～～～");
                break;
        }

        return orderTypeString;
    }

    /**
     * 将字符串中的关键字高亮(用于搜索结果中关键词高亮效果)
     *
     * @param str   要显示的字符串
     * @param regex 要高亮的字符串
     */
    public static SpannableString getHighLightWord(String str, String regex, int color) {

        SpannableString s = new SpannableString(str);
        // An empty keyword returns the text with no coloring.
        if (TextUtils.isEmpty(regex)) return s;

        // The keyword is matched literally, so characters like "." or "(" carry no pattern
        // meaning.
        Pattern p = Pattern.compile(Pattern.quote(regex));
        Matcher m = p.matcher(s);
        // Each non-overlapping hit gets its own span. EXCLUSIVE_EXCLUSIVE keeps text typed at a
        // hit's edges uncolored.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            //初始化颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            //将colorspan作用到制定字符上
            s.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return s;
    }
}
