/*
 * Shows a centred title and the app name followed by the installed version name. The version comes
 * from the package manager, and the rows are added through TextPageActivity.addText.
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
 * About the app: its name and version.
 */
public class AboutUsActivity extends TextPageActivity {
    @Override
    public void initView() {
        // addText returns the TextView it added, so the title can be centred without keeping a
        // separate reference.
        addText("关于我们", 18, 0xFF333333).setGravity(Gravity.CENTER);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // If the lookup fails, the version stays empty and the second line shows only the app
            // name and a trailing space.
            version = "";
        }
        addText(getString(com.tt.travel_and.R.string.app_name) + " " + version, 14, 0xFF666666);
    }
}
