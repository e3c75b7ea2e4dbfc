/*
 * Base for the older generation's text-only pages. onCreate builds a padded vertical LinearLayout
 * as the whole content view, then runs initView, initListener and initData once. Subclasses fill
 * the page in initView through addText or by adding views to content. initListener and initData
 * default to doing nothing.
 */
package com.tt.travel_and.base;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An older-generation page of a few lines of text built in code: initView adds them with addText
 * (and any button to content).
 */
public abstract class TextPageActivity extends BaseActivity {
    protected LinearLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // content exists before any hook runs, so addText is safe in initView and in later
        // callbacks.
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels; at density 3.0 that is 48px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setFitsSystemWindows(true);
        // This is the View overload, not the layout-id overload that BaseActivity hooks, so the
        // hooks are not triggered here; they run once, explicitly, right after.
        setContentView(content);
        initView();
        initListener();
        initData();
    }

    /**
     * Appends a TextView with 8dp bottom spacing and returns it, so callers can set gravity or a
     * click listener on it.
     */
    protected TextView addText(String text, float size, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setPadding(0, 0, 0, (int) (8 * getResources().getDisplayMetrics().density));
        content.addView(view);
        return view;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
