/*
 * Lists the member's orders that can be invoiced and lets the user pick several of them. The
 * fetched list is filtered, shown through Check_Adapter, and each tap toggles an item while
 * updating the selected count n, the list of selected positions in moneyList and the running total
 * in amount. Confirming joins the selected order ids into a comma-separated string and passes it,
 * together with the total, to MyBillingActivity. The positions kept in moneyList index into mData,
 * so mData must not change while items are selected.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.adapter.Check_Adapter;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.TripBillingBean;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 行程开票
 */
public class TripBillingActivity extends BaseActivity {
    private List<TripBillingBean.DataBean.ListBean> mData;
    private ListView mListview;
    private Check_Adapter mAdapter;
    private LinearLayout ll_default;
    private Button btn_confirm;
    RelativeLayout layoutTitleLeft;
    TextView tvTitle;
    /**
     * Number of currently selected items; confirm does nothing but show a toast while it is 0.
     */
    private int n = 0;
    private String orderIdStr = "";
    /**
     * Selected list positions stored as strings, converted back with Integer.parseInt whenever
     * totals or ids are computed.
     */
    List<String> moneyList = new ArrayList<>();

    private String userId;
    /**
     * Total of the selected pay amounts, passed on as text in the "bill" extra.
     */
    private double amount;
    private String userUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_billing);
        userId = PrefUtils.getString(this,"userId","");
        userUuid = PrefUtils.getString(this,"userUuid","");
        // The request needs userId and userUuid, so they are read from preferences first.
        initDatas();
    }

    @Override
    public void initView() {
        layoutTitleLeft = (RelativeLayout)findViewById(R.id.layout_title_left);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        tvTitle.setText(getResources().getString(R.string.trip_billing));
        mListview = (ListView)findViewById(R.id.lv_coupon);
        ll_default = (LinearLayout)findViewById(R.id.ll_default);
        btn_confirm = (Button)findViewById(R.id.confirm);
    }

    @Override
    public void initListener() {
        layoutTitleLeft.setOnClickListener(this);
        mListview.setOnItemClickListener(new MyOnItemClickListner());
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }
    /**
     * Requests orders with status "5,6" for the stored member, with the UUID header, and fills or
     * refreshes the list.
     */
    private void initDatas() {
        LoadingDialogUtils.showDialog(this);

        Map<String,Object> mapHead = new HashMap<>();
        mapHead.put("memberId", userId);
        mapHead.put("orderStatus","5,6");
        String jsonHead = Json2String.buildRequestParams(mapHead);
        OkHttpUtils.postString().url(AppConfig.server("http://203.0.113.20:8031/app/orderlist/queryinvoicelist.api"))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID",userUuid)
                .content(jsonHead)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr",e.getMessage()+"------");
                        ToastUtils.showMyToast(TripBillingActivity.this,1,"获取列表失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LoadingDialogUtils.dissmisDialog();
                        TripBillingBean tripBillingBean = new Gson().fromJson(response, TripBillingBean.class);
                        if (tripBillingBean != null){
                            if (tripBillingBean.getCode() == 200){
                                mData = tripBillingBean.getData().getList();

                                Log.e("我的发票列表",tripBillingBean.getData().getTotalCount()+"------");
                                // Removes orders of type 4 or 5 and orders whose amount prints as
                                // "0.0". The i-- after remove checks again the item that slid into
                                // index i: with [type 4, type 5, C], both leading items are
                                // removed and C is checked at index 0.
                                for (int i = 0; i < mData.size(); i++) {
                                    String payAmount = mData.get(i).getPayAmount()+"";
                                    if (mData.get(i).getOrderType().equals("4") || mData.get(i).getOrderType().equals("5") || payAmount.equals("0.0")){
                                        mData.remove(i);
                                        i--;
                                    }
                                }
                                Log.e("开票列表====",mData.toString());
                                // The adapter is created on the first load; later loads hand it
                                // the new list and refresh it.
                                if (mAdapter == null){
                                    mAdapter = new Check_Adapter(TripBillingActivity.this,mData);
                                    mListview.setAdapter(mAdapter);
                                }else {
                                    mAdapter.setChecks(mData);
                                    mAdapter.notifyDataSetChanged();

                                }
                            }
                        }



                    }
                });

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm:
                if (n != 0){
                    // Maps each selected position to its order id and joins the ids in selection
                    // order, e.g. positions "2" then "0" with ids 15 and 9 give "15,9".
                    if (moneyList.size() > 0){
                        for (int i = 0; i < moneyList.size(); i++) {
                            long id = mData.get(Integer.parseInt(moneyList.get(i))).getId();
                            if (TextUtils.isEmpty(orderIdStr)){
                                orderIdStr =  id+"";

                            }else {
                                orderIdStr += ","+id;
                            }
                        }
                    }
                    Intent intent = new Intent(this,MyBillingActivity.class);
                    intent.putExtra("bill",amount+"");
                    intent.putExtra("orderIds",orderIdStr);
                    startActivity(intent);
                    finish();
                }else {
                    Toast.makeText(this,"请先选择",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.layout_title_left:
                finish();
                break;

            default:
                break;
        }
    }
    /**
     * Toggles the tapped item and then rebuilds the total from all remaining selections, so the
     * result does not depend on earlier rounding.
     */
    private class MyOnItemClickListner implements android.widget.AdapterView.OnItemClickListener {
        private String item0_money;
        private int item0;


        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            TripBillingBean.DataBean.ListBean myCouponListBean = mData.get(position);
            if (myCouponListBean.isChecked()) {
                myCouponListBean.setChecked(false);
                n--;
                double bb = 0;
                // Deletes every entry equal to the tapped position; i-- keeps the loop from
                // skipping the entry that moves into the removed slot.
                for (int i = 0; i < moneyList.size(); i++) {
                    String pp = String.valueOf(position);
                    if (moneyList.get(i).equals(pp)){
                        moneyList.remove(i);
                        i--;
                    }
                }


                if (moneyList.size() > 0){
                    //当数据长度大于0的时候，暂时确认下面的价格跟着一起变化
                    for (int i = 0; i < moneyList.size(); i++) {
                        double payAmount = mData.get(Integer.parseInt(moneyList.get(i))).getPayAmount();

                        // Adds through BigDecimal built from Double.toString, so 0.1 plus 0.2
                        // gives 0.3 rather than 0.30000000000000004.
                        BigDecimal b1 = new BigDecimal(Double.toString(bb));
                        BigDecimal b2 = new BigDecimal(Double.toString(payAmount));
                        bb = b1.add(b2).doubleValue();


                    }
                }
                btn_confirm.setText("确认("+bb+")");
                amount = bb;

            }else {
                myCouponListBean.setChecked(true);
                n++;
                double aa = 0;
                // The position is added before summing, so the new item is included in the total
                // shown on the button.
                moneyList.add(String.valueOf(position));

                if (moneyList.size() > 0){
                    //当数据长度大于0的时候，暂时确认下面的价格跟着一起变化
                    for (int i = 0; i < moneyList.size(); i++) {
                        double payAmount = mData.get(Integer.parseInt(moneyList.get(i))).getPayAmount();

                        BigDecimal b1 = new BigDecimal(Double.toString(aa));
                        BigDecimal b2 = new BigDecimal(Double.toString(payAmount));
                        aa = b1.add(b2).doubleValue();


                    }
                }
                btn_confirm.setText("确认("+aa+")");
                amount = aa;

            }
            // The confirm button is enabled here once at least one item is selected.
            if (n != 0){
                btn_confirm.setEnabled(true);
            }
            // The adapter is refreshed so that each row's check state matches the toggled beans.
            mAdapter.setChecks(mData);
            mAdapter.notifyDataSetChanged();


        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        layoutTitleLeft = null;
        tvTitle = null;
    }
}
