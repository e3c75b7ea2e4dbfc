/*
 * Lists the coupons for the member whose id is stored as userId. When the activity is opened with
 * the waitPay extra, the user can pick one coupon for a pending order. onCreate reads userId and
 * userUuid from PrefUtils and calls getCouponData, which posts memberId as JSON. On a 200 response
 * it fills lv_coupon through TestListViewAdapter, or shows ll_default when the list is empty. In
 * picking mode, tapping a row returns that coupon's amount and ids to the caller with result code
 * 888 and finishes.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.adapter.TestListViewAdapter;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.CouponBean;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.AutoListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class CouponActivity extends BaseActivity {


    RelativeLayout layoutTitleLeft;
    TextView tvTitle;
    private TestListViewAdapter myTripAdapter;
    private LinearLayout llDefault;
    private AutoListView lvTrip;
    private ListView lv_coupon;
    List<CouponBean.DataBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Replaced on each successful response. The item listener indexes it by the clicked position,
     * so it must be the same list the adapter shows.
     */
    private List<CouponBean.DataBean.ListBean> list;
    private LinearLayout ll_default;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon2);

        /**
         * 打车行程发起乘车过来的 优惠券的选择优惠券实现给改订单价格*/

        String waitPay = getIntent().getStringExtra("waitPay");

        // Only the exact value "waitPay" adds the item listener; any other value or no extra
        // leaves the rows without selection.
        if (!TextUtils.isEmpty(waitPay) && waitPay.equals("waitPay")) {
            lv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    Bundle bundle = new Bundle();  //创建Bundle对象
                    // The voucher amount, the coupon id as text and getDiscountId are returned
                    // under couponMoney, discountId and discountMemberId.
                    bundle.putString("couponMoney", list.get(position).getFreeVoucher());
                    bundle.putString("discountId", String.valueOf(list.get(position).getId()));
                    bundle.putString("discountMemberId", list.get(position).getDiscountId());
                    Log.e("discountId-->", list.get(position).getFreeCondition() + "==" + String.valueOf(list.get(position).getId()));

                    // Reuses the launching intent to carry the result, so its original extras,
                    // such as waitPay, travel back with the chosen coupon.
                    getIntent().putExtras(bundle);
                    // The caller has to check for result code 888 to receive a chosen coupon.
                    setResult(888, getIntent());


                    finish();
                }
            });
        }

        tvTitle.setText(getResources().getString(R.string.coupon));
        // Empty strings are passed on when no ids are stored; the request is still sent.
        String userId = PrefUtils.getString(this, "userId", "");
        String userUuid = PrefUtils.getString(this, "userUuid", "");

        getCouponData(userId, userUuid);
    }


    @Override
    public void initView() {

        layoutTitleLeft = (RelativeLayout) findViewById(R.id.layout_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lv_coupon = (ListView) findViewById(R.id.lv_coupon);
        ll_default = (LinearLayout) findViewById(R.id.ll_default);

    }

    @Override
    public void initListener() {
        // Passing this compiles only because BaseActivity is a View.OnClickListener, and onClick
        // below overrides its handler.
        layoutTitleLeft.setOnClickListener(this);

    }

    @Override
    public void initData() {


    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void getCouponData(final String userId, String userUuid) {
        // The loading dialog is dismissed on both the error path and the response path.
        LoadingDialogUtils.showDialog(this);
        Log.e("couponUserId--->", userId);
        Map<String, Object> mapHead = new HashMap<String, Object>();
        mapHead.put("memberId", userId);
        Log.e("couponUserId--->", userId);
        // The body holds only memberId, turned into JSON by Json2String.buildRequestParams.
        String jsonHead = Json2String.buildRequestParams(mapHead);

        // userUuid is sent in the UUID header, not in the body.
        OkHttpUtils.postString()
                .url(AppConfig.server("http://203.0.113.10:8021/app/discount/querydiscount.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        // On failure the list keeps whatever it showed before.
                        ToastUtils.showMyToast(CouponActivity.this, 1, "获取消息列表失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("couponResponse", response + "------");
                        LoadingDialogUtils.dissmisDialog();

                        // Gson returns null for an empty body, hence the null check. Malformed
                        // JSON throws from inside this callback instead of reaching onError.
                        CouponBean couponBean = new Gson().fromJson(response, CouponBean.class);
                        if (couponBean != null) {
                            // Code 200 with data fills the list and 500 shows a short message; any
                            // other code leaves the screen as it is.
                            if (couponBean.getCode() == 200) {
                                if (couponBean.getData() != null) {
                                    list = couponBean.getData().getList();
                                    if (list != null && list.size() > 0) {
                                        TestListViewAdapter mMyAdapter = new TestListViewAdapter(CouponActivity.this, list);
                                        if (lv_coupon != null) {
                                            lv_coupon.setAdapter(mMyAdapter);
                                        }

                                    } else {


                                        // An empty or null list swaps the list view for the
                                        // ll_default placeholder. When the code is 200 but data is
                                        // null, neither change happens.
                                        lv_coupon.setVisibility(View.GONE);
                                        ll_default.setVisibility(View.VISIBLE);

                                    }
                                }
                            } else if (couponBean.getCode() == 500) {
                                showShortMsg("系统异常");
                            }
                        }


                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
