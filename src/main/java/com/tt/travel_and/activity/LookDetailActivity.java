/*
 * Shows the fare breakdown of one order. initData reads havePayType and orderId from the launching
 * Intent. For the values "1" or "2", getLookDetail posts the order id as JSON and fills the fee
 * views from the parsed LookDetailBean when the reply code is 200. The title views are bound by
 * ButterKnife in onCreate, while the fee views are looked up by hand in initView, so initView must
 * have run before initData or a reply touches them. havePayType decides whether the total shows
 * the paid or the order amount and whether the pay-type row stays visible.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.LookDetailBean;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.LogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.RetainedDecimalUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * <p>
 * Title: LookDetailActivity
 * </p>
 * <p>
 * Description:查看明细的Activity
 * </p>
 */
public class LookDetailActivity extends BaseActivity {

    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;


    /**
     * Fee views are plain fields filled by findViewById in initView, not by ButterKnife, so they
     * stay null until initView runs.
     */
    private CustomTextView tv_total_money;//总额
    private  CustomTextView tv_start_price;//起步价

    private  CustomTextView tv_mileage;//里程
    private  CustomTextView tv_mileage_price;//里程费

    private  CustomTextView tv_time;//时长
    private  CustomTextView tv_time_price;//时长费

    private CustomTextView tv_night_price;//夜间服务费

    private  CustomTextView tv_pay_type;//支付方式
    private RelativeLayout rl_pay_type;//支付方式

    private CustomTextView coupon_price;

    /**
     * Intent extra: "1" means paid and "2" means unpaid, and any other value, including null,
     * skips the request entirely.
     */
    private String havePayType;
    private String orderId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_detail);
        ButterKnife.bind(this);
        // Needs ButterKnife.bind first, otherwise tvTitle is still null here.
        tvTitle.setText(getResources().getString(R.string.look_detail));

    }

    @Override
    public void initView() {
        tv_total_money = (CustomTextView) findViewById(R.id.tv_total_money);
        tv_start_price = (CustomTextView) findViewById(R.id.tv_start_price);

        tv_mileage = (CustomTextView) findViewById(R.id.tv_mileage);
        tv_mileage_price = (CustomTextView) findViewById(R.id.tv_mileage_price);

        tv_time = (CustomTextView) findViewById(R.id.tv_time);
        tv_time_price = (CustomTextView) findViewById(R.id.tv_time_price);

        tv_night_price = (CustomTextView) findViewById(R.id.tv_night_price);
        tv_pay_type = (CustomTextView) findViewById(R.id.tv_pay_type);
        rl_pay_type = (RelativeLayout) findViewById(R.id.rl_pay_type);
        coupon_price= (CustomTextView) findViewById(R.id.coupon_price);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {


        havePayType=getIntent().getStringExtra("havePayType");
        orderId = getIntent().getStringExtra("orderId");
        Log.e("===sfswwwwww===",havePayType+"--"+orderId);

        // The string is checked for emptiness before equals so a missing extra cannot throw.
        if (!TextUtils.isEmpty(havePayType)&&havePayType.equals("1")){
            getLookDetail(orderId);

        }else if (!TextUtils.isEmpty(havePayType)&&havePayType.equals("2")){
            // Unpaid orders have no payment method, so the pay-type row is hidden before loading.
            rl_pay_type.setVisibility(View.GONE);
            getLookDetail(orderId);
        }



    }


    //获取明细
    public void getLookDetail(String orderId) {

        // The stored user id is sent as the UUID header and falls back to an empty string if none
        // is saved.
        String userUuid = PrefUtils.getString(LookDetailActivity.this, "userUuid", "");
        LoadingDialogUtils.showDialog(LookDetailActivity.this);

        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderId);
        // The body is a one-key JSON object, for example {"orderId":"42"} for an id of 42.
        final String jsonHead = buildRequestParams(mapHead);
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.20:8031/app/orderlist/orderdetail.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure only a toast is shown and the dialog is dismissed,
                        // so the fee views keep their layout defaults.
                        ToastUtils.showMyToast(LookDetailActivity.this, 1, "获取明细失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("eeeeeeee", response + "--------");
                        // The loading dialog is dismissed before parsing so it closes even when
                        // the body cannot be parsed.
                        LoadingDialogUtils.dissmisDialog();
                        // Only JsonSyntaxException is caught, so a payAmount that Double.valueOf
                        // cannot read is not handled here.
                        try {
                            if (response != null) {
                                LookDetailBean lookDetailBean = new Gson().fromJson(response, LookDetailBean.class);
                                if (lookDetailBean != null) {
                                    if (lookDetailBean.getCode() == 200) {
                                        ToastUtils.showMyToast(LookDetailActivity.this, 0, "获取明细成功");

                                        String payAmount = lookDetailBean.getData().getPayAmount();//实付金额
                                        LogUtils.e(payAmount,"payAmount======="+payAmount);
                                        // An empty payAmount leaves aDouble at 0.0, and the coupon
                                        // line below then shows zero instead of subtracting.
                                        Double aDouble = 0.0;
                                        if (!TextUtil.isEmpty(payAmount)) {
                                            aDouble = Double.valueOf(payAmount);
                                        }


                                        double orderAmount = lookDetailBean.getData().getOrderAmount();//实际金额总价


                                        double distance = lookDetailBean.getData().getDistance();//总公里数
                                        BigDecimal b = new BigDecimal(distance);
                                        // Rounds half up to two decimals, for example 3.456
                                        // becomes 3.46. That value is shown as the distance and
                                        // multiplied by 1.7, giving about 5.882 for the mileage
                                        // fee.
                                        double chargeMeter=b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//里程费四舍五入保留两位小数
                                        String strDistance = RetainedDecimalUtils.doubleToString(chargeMeter);
                                        double resultMileage = chargeMeter * 1.7;
                                        String strresult = RetainedDecimalUtils.doubleToString(resultMileage);//计价公里数乘单价





                                        long orderMinutes = lookDetailBean.getData().getOrderMinutes();//总时长(分钟)
                                        BigDecimal bt = new BigDecimal(orderMinutes);
                                        // A whole minute count gains no fraction from the scale,
                                        // so 15 stays 15.0, and times 0.3 it gives 4.5 for the
                                        // time fee.
                                        double chargeMeterDuration=bt.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//计价时长四舍五入保留两位小数
                                        String strOrderMinutes = RetainedDecimalUtils.doubleToString(chargeMeterDuration);
                                        double dOrderMinutes = chargeMeterDuration * 0.3;
                                        String strOrderMintes = RetainedDecimalUtils.doubleToString(dOrderMinutes);


                                        long nightMinutes = lookDetailBean.getData().getNightMinutes();//夜间服务费
                                        // Not rounded and printed with String.valueOf, so 10 night
                                        // minutes show as ￥3.0.
                                        double dNightMinutes = nightMinutes * 0.3;
                                        String strNightMinutes =String.valueOf(dNightMinutes);


                                        if (!TextUtil.isEmpty(payAmount)) {
                                            // The discount is the order amount minus the amount
                                            // paid, for example 30.0 - 25.5 shows as -￥4.5. The
                                            // difference is printed unrounded.
                                            double v = orderAmount - aDouble;
                                            coupon_price.setText("-￥" + v);
                                        } else {
                                            coupon_price.setText("-￥" + 0.0);
                                        }




                                        String payType = lookDetailBean.getData().getPayType();//支付方式


                                        // The same havePayType read in initData picks the total:
                                        // the raw payAmount string when paid, the numeric
                                        // orderAmount when unpaid.
                                        if (!TextUtils.isEmpty(havePayType)&&havePayType.equals("1")){//已付款


                                            tv_total_money.setText(payAmount);

                                        }else if (!TextUtils.isEmpty(havePayType)&&havePayType.equals("2")){//没付款
                                            tv_total_money.setText(String.valueOf(orderAmount));
                                        }
                                        if (!TextUtil.isEmpty(strDistance)) {
                                            tv_mileage.setText("里程(" + strDistance + ")公里");
                                        } else {
                                            tv_mileage.setText("里程(0.0)公里");
                                        }

                                        if (!TextUtils.isEmpty(strresult)) {
                                            tv_mileage_price.setText("￥" + strresult);
                                        } else {
                                            tv_mileage_price.setText("￥" + 0.0);
                                        }

                                        if (!TextUtils.isEmpty(strOrderMinutes)) {
                                            tv_time.setText("时长费(" + strOrderMinutes + ")分钟");
                                        } else {
                                            tv_time.setText("时长费(0.0)分钟");
                                        }

                                        if (!TextUtils.isEmpty(strOrderMintes)) {
                                            tv_time_price.setText("￥" + strOrderMintes);
                                        } else {
                                            tv_time_price.setText("￥" + 0.0);
                                        }


                                        if (!TextUtils.isEmpty(strNightMinutes)) {
                                            tv_night_price.setText("￥" + strNightMinutes);
                                        } else {
                                            tv_night_price.setText("￥" + 0.0);
                                        }

                                        // Codes "1", "2" and "3" map to fixed labels and any other
                                        // non-empty code falls to the last label. An empty code
                                        // leaves the view unchanged.
                                        if (!TextUtils.isEmpty(payType)) {
                                            if (payType.equals("1")) {
                                                tv_pay_type.setText("支付宝支付");
                                            } else if (payType.equals("2")) {
                                                tv_pay_type.setText("微信支付");
                                            } else if (payType.equals("3")) {
                                                tv_pay_type.setText("现金支付");
                                            } else {
                                                tv_pay_type.setText("优惠付款");
                                            }

                                        }

                                    } else if (lookDetailBean.getHttpCode() != 0) {
                                        // Only a non-200 reply with httpCode 401 gets a response
                                        // here: a login prompt and a move to LoginActivity. Other
                                        // codes are ignored silently.
                                        if (lookDetailBean.getHttpCode() == 401) {//未登录或登录失效
                                            showShortMsg("未登录或登录失效，请重新登录");
                                            StartActivityUtil.startActivityFromRight(LookDetailActivity.this, LoginActivity.class);
                                        }
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    //将对象转成json序列
    public String buildRequestParams(Object params) {
        // Serializes any object with a default Gson, so map keys become JSON field names.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);
        return jsonStr;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which clears the two bound fields through the
        // generated unbind.
        ButterKnife.unbind(this);
        layoutTitleLeft=null;
        tvTitle=null;
    }

    @OnClick(R.id.layout_title_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_left:
                // The activity is removed from exitApp before finishing, so that list does not
                // keep a reference to a finished screen.
                exitApp.removeActivity(LookDetailActivity.this);
                super.finish();
                break;
        }
    }



}
