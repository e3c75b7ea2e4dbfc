/*
 * Shows the pricing rules as a centred title and four fixed lines of text, built with addText.
 */
package com.tt.travel_and.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tt.travel_and.base.TextPageActivity;
import com.tt.travel_and.util.PrefUtils;

/**
 * The pricing rules, as the fare estimate computes them (RoutePlayActivity, LookDetailActivity).
 */
public class MyValuationActivity extends TextPageActivity {
    @Override
    public void initView() {
        addText("计价规则", 18, 0xFF333333).setGravity(Gravity.CENTER);
        // These figures are literal strings that are read from nowhere else, so a price change
        // means editing these lines.
        addText("里程费：1.7元/公里", 14, 0xFF666666);
        addText("时长费：0.3元/分钟", 14, 0xFF666666);
        addText("夜间时长费：0.3元/分钟", 14, 0xFF666666);
        addText("最低消费：9元", 14, 0xFF666666);
    }
}
