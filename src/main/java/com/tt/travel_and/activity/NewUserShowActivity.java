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
 * Shown to a member whose account is not enabled yet (login answers enable != 1).
 */
public class NewUserShowActivity extends BaseActivity {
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
        addText("账号审核中", 18, 0xFF333333).setGravity(Gravity.CENTER);
        addText("您的账号尚未启用，启用后即可叫车", 14, 0xFF666666);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        content.addView(back);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
