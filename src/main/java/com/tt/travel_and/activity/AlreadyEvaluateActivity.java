/*
 * Read-only screen that shows a rating already given for a trip. onCreate reads three intent
 * extras, level, content and additional, and passes them to showAlreadyEvaluateInfo. That method
 * sets the star count and caption, highlights the chosen tag buttons and puts the free text in the
 * input's hint. initView locks every input so nothing can be edited, and the close and back views
 * both just finish the activity. The Baidu MapView has the activity's resume, pause and destroy
 * calls forwarded to it.
 */
package com.tt.travel_and.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.base.BaseApplication;
import com.tt.travel_and.bean.RouteToHomeBean;
import com.tt.travel_and.routeplan.OverlayManager;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示已评价
 */
public class AlreadyEvaluateActivity extends BaseActivity {
    private static int REQUEST_CODE_PERMISSION = 0x99;
    /**
     * Location, phone call, storage and camera permissions grouped in one public array that other
     * classes can read.
     */
    public static final String[] PERMISSION = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private RouteToHomeBean routeToHomeBean;
    private RatingBar room_ratingbar_success;
    private Button btn_1;
    private Button btn_2;
    private Button btn_3;
    private Button btn_4;
    private EditText et_detail_evaluate;
    private Intent intent;
    private BaiduMap mapController;
    private MapView mapView;
    private GeoCoder mSearch;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private String startWei;
    private String startJing;
    private String endWei;
    private String endJing;
    private String start_wei;
    private String start_jing;
    private String end_wei;
    private String end_jing;
    private RelativeLayout layout_title_left;
    private CustomTextView main_name;
    private RelativeLayout rl_news;
    private RelativeLayout rl_chahao;
    private String userUuid;
    private String userId;
    private boolean isLogin;
    private CustomTextView tv_good;
    private int ratingBarNum;
    private AlertDialog alertDialog;
    private Button btn_submit;
    private String order_status;
    private CustomTextView tv_jing;
    private CustomTextView tv_wei;
    private String checkItemPosi;
    private String order_id;
    boolean isChecked = false;
    boolean isChecked2 = false;
    boolean isChecked3 = false;
    boolean isChecked4 = false;
    String evaluate_position = "5";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alrea_evaluate);
        //添加Activity到堆栈
        BaseApplication.getApp().addActivity(this);
        // Relies on initView having already assigned the rating bar, caption, tag buttons and text
        // field, because the display method writes to them straight away.
        getApplication5Mqtt();
    }

    /**
     * A missing extra arrives as null; the display method treats a null or empty level or content
     * as nothing to show.
     */
    private void getApplication5Mqtt() {
        String level = getIntent().getStringExtra("level");
        String content = getIntent().getStringExtra("content");
        String additional = getIntent().getStringExtra("additional");
        showAlreadyEvaluateInfo(level, content, additional);
    }

    /**
     * 展示已评价信息
     * level:评分
     * content:评分项
     * additional:评价内容
     */
    private void showAlreadyEvaluateInfo(String level, String content, String additional) {
        // Only the exact strings "1" to "5" match. For example, level "4" sets four stars and the
        // evaluate_4 caption, while "0", "6", " 4", null or empty leave both as the layout defines
        // them.
        if (!TextUtils.isEmpty(level) && level.equals("1")) {
            room_ratingbar_success.setRating(1f);
            tv_good.setText(getResources().getString(R.string.evaluate_1));
        } else if (!TextUtils.isEmpty(level) && level.equals("2")) {
            room_ratingbar_success.setRating(2f);
            tv_good.setText(getResources().getString(R.string.evaluate_2));

        } else if (!TextUtils.isEmpty(level) && level.equals("3")) {
            room_ratingbar_success.setRating(3f);
            tv_good.setText(getResources().getString(R.string.evaluate_3));

        } else if (!TextUtils.isEmpty(level) && level.equals("4")) {
            room_ratingbar_success.setRating(4f);
            tv_good.setText(getResources().getString(R.string.evaluate_4));

        } else if (!TextUtils.isEmpty(level) && level.equals("5")) {
            room_ratingbar_success.setRating(5f);
            tv_good.setText(getResources().getString(R.string.evaluate_5));

        }
        if (!TextUtils.isEmpty(content)) {
            // Content is a comma-separated list of tag codes: "2,4" splits into "2" and "4" and
            // highlights btn_2 and btn_4. Codes other than 1 to 4 are skipped, as are empty pieces
            // such as the one in "1,,3". A repeated code just applies the same style again.
            String[] sourceStrArray = content.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                String strArray = sourceStrArray[i];
                if (!TextUtils.isEmpty(strArray) && strArray.equals("1")) {
                    // A highlight swaps in the textcolor_lan background and the selected text
                    // colour; buttons whose codes are not listed keep their layout style.
                    btn_1.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_1.setTextColor(getResources().getColor(R.color.tab_text_color_selected));

                }
                if (!TextUtils.isEmpty(strArray) && strArray.equals("2")) {
                    btn_2.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_2.setTextColor(getResources().getColor(R.color.tab_text_color_selected));

                }
                if (!TextUtils.isEmpty(strArray) && strArray.equals("3")) {
                    btn_3.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_3.setTextColor(getResources().getColor(R.color.tab_text_color_selected));

                }
                if (!TextUtils.isEmpty(strArray) && strArray.equals("4")) {
                    btn_4.setBackground(getResources().getDrawable(R.mipmap.textcolor_lan));
                    btn_4.setTextColor(getResources().getColor(R.color.tab_text_color_selected));

                }

            }

        }

        // The additional text is set as the hint of the disabled input, not as its text.
        et_detail_evaluate.setHint(additional);
    }

    @Override
    public void initView() {
        layout_title_left = (RelativeLayout) findViewById(R.id.layout_title_left);
        RelativeLayout rl_button = (RelativeLayout) findViewById(R.id.rl_button);
        // Lifts the button bar 20 pixels along z, so it draws above sibling views with a lower z.
        rl_button.setTranslationZ(20);
        main_name = (CustomTextView) findViewById(R.id.main_name);
        main_name.setText(getResources().getString(R.string.alread_evaluate));
        rl_news = (RelativeLayout) findViewById(R.id.rl_news);
        mapView = (MapView) findViewById(R.id.mapView);
        // Scale and zoom controls are hidden on the map.
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mapController = mapView.getMap();
        rl_chahao = (RelativeLayout) findViewById(R.id.rl_chahao);
        room_ratingbar_success = (RatingBar) findViewById(R.id.room_ratingbar_success);
        // Indicator mode makes the stars display-only, so touches cannot change the shown rating.
        room_ratingbar_success.setIsIndicator(true);
        tv_good = (CustomTextView) findViewById(R.id.tv_good);
        btn_1 = (Button) findViewById(R.id.btn_1);
        // The tag buttons and the text field are disabled, so the saved evaluation can be viewed
        // but not changed.
        btn_1.setEnabled(false);
        btn_2 = (Button) findViewById(R.id.btn_2);
        btn_2.setEnabled(false);
        btn_3 = (Button) findViewById(R.id.btn_3);
        btn_3.setEnabled(false);
        btn_4 = (Button) findViewById(R.id.btn_4);
        btn_4.setEnabled(false);
        et_detail_evaluate = (EditText) findViewById(R.id.et_detail_evaluate);
        et_detail_evaluate.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu's MapView needs the activity's resume, pause and destroy calls forwarded to it to
        // manage its rendering.
        mapView.onResume();
        // Login state and user ids are read again from preferences each time the screen comes to
        // the front, defaulting to false and empty strings.
        isLogin = PrefUtils.getBoolean(this, "isLogin", false);
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with mapView.onResume in onResume.
        mapView.onPause();

    }
    boolean isMapSlide = false;//标记是否手动滑动地图
    private String isInitStartPosi = "1";  //是否规划起点的标志位
    String isLatLngChange = "1";
    private boolean isFirstLoc = true; // 是否首次定位
    private String carPosi_Flag = "1";

    @Override
    public void initListener() {
        // The activity itself is the listener for all three views; onClick dispatches on the view
        // id.
        layout_title_left.setOnClickListener(this);
        rl_news.setOnClickListener(this);
        rl_chahao.setOnClickListener(this);
    }

    OverlayManager mrouteOverlay = null;

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // rl_news is registered as well but has no case here, so a tap on it gets only the base
        // class handling above.
        switch (v.getId()) {
            case R.id.rl_chahao:
                finish();
                break;
            case R.id.layout_title_left:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed before its field is cleared; clearing the field first would lose
        // the reference and skip this call.
        mapView.onDestroy();
        layout_title_left = null;
        main_name = null;
        rl_news = null;
        mapView = null;
        rl_chahao = null;
        room_ratingbar_success = null;

        tv_good = null;
        btn_1 = null;
        btn_2 = null;
        btn_3 = null;
        btn_4 = null;
        et_detail_evaluate = null;
        btn_submit = null;
        tv_jing = null;
        tv_wei = null;
    }

    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };
    private String driver_id;
    private String driverId;
    private String myTopic = "/monitor/order_";
    private String orderId;
    private String orderStates;

    private List<String> checkItems = new ArrayList<String>();

}
