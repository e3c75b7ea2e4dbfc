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
 * The passenger agreement that the login screen links to (the code names no address for it).
 */
public class WebViewPassengerAggrementActivity extends BaseActivity {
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
        addText("乘客服务协议", 18, 0xFF333333).setGravity(Gravity.CENTER);
        addText("使用本服务即表示您同意乘客服务协议中的条款。", 14, 0xFF666666);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
