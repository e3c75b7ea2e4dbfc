package com.tt.travel_and.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lidroid.xutils.HttpUtils;

/**
 * The older generation's screens: setContentView(int) then runs initView, initListener and
 * initData, in that order; clicks come to onClick; the open screens are kept in exitApp.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected ExitApplication exitApp;
    protected HttpUtils http;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitApp = ExitApplication.getInstance();
        http = BaseApplication.getHttp();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this int overload runs the hooks. setContentView(View) does not, which is why
        // TextPageActivity calls them itself.
        super.setContentView(layoutResID);
        initView();
        initListener();
        initData();
    }

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public void showShortMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
