package com.tt.travel_and.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tt.travel_and.base.TextPageActivity;
import com.tt.travel_and.util.PrefUtils;

/**
 * The passenger agreement that the login screen links to (the code names no address for it).
 */
public class WebViewPassengerAggrementActivity extends TextPageActivity {
    @Override
    public void initView() {
        addText("乘客服务协议", 18, 0xFF333333).setGravity(Gravity.CENTER);
        // The agreement is this fixed text; nothing is loaded from the network for it.
        addText("使用本服务即表示您同意乘客服务协议中的条款。", 14, 0xFF666666);
    }
}
