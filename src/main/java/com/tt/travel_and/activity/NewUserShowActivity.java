/*
 * Tells a member that the account is still under review and offers one button that closes the
 * screen.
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
 * Shown to a member whose account is not enabled yet (login answers enable != 1).
 */
public class NewUserShowActivity extends TextPageActivity {
    @Override
    public void initView() {
        addText("账号审核中", 18, 0xFF333333).setGravity(Gravity.CENTER);
        addText("您的账号尚未启用，启用后即可叫车", 14, 0xFF666666);
        Button back = new Button(this);
        back.setText("返回");
        // The button only finishes this screen and returns to whichever screen opened it.
        back.setOnClickListener(v -> finish());
        content.addView(back);
    }
}
