/*
 * Shows the trips of the member whose userId is stored in preferences, in two parts: header rows
 * for orders still open and a paged list of finished orders below them. Both parts post a JSON
 * body built by buildRequestParams to the same order-list endpoint with the stored UUID header,
 * asking for statuses 1 to 4 for the headers and 5 to 8 for the list. Open orders are split by
 * order type into an immediate header and a reserved header, each filled from shared scratch
 * fields and wired to open the screen that matches the order status. Finished pages are requested
 * 700 ms after a refresh or load-more through handler, whose messages replace or extend list
 * before the adapter is notified. Tapping a finished row opens the paid-order screen for status 5
 * or shows a toast for status 8.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.adapter.TripListAdapter2;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.FirstLevelData;
import com.tt.travel_and.bean.NoFinishAppointBean;
import com.tt.travel_and.bean.OrderListBean;
import com.tt.travel_and.util.DateTimeUtils;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.StartActivityUtil;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.AutoListView2;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 我的行程(历史行程)
 */
public class MyTripActivity extends BaseActivity implements AdapterView.OnItemClickListener, AutoListView2.OnRefreshListener, AutoListView2.OnLoadListener {
    private View headerView;
    @Bind(R.id.layout_title_left)
    RelativeLayout layoutTitleLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_default)
    LinearLayout llDefault;
    @Bind(R.id.lv_trip)
    AutoListView2 lvTrip;
    @Bind(R.id.news_listview)
    ListView news_listview;
    /**
     * l_startTime, l_createTime and the status, id, address and coordinate strings below are
     * shared scratch state. ergodicNormalList and ergodicAppointList overwrite them for each open
     * order. doNormalNoFinish_1 and jumpCorrespondingPage_1 read some of them back directly
     * instead of through their parameters.
     */
    private long l_startTime;
    private long l_createTime;
    private String startJing;
    private String startWei;
    private String norOrderStatus;
    private String normalOrderId;
    private String normalDriverId;
    private String userUuid;
    private long norTime;
    private long createTime;
    private long vehicleId;
    private String userId;
    private CustomTextView ctv_run_title;
    private CustomTextView tv_time_title;
    private CustomTextView tv_start_posi_title;
    private CustomTextView tv_end_order_title;
    private RelativeLayout rl_no_order;
    private LinearLayout ll_no_finish_title;
    private RelativeLayout rl_nofinish_order;
    private RelativeLayout rl_finish_order;
    private String norOrderId;
    private String norDriverId;
    private String normalStates;
    private Intent intent;
    private CustomTextView tv_appoint_order;
    private CustomTextView tv_time_order;
    private String norOrderStart;
    private String driverId;
    private CustomTextView ctv_run_title2;
    private CustomTextView tv_time_title2;
    private CustomTextView tv_start_posi_title2;
    private CustomTextView tv_end_order_title2;
    private LinearLayout ll_no_finish_title2;
    private String norOrderEnd;
    private TripListAdapter2 myTripAdapter;
    private long appointPlaceTime;
    private String titleOrderStatus;
    private String backTripFlag;
    private String endJing;
    private String endWei;
    private long time;
    private String orderStates;
    private String orderId;
    private String orderEnd;
    private String orderStart;
    private String orderStates_title;
    private String startTime;
    private Double startLat;
    private Double startLon;
    private Double endLat;
    private Double endLon;
    private Double norStartLat;
    private Double norStartLon;
    private Double norEndLat;
    private Double norEndLon;
    private String orderType;
    private long callTime;
    private List<FirstLevelData> mDatas = new ArrayList<>();
    //当前页码
    private int pageNo = 1;
    /**
     * Type of the order that classificationOrder visited last. It decides which ergodic method may
     * go on to fill its header.
     */
    private String mType;
    boolean isFlag1 = false;
    boolean isFlag2 = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_trip);
        BaseApplication.getApp().addActivity(this);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.my_trip));
    }

    @Override
    public void initView() {
        layoutTitleLeft = (RelativeLayout) findViewById(R.id.layout_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        llDefault = (LinearLayout) findViewById(R.id.ll_default);
        lvTrip = (AutoListView2) findViewById(R.id.lv_trip);
        tv_time_order = (CustomTextView) findViewById(R.id.tv_time_order);
        rl_no_order = (RelativeLayout) findViewById(R.id.rl_no_order);
        rl_nofinish_order = (RelativeLayout) findViewById(R.id.rl_nofinish_order);
        rl_finish_order = (RelativeLayout) findViewById(R.id.rl_finish_order);
        ll_no_finish_title = (LinearLayout) findViewById(R.id.ll_no_finish_title);
        ctv_run_title = (CustomTextView) findViewById(R.id.ctv_run_title);
        tv_time_title = (CustomTextView) findViewById(R.id.tv_time_title);
        tv_start_posi_title = (CustomTextView) findViewById(R.id.tv_start_posi_title);
        tv_end_order_title = (CustomTextView) findViewById(R.id.tv_end_order_title);
        tv_appoint_order = (CustomTextView) findViewById(R.id.tv_appoint_order);

        ll_no_finish_title2 = (LinearLayout) findViewById(R.id.ll_no_finish_title2);
        ctv_run_title2 = (CustomTextView) findViewById(R.id.ctv_run_title2);
        tv_time_title2 = (CustomTextView) findViewById(R.id.tv_time_title2);
        tv_start_posi_title2 = (CustomTextView) findViewById(R.id.tv_start_posi_title2);
        tv_end_order_title2 = (CustomTextView) findViewById(R.id.tv_end_order_title2);
    }

    /**
     * Of the click sources set here, only layout_title_left has a case in onClick.
     * ll_no_finish_title keeps this listener only until doNormalNoFinish_1 replaces it, because a
     * view holds a single click listener.
     */
    @Override
    public void initListener() {
        layoutTitleLeft.setOnClickListener(this);
        rl_nofinish_order.setOnClickListener(this);
        rl_finish_order.setOnClickListener(this);
        lvTrip.setOnItemClickListener(this);
        lvTrip.setOnRefreshListener(this);
        lvTrip.setOnLoadListener(this);

        rl_no_order.setOnClickListener(this);
        ll_no_finish_title.setOnClickListener(this);

    }

    /**
     * The adapter wraps list, which handleMessage fills in place. Both requests start here: the
     * header request is sent at once, while onRefresh resets pageNo to 1 and schedules page 1 of
     * the finished list 700 ms later. backTripFlag is only logged.
     */
    @Override
    public void initData() {
        backTripFlag = getIntent().getStringExtra("backTripFlag");
        Log.e("backTripFlag", backTripFlag + "-----");
        userUuid = PrefUtils.getString(this, "userUuid", "");
        userId = PrefUtils.getString(this, "userId", "");
        //设置已完成订单列表的适配器
        myTripAdapter = new TripListAdapter2(this, list);
        lvTrip.setAdapter(myTripAdapter);
        //获取未完成订单,并刷新已完成订单列表
        doTripListServerTitle(userId, userUuid);
        onRefresh();

    }

    //获取未完成订单的头部数据
    public void doTripListServerTitle(final String userId, String userUuid) {
        // Asks for one page of up to 15 orders in statuses 1 to 4. Here page and pageSize are sent
        // as strings, unlike the numbers that doTripListServer sends. The loading dialog is
        // dismissed on both outcomes. A non-200 code, null data or an empty list leaves the header
        // rows untouched.
        LoadingDialogUtils.showDialog(this);
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderStatus", "1,2,3,4");
        mapHead.put("memberId", "" + userId);
        mapHead.put("page", "1");
        mapHead.put("pageSize", "15");
        Log.e("memberId", userId + "--" + userUuid + "--" + pageNo + "--10");
        String jsonHead = buildRequestParams(mapHead);

        OkHttpUtils.postString().url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/queryorderlist.api"))
                .addHeader("UUID", userUuid)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonHead).build().execute(new StringCallback() {
            private long callTime;
            private String orderType;
            private long startTime;

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("rrrrrrrr", e.getMessage() + "------");
                LoadingDialogUtils.dissmisDialog();
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("rrasddccdsdfdf--->", response + "------");
                LoadingDialogUtils.dissmisDialog();
                final NoFinishAppointBean noFinishAppointBean = new Gson().fromJson(response, NoFinishAppointBean.class);
                if (noFinishAppointBean != null && noFinishAppointBean.getCode() == 200) {
                    if (noFinishAppointBean.getData() != null) {
                        //获取未完成订单的集合
                        List<NoFinishAppointBean.DataBean.ListBean> mNoFinishOrderList = noFinishAppointBean.getData().getList();
                        if (mNoFinishOrderList != null && mNoFinishOrderList.size() > 0) {
                            //遍历集合,对其进行分类,分为立即用车的订单和预约用车的订单
                            classificationOrder(mNoFinishOrderList);

                        }
                    }
                }
            }
        });
    }

    //对订单信息进行分类,分为立即用车的订单和预约用车的订单
    List<NoFinishAppointBean.DataBean.ListBean> normalList = new ArrayList<>();
    /**
     * Both lists are fields, so an order of one type still sees the list left behind by an earlier
     * order of the other type.
     */
    List<NoFinishAppointBean.DataBean.ListBean> apponitList = new ArrayList<>();

    /**
     * Each order of type 1 or 4 replaces normalList with a new one-element list, and each order of
     * type 2 or 5 does the same to apponitList, so each list holds at most the latest order of its
     * kind. haveNoFinishOrder runs after every order with both lists. The mType check inside the
     * ergodic methods lets only the list that matches the current order's type reach a header.
     * Example: for [A type 1, B type 2], the first pass fills the immediate header from A. The
     * second pass keeps normalList = [A], reloads the scratch fields from A, then from B, and
     * fills only the reserved header.
     */
    private void classificationOrder(List<NoFinishAppointBean.DataBean.ListBean> mNoFinishOrderList) {
        for (int i = 0; i < mNoFinishOrderList.size(); i++) {
            //1、4为立即用车的订单类型,2、5为预约用车的订单类型
            mType = mNoFinishOrderList.get(i).getOrderType();
            if (!TextUtils.isEmpty(mType) && (mType.equals("1") || mType.equals("4"))) {
                normalList = new ArrayList<>();
                normalList.add(mNoFinishOrderList.get(i));
            }
            if (!TextUtils.isEmpty(mType) && (mType.equals("2") || mType.equals("5"))) {
                apponitList = new ArrayList<>();
                apponitList.add(mNoFinishOrderList.get(i));
            }
            haveNoFinishOrder(normalList,apponitList,mType);//遍历集合之后分为两类DataList进行判断处理
                Log.e("111111222222", normalList.size() + "==" + apponitList.size() + "====" + mType);
        }
        Log.e("wewewewewewe===", normalList.size() + "==" + apponitList.size() + "====" + mType);

    }

    //有未完成订单跳转到相应的处理界面
    private void haveNoFinishOrder(final List<NoFinishAppointBean.DataBean.ListBean> normalList, List<NoFinishAppointBean.DataBean.ListBean> apponitList, String mType) {
        // Shows each header row whose list is non-empty and lets its ergodic method refresh the
        // scratch fields. The immediate list is processed before the reserved one, so when both
        // lists are non-empty the fields end up holding the reserved order's values.
        Log.e("cesNormalList", normalList.size() + "==" + apponitList.size() + "====" + mType);
        if (normalList != null && normalList.size() > 0) {
            ll_no_finish_title.setVisibility(View.VISIBLE);
            ergodicNormalList(normalList, mType);
            Log.e("99999999aaaaaa", normalList.size() + "===" + mType);
        }
        if (apponitList != null && apponitList.size() > 0) {
            ll_no_finish_title2.setVisibility(View.VISIBLE);
            ergodicAppointList(apponitList, mType);
            Log.e("99999999aaaaaa", normalList.size() + "===" + mType);
        }
    }

    //遍历预约订单的过程集合
    private void ergodicAppointList(List<NoFinishAppointBean.DataBean.ListBean> apponitList, String mType) {
        // Copies the order into the shared scratch fields. Every field except l_createTime is read
        // from index 0; that is the same element as index i, because classificationOrder never
        // passes more than one element. appointPlaceTime comes from getOrderCalltime and is the
        // time this header shows. The coordinates become strings through String.valueOf. The
        // reserved header is filled only when mType is 2 or 5.
        Log.e("wewewewewewe===", apponitList.size() + "====" + mType);
        for (int i = 0; i < apponitList.size(); i++) {
            normalStates = apponitList.get(0).getOrderStatus();
            long longOrderId = apponitList.get(0).getId();
            normalOrderId = String.valueOf(longOrderId);
            long objectDriverId = apponitList.get(0).getDriverId();
            normalDriverId = String.valueOf(objectDriverId);
            vehicleId = apponitList.get(0).getVehicleId();
            norOrderStart = apponitList.get(0).getOrderStart();
            norOrderEnd = apponitList.get(0).getOrderEnd();
            appointPlaceTime = apponitList.get(0).getOrderCalltime();
            l_createTime = apponitList.get(i).getCreateTime();
            Log.e("ergodicList", norOrderStart + "==" + norOrderEnd + "---" + appointPlaceTime + "=======" + mType);
            //纬度
            double douStartJing = apponitList.get(0).getStartLat();
            startJing = String.valueOf(douStartJing);
            //经度
            double douStartWei = apponitList.get(0).getStartLon();
            startWei = String.valueOf(douStartWei);
            //纬度
            double douEndJing = apponitList.get(0).getEndLat();
            endJing = String.valueOf(douEndJing);
            //经度
            double douEndWei = apponitList.get(0).getEndLon();
            endWei = String.valueOf(douEndWei);
            appointPlaceTime = apponitList.get(0).getOrderCalltime();
        }
        if (!TextUtils.isEmpty(mType) && (mType.equals("2") || mType.equals("5"))) {
            doNormalNoFinish_2(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei, appointPlaceTime, norOrderStart, norOrderEnd);
        }
    }

    //预约订单未完成操作
    private void doNormalNoFinish_2(final String normalStates, final String normalOrderId, final String normalDriverId, final String startJing, final String startWei, final String endJing, final String endWei, long appointPlaceTime, String norOrderStart, String norOrderEnd) {
        // Fills the reserved header. Statuses 1 to 4 each map to a label, and all four show the
        // call time as formatted by DateTimeUtils.times, which is skipped when it returns an empty
        // string. Any other status leaves ctv_run_title2 and tv_time_title2 unchanged, and row
        // clicks then do nothing.
        Log.e("cesTripState", "订单状态-->" + normalStates + "订单类型-->" + mType);
        tv_appoint_order.setText("预约");
        if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
            ctv_run_title2.setText("未接单");

        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
            ctv_run_title2.setText("等待接驾");

        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
            ctv_run_title2.setText("进行中");

        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
            ctv_run_title2.setText("待支付");
        }
        if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(appointPlaceTime))) {
                tv_time_title2.setText(DateTimeUtils.times(appointPlaceTime));
            }
        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(appointPlaceTime))) {
                tv_time_title2.setText(DateTimeUtils.times(appointPlaceTime));
            }
        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(appointPlaceTime))) {
                tv_time_title2.setText(DateTimeUtils.times(appointPlaceTime));
            }
        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(appointPlaceTime))) {
                tv_time_title2.setText(DateTimeUtils.times(appointPlaceTime));
            }
        }
        tv_start_posi_title2.setText(norOrderStart);
        tv_end_order_title2.setText(norOrderEnd);
        // The listener captures the parameters, which shadow the fields of the same names. A later
        // ergodic pass therefore does not change where this row leads, and each call replaces the
        // previous listener on the row.
        ll_no_finish_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单状态: 1.待接单, 2.待接驾, 3.进行中, 4.待支付
                if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
                    jumpCorrespondingPage_1(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);

                } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
                    jumpCorrespondingPage_2(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);

                } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
                    jumpCorrespondingPage_3(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);

                } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
                    jumpCorrespondingPage_4(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);


                }
            }
        });

    }

    //遍历立即订单的过程集合
    private void ergodicNormalList(List<NoFinishAppointBean.DataBean.ListBean> normalList, String mType) {
        // Does the same copying as ergodicAppointList for the immediate list. Here each value is
        // read from index i, except vehicleId, and getOrderStarttime is also stored in
        // l_startTime. The values reach doNormalNoFinish_1 only when mType is 1 or 4.
        for (int i = 0; i < normalList.size(); i++) {
            normalStates = normalList.get(i).getOrderStatus();
            long longOrderId = normalList.get(i).getId();
            normalOrderId = String.valueOf(longOrderId);
            long objectDriverId = normalList.get(i).getDriverId();
            normalDriverId = String.valueOf(objectDriverId);
            vehicleId = normalList.get(0).getVehicleId();
            norOrderStart = normalList.get(i).getOrderStart();
            norOrderEnd = normalList.get(i).getOrderEnd();
            l_createTime = normalList.get(i).getCreateTime();
            l_startTime = normalList.get(i).getOrderStarttime();
            //纬度
            double douStartJing = normalList.get(i).getStartLat();
            startJing = String.valueOf(douStartJing);
            //经度
            double douStartWei = normalList.get(i).getStartLon();
            startWei = String.valueOf(douStartWei);
            //纬度
            double douEndJing = normalList.get(i).getEndLat();
            endJing = String.valueOf(douEndJing);
            //经度
            double douEndWei = normalList.get(i).getEndLon();
            endWei = String.valueOf(douEndWei);

        }
        Log.e("wewewewewewe===", normalList.size() + "====" + mType);
        if (!TextUtils.isEmpty(mType) && (mType.equals("1") || mType.equals("4"))) {
            doNormalNoFinish_1(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);
        }
    }

    //立即订单未完成操作
    private void doNormalNoFinish_1(final String normalStates, final String normalOrderId, final String normalDriverId, final String startJing, final String startWei, final String endJing, final String endWei) {
        // Fills the immediate header. Unlike the reserved header, the time depends on the status:
        // statuses 1 and 2 show l_createTime, and statuses 3 and 4 show l_startTime. Both values
        // and the two addresses are read from the fields that ergodicNormalList set just before.
        Log.e("rwwrwrwrwrwr--->", "订单状态-->" + normalStates + "订单类型-->" + mType + "==" + l_createTime + "==" + norOrderStart + "==" + norOrderEnd);
        tv_time_order.setText("实时");
        if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
            ctv_run_title.setText("未接单");

        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
            ctv_run_title.setText("等待接驾");

        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
            ctv_run_title.setText("进行中");

        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
            ctv_run_title.setText("待支付");
        }
        if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(l_createTime))) {
                tv_time_title.setText(DateTimeUtils.times(l_createTime));
            }
        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(l_createTime))) {
                tv_time_title.setText(DateTimeUtils.times(l_createTime));
            }
        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(l_startTime))) {
                tv_time_title.setText(DateTimeUtils.times(l_startTime));
            }
        } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
            //设置用车时间
            if (!TextUtils.isEmpty(DateTimeUtils.times(l_startTime))) {
                tv_time_title.setText(DateTimeUtils.times(l_startTime));
            }
        }
        tv_start_posi_title.setText(norOrderStart);
        tv_end_order_title.setText(norOrderEnd);
        // Replaces the listener that initListener set on this row, so clicks on this row no longer
        // reach onClick.
        ll_no_finish_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单状态: 1.待接单, 2.待接驾, 3.进行中, 4.待支付
                if (!TextUtils.isEmpty(normalStates) && normalStates.equals("1")) {
                    jumpCorrespondingPage_1(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);

                } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("2")) {
                    jumpCorrespondingPage_2(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);

                } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("3")) {
                    jumpCorrespondingPage_3(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);

                } else if (!TextUtils.isEmpty(normalStates) && normalStates.equals("4")) {
                    jumpCorrespondingPage_4(normalStates, normalOrderId, normalDriverId, startJing, startWei, endJing, endWei);
                }
            }
        });

    }

    /**
     * Status 1 opens AllTripActivity without a driver id and is the only jump that sends
     * isChronometer. l_createTime is read from the field when the click happens, so it holds
     * whatever the most recent ergodic pass stored rather than a value captured with the row.
     */
    private void jumpCorrespondingPage_1(String normalStates, String normalOrderId, String normalDriverId, String startJing, String startWei, String endJing, String endWei) {
        Intent intent = new Intent(this, AllTripActivity.class);
        intent.putExtra("order_id", normalOrderId);
        intent.putExtra("startJing", startJing);
        intent.putExtra("startWei", startWei);
        intent.putExtra("endJing", endJing);
        intent.putExtra("endWei", endWei);
        intent.putExtra("isAgainSubscribe", "2");
        intent.putExtra("isChronometer", "2");
        intent.putExtra("l_createTime", String.valueOf(l_createTime));
        intent.putExtra("jumpCorrespondingActivity", "2");
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right,
                R.anim.activity_out_to_left);
    }

    /**
     * Status 2 opens StateActivity_2. It is the only jump method that sends driver_id, taken from
     * the row's captured driver id.
     */
    private void jumpCorrespondingPage_2(String normalStates, String normalOrderId, String normalDriverId, String startJing, String startWei, String endJing, String endWei) {
        Intent intent = new Intent(this, StateActivity_2.class);
        intent.putExtra("order_status", normalStates);
        intent.putExtra("order_id", normalOrderId);
        intent.putExtra("driver_id", normalDriverId);
        intent.putExtra("startJing", startJing);
        intent.putExtra("startWei", startWei);
        intent.putExtra("endJing", endJing);
        intent.putExtra("endWei", endWei);
        intent.putExtra("isAgainSubscribe", "2");
        intent.putExtra("jumpCorrespondingActivity", "2");
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right,
                R.anim.activity_out_to_left);
    }

    /**
     * Status 3 opens StateActivity_3 with the status, the order id, both coordinate pairs and the
     * same two flag values every jump sends.
     */
    private void jumpCorrespondingPage_3(String normalStates, String normalOrderId, String normalDriverId, String startJing, String startWei, String endJing, String endWei) {
        Intent intent = new Intent(this, StateActivity_3.class);
        intent.putExtra("order_status", normalStates);
        intent.putExtra("order_id", normalOrderId);
        intent.putExtra("startJing", startJing);
        intent.putExtra("startWei", startWei);
        intent.putExtra("endJing", endJing);
        intent.putExtra("endWei", endWei);
        intent.putExtra("isAgainSubscribe", "2");
        intent.putExtra("jumpCorrespondingActivity", "2");
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right,
                R.anim.activity_out_to_left);
    }

    /**
     * Status 4 opens WaitPayActivity with the same extras as jumpCorrespondingPage_3.
     */
    private void jumpCorrespondingPage_4(String normalStates, String normalOrderId, String normalDriverId, String startJing, String startWei, String endJing, String endWei) {
        Log.e("myTripJing-->", startJing + "==" + startWei + "==" + endJing + "==" + endWei);
        Intent intent = new Intent(this, WaitPayActivity.class);
        intent.putExtra("order_status", normalStates);
        intent.putExtra("order_id", normalOrderId);
        intent.putExtra("startJing", startJing);
        intent.putExtra("startWei", startWei);
        intent.putExtra("endJing", endJing);
        intent.putExtra("endWei", endWei);
        intent.putExtra("isAgainSubscribe", "2");
        intent.putExtra("jumpCorrespondingActivity", "2");
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_from_right,
                R.anim.activity_out_to_left);
    }

    /**
     * Created on the main thread with the no-argument constructor, so it runs on the main looper:
     * loadData's delayed runnables and doTripListServer's result messages are both handled here.
     * msg.what 0 is a refresh that replaces list, and 1 is a load-more that appends to it. The
     * lvTrip check skips messages that arrive after onDestroy has cleared the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (lvTrip == null) {
                return;
            }
            List<OrderListBean.DataBean.ListBean> values = (List<OrderListBean.DataBean.ListBean>) msg.obj;
            switch (msg.what) {
                // 下拉刷新操作
                case 0:
                    lvTrip.onRefreshComplete();
                    list.clear();
                    list.addAll(values);

                    break;
                // 加载更多操作
                case 1:
                    Log.e("dddddddddd", "手动上拉加载更多了----" + values.size() + "加载第" + (++i) + "次了");
                    lvTrip.onLoadComplete();
                    list.addAll(values);
                    break;
            }
            // Example: a load-more that returns 3 rows appends them and passes 3 here, while a
            // refresh that returns an empty list clears list and passes 0.
            lvTrip.setResultSize(values.size());
            myTripAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Counts load-more deliveries and is used only in the log line in handleMessage. Because of
     * the pre-increment, the first load-more logs 2.
     */
    int i = 1;
    /**
     * Backing data for myTripAdapter and onItemClick. handleMessage clears it and appends to it in
     * place and never reassigns it.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * Asks for page pageNo of up to 10 orders in statuses 5 to 8. what is 0 for a refresh and 1
     * for a load-more, and it travels unchanged into the handler message or the error handling.
     */
    private void doTripListServer(final int what) {
        LoadingDialogUtils.showDialog(this);
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderStatus", "5,6,7,8");
        mapHead.put("memberId", userId);
        mapHead.put("page", pageNo);
        mapHead.put("pageSize", 10);
        Log.e("memberId", userId + "--" + userUuid + "--" + pageNo + "--10");
        String jsonHead = buildRequestParams(mapHead);

        OkHttpUtils.postString().url(AppConfig.server("http://203.0.113.10:8031/app/orderlist/queryorderlist.api"))
                .addHeader("UUID", userUuid)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonHead).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("rrrrrrrr", e.getMessage() + "------");
                LoadingDialogUtils.dissmisDialog();
                // Rolls back the increment made in onLoad. Example: if the request for page 3
                // fails, pageNo returns to 2, and the next onLoad asks for page 3 again.
                if (what == 1) {
                    pageNo--;
                }
                if (lvTrip != null) {
                    if (what == 0) {
                        lvTrip.onRefreshComplete();
                    } else {
                        lvTrip.onLoadComplete();
                    }
                }
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("finishOrderList--->", response + "------");
                LoadingDialogUtils.dissmisDialog();
                if (response != null) {
                    try {
                        OrderListBean orderListBean = new Gson().fromJson(response, OrderListBean.class);
                        if (orderListBean != null) {
                            if (orderListBean.getCode() == 200) {
                                // Only a non-null list reaches the handler. msg.what carries the
                                // caller's mode, so handleMessage knows whether to replace list or
                                // append to it.
                                if (orderListBean.getData().getList() != null) {
                                    Message msg = handler.obtainMessage();
                                    msg.what = what;
                                    msg.obj = orderListBean.getData().getList();
                                    handler.sendMessage(msg);

                                }
                            } else if (orderListBean.getHttpCode() != 0 && orderListBean.getHttpCode() == 401) {
                                showShortMsg("未登录或登录失效，请重新登录");
                                StartActivityUtil.startActivityFromRight(MyTripActivity.this, LoginActivity.class);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Advances the page before scheduling, so doTripListServer sends the next page number. A
     * failed request undoes this step in onError.
     */
    @Override
    public void onLoad() {
        pageNo++;
        loadData(1);
    }

    //下拉刷新数据加载
    @Override
    public void onRefresh() {
        // Resets to page 1. Mode 0 makes handleMessage replace list instead of appending to it.
        pageNo = 1;
        loadData(0);
    }

    /**
     * The request runs later on the handler's thread. If the activity is destroyed while the delay
     * is pending, onDestroy's removeCallbacksAndMessages drops it.
     */
    private void loadData(final int what) {
        // 700毫秒后在主线程请求网络数据
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doTripListServer(what);
            }
        }, 700);
    }

    /**
     * 请求接口组装参数(Map格式-->String格式)
     *
     * @param params
     * @return
     */
    public String buildRequestParams(Object params) {

        // Gson writes the map as a JSON object and keeps each value's type.
        // doTripListServerTitle's page becomes "page":"1", while doTripListServer's becomes
        // "page":1. Key order follows the HashMap's iteration order.
        Gson gson = new Gson();

        String jsonStr = gson.toJson(params);

        return jsonStr;
    }


    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click. Only the title back button has a case here,
        // and finish closes the screen. The other views registered in initListener fall through to
        // default.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions run one ahead of list, so position 1 reads list.get(0). Status 5 opens
        // AlreadyPayActivity with the status, driver id and order id. Status 8 only shows a toast,
        // and statuses 6 and 7 do nothing.
        String orderStates = list.get(position - 1).getOrderStatus();
        long longOrderId = list.get(position - 1).getId();
        String orderId = String.valueOf(longOrderId);
        long objectDriverId = list.get(position - 1).getDriverId();
        String driverId = String.valueOf(objectDriverId);
        Log.e("itemClick-->", orderStates + "--" + orderId + "--" + driverId);
        if (!orderStates.equals("") && orderStates.equals("5")) {
            Intent intent = new Intent(this, AlreadyPayActivity.class);
            intent.putExtra("order_status", orderStates);
            intent.putExtra("driver_id", driverId);
            intent.putExtra("order_id", orderId);
            intent.putExtra("isAgainSubscribe", "2");
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in_from_right,
                    R.anim.activity_out_to_left);
        }
        if (!orderStates.equals("") && orderStates.equals("8")) {
            ToastUtils.showMyToast(this, 1, "该订单已被取消");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Pending delayed loads and queued messages are dropped before the views are released. A
        // response that arrives later still sends a message, which handleMessage skips because
        // lvTrip is set to null below.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
        lvTrip = null;
        llDefault = null;
        BaseApplication.getApp().clearActivity();
    }
}
