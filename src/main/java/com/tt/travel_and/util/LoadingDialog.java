/*
 * Builds a waiting dialog entirely in code, with no layout resource: a vertical, centred spinner
 * above a text label.
 */
package com.tt.travel_and.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog: a spinner and "加载中...".
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels so the padding scales with screen density.
        int pad = UnitTransform.dp2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        root.addView(text);
        // Must follow building the tree, because the dialog shows whatever root it is given here.
        setContentView(root);
    }
}
