// Stand-in for Ping++ (not served here; payment needs Ping++'s servers and a payment app).
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

/** createPayment opens PaymentActivity, which always answers unpaid: pay_result "cancel". */
public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0xA8;
    /**
     * DEBUG changes nothing in this stub.
     */
    public static boolean DEBUG = false;

    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class).putExtra("charge", charge),
                REQUEST_CODE_PAYMENT);
    }
}
