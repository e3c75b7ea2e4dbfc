package com.tt.travel_and.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.util.PrefUtils;

/**
 * The pricing rules, as the fare estimate computes them (RoutePlayActivity, LookDetailActivity).
 */
public class MyValuationActivity extends BaseActivity {
    private LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setFitsSystemWindows(true);
        setContentView(content);
        initView();
        initListener();
        initData();
    }

    private TextView addText(String text, float size, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setPadding(0, 0, 0, (int) (8 * getResources().getDisplayMetrics().density));
        content.addView(view);
        return view;
    }

    @Override
    public void initView() {
        addText("计价规则", 18, 0xFF333333).setGravity(Gravity.CENTER);
        addText("里程费：1.7元/公里", 14, 0xFF666666);
        addText("时长费：0.3元/分钟", 14, 0xFF666666);
        addText("夜间时长费：0.3元/分钟", 14, 0xFF666666);
        addText("最低消费：9元", 14, 0xFF666666);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
