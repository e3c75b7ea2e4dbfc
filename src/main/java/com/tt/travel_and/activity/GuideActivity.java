package com.tt.travel_and.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tt.travel_and.base.TextPageActivity;
import com.tt.travel_and.util.PrefUtils;

/**
 * The first start guide: 立即体验 marks the guide seen and opens the home screen as the splash does.
 */
public class GuideActivity extends TextPageActivity {
    @Override
    public void initView() {
        addText("欢迎使用", 18, 0xFF333333).setGravity(Gravity.CENTER);
        Button go = new Button(this);
        go.setText("立即体验");
        go.setOnClickListener(v -> {
            // Cleared before leaving, so later starts skip the guide.
            PrefUtils.putBoolean(getApplicationContext(), "is_first_in", false);
            Intent intent = new Intent(this, HomeActivity.class);
            // The same extra the splash passes to HomeActivity.
            intent.putExtra("orderStates", "10");
            startActivity(intent);
            // Finished so that Back from the home screen does not return here.
            finish();
        });
        content.addView(go);
    }
}
