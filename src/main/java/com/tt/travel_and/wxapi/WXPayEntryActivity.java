/*
 * Receives WeChat SDK responses and turns them into app events or toasts. onCreate and onNewIntent
 * hand the incoming intent to the IWXAPI, which calls back onReq or onResp. A payment response
 * becomes a PayResponseBean posted on the default EventBus, while a share response shows a toast.
 * Most paths then close the activity.
 */
package com.tt.travel_and.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.base.activity.RootActivity;
import com.tt.travel_and.databinding.ActivityWxResultBinding;
import com.tt.travel_and.pay.bean.PayResponseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调
 */
public class WXPayEntryActivity extends RootActivity<ActivityWxResultBinding> implements
        IWXAPIEventHandler {

    /**
     * Created in onCreate. onNewIntent relies on it already existing.
     */
    public IWXAPI api;

    @Override
    public ActivityWxResultBinding attachBinding() {
        return ActivityWxResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 要在onCreate方法中加入创建IWXAPI对象并调用其handleIntent方法的代码
         * 否则 onReq(BaseReq req)、onResp(BaseResp resp) 将不被回调
         */
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Dispatches the intent that launched the activity, which is what leads to onReq or onResp
        // being called.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one, then dispatches
        // it the same way as onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 微信发送给第三方应用的请求，此处不处理
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     *
     * baseResp.errCode的错误码说明
     * 0 成功
     * -1 错误
     * -2 用户取消
     * @param baseResp 含有发送请求错误码和错误信息提示
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // 5：支付结果，2：分享结果
        if (baseResp.getType() == 5) {
            // For example, errCode 0 posts a bean with payType 1, paySuc true and the raw
            // response. Codes -1 and -2 post paySuc false without the response.
            PayResponseBean payResponseBean = new PayResponseBean();
            switch (baseResp.errCode) {
                case 0:
                    payResponseBean.setBaseResp(baseResp);
                    payResponseBean.setPayType(1);//微信支付
                    payResponseBean.setPaySuc(true);
                    EventBus.getDefault().post(payResponseBean);//发送事件
                    finish();
                    break;
                case -1:
                    payResponseBean.setPayType(1);
                    payResponseBean.setPaySuc(false);
                    EventBus.getDefault().post(payResponseBean);
                    finish();
                    break;

                case -2:
                    payResponseBean.setPayType(1);
                    payResponseBean.setPaySuc(false);
                    EventBus.getDefault().post(payResponseBean);
                    finish();
                    break;
            }
            // Runs for every payment response, so an errCode other than 0, -1 or -2 closes the
            // screen without posting any event.
            finish();
        } else {
            // Response types other than 5 and 2 pass through here without a toast or finish,
            // leaving the activity open.
            if (baseResp.errCode == 0) {
                //分享成功
                if (baseResp.getType() == 2) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                //分享失败
                if (baseResp.getType() == 2) {
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }


    }
}
