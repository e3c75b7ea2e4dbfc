package com.tt.travel_and.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tt.travel_and.base.TextPageActivity;
import com.tt.travel_and.util.PrefUtils;

/**
 * The messages list (its endpoint is not in the code): it tells when there are none.
 */
public class NewsActivity extends TextPageActivity {
    @Override
    public void initView() {
        addText("消息中心", 18, 0xFF333333).setGravity(Gravity.CENTER);
        addText("暂无消息", 14, 0xFF999999);
    }
}
