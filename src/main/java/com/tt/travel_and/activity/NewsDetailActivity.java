/*
 * Shows one pushed message. initData takes the message id from the launching intent, posts it as
 * JSON with the stored UUID header, and fills the title and body views from the reply. ButterKnife
 * binds the title bar in onCreate, and its back area finishes the screen through onViewClicked;
 * initView looks up the other views by id. A failed request swaps the content for the default
 * layout, and an HTTP 401 reply opens the login screen.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.NewsDetailBean;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CircleImageView;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class NewsDetailActivity extends BaseActivity {

    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private CircleImageView iv_news_icon;
    private CustomTextView tv_taxi_coupon;
    private CustomTextView tv_detail;
    private RelativeLayout rl_title;
    private LinearLayout ll_default;
    private String pushMessageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding happens right after setContentView, so tvTitle is set on the next line and the
        // back-area click is wired to onViewClicked.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.news_detail));
    }

    @Override
    public void initView() {
        iv_news_icon = (CircleImageView) findViewById(R.id.iv_news_icon);
        tv_taxi_coupon = (CustomTextView) findViewById(R.id.tv_taxi_coupon);
        tv_detail = (CustomTextView) findViewById(R.id.tv_detail);
        rl_title = (RelativeLayout)findViewById(R.id.rl_title);
        ll_default = (LinearLayout)findViewById(R.id.ll_default);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The id is sent as the only key of the body, {"messageId": id}, built with
        // buildRequestParams.
        pushMessageId = getIntent().getStringExtra("pushMessageId");
        Log.e("saaassssssee", pushMessageId + "------");
        LoadingDialogUtils.showDialog(this);
        // If no UUID is stored, the empty default is sent as the header value.
        String userUuid = PrefUtils.getString(this, "userUuid", "");
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("messageId", pushMessageId);
        Log.e("userUuid--->", userUuid + "--" + pushMessageId);
        String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.1:8011/app/msg/msgdetail.api"))
                        //设置request body的MediaType为json
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)//设置请求参数
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        ToastUtils.showMyToast(NewsDetailActivity.this, 1, "获取消息详情失败");
                        LoadingDialogUtils.dissmisDialog();
                        ll_default.setVisibility(View.VISIBLE);
                        rl_title.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("pushMessageId", response + "------");
                        LoadingDialogUtils.dissmisDialog();
                        if (response != null) {

                            try {
                                NewsDetailBean newsDetailBean = new Gson().fromJson(response, NewsDetailBean.class);
                                if (newsDetailBean.getCode() == 200) {
                                    if (newsDetailBean != null){
                                        rl_title.setVisibility(View.VISIBLE);
                                        String title = newsDetailBean.getData().getMessageTitle();
                                        String content = newsDetailBean.getData().getMessageContent();
                                        if (!TextUtils.isEmpty(title)){

                                            tv_taxi_coupon.setText(title);
                                        }
                                        if (!TextUtils.isEmpty(content)){

                                            tv_detail.setText(content);
                                        }
                                    }else {
                                        ll_default.setVisibility(View.VISIBLE);
                                        rl_title.setVisibility(View.GONE);
                                    }
                                }else {
                                    //失败
                                    if (newsDetailBean.getHttpCode() != 0){
                                        if (newsDetailBean.getHttpCode() == 401){
                                            //未登录或者登录失效 需要重新登录后查看
                                            showShortMsg("未登录或登录失效，请重新登录");
                                            StartActivityUtil.startActivityFromRight(NewsDetailActivity.this,LoginActivity.class);

                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    }
                });
    }

    /**
     * Serializes any object with a new Gson instance. For the one-entry map in initData this
     * yields a single-key JSON object.
     */
    public String buildRequestParams(Object params) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        return jsonStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding pairs with the bind in onCreate; the two bound fields are then cleared.
        ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
    }

    @OnClick({R.id.layout_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_left:
                exitApp.removeActivity(this);
                super.finish();
                break;
            default:
                break;
        }
    }
}
