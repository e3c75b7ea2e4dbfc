// Stand-in for Ping++'s PaymentActivity (not served here): answers at once that nothing was paid.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The charge extra is never read.
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel").putExtra("error_msg", "user_cancelled"));
        finish();
    }
}
