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
 * The first start guide: 立即体验 marks the guide seen and opens the home screen as the splash does.
 */
public class GuideActivity extends BaseActivity {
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
        addText("欢迎使用", 18, 0xFF333333).setGravity(Gravity.CENTER);
        Button go = new Button(this);
        go.setText("立即体验");
        go.setOnClickListener(v -> {
            PrefUtils.putBoolean(getApplicationContext(), "is_first_in", false);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("orderStates", "10");
            startActivity(intent);
            finish();
        });
        content.addView(go);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
