/*
 * Lets the rider confirm and place a ride call from a trip estimate: it shows the fixed-price,
 * quick-call and taxi-meter options, records which ones are ticked, and sends the create-trip
 * request. The three check boxes write into the shared checkedTypes map. Each change runs
 * updateSelectionState, which recounts the ticks and redraws the price in the bottom bar.
 * submitTrip turns the map into a comma-separated typeId and sends it through mTripCallService,
 * whose answer arrives in the SUC or FAIL handler tagged "TripCallService". Success closes the
 * calling and enterprise screens and posts a sticky TripEvent with the new order id; failure
 * re-enables the button and offers a retry.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.BigDecimalUtils;
import com.tt.travel_and.databinding.FragmentTripCallBinding;
import com.tt.travel_and.enterprise.EnterpriseActivity;
import com.tt.travel_and.enterprise.EnterprisePassListActivity;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.main.sub.bean.CallMsgBean;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.service.TripCallService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripCallFragment extends BaseNetPresenterFragment<FragmentTripCallBinding> {
    /**
     * Start and end supply the coordinates and address text for submitTrip and must be non-null by
     * the time a call is submitted.
     */
    public AddressBean startAddress;
    public AddressBean endAddress;
    /**
     * The rider's name and mobile, replaced by onCallerSelected and sent as insteadName and
     * insteadMobile.
     */
    public String insteadName;
    public String insteadMobile;
    public String vettingId;
    /**
     * The estimate; when null no prices are drawn and the confirm button gets no click listener.
     */
    public TripCheckBean checkBean;
    public ActivityResultLauncher callLauncher;
    /**
     * Read from the host activity's intent in initView and sent as "1" when true, otherwise as an
     * empty string.
     */
    public boolean isBack;

    /**
     * Registration sits in the constructor so it also runs for the other constructor, which chains
     * here, and for the no-argument construction the system uses when it recreates the fragment.
     */
    public TripCallFragment() {
        // 注册选择乘车人的回调
        callLauncher = registerActivityResultWithExtra(SubCallActivity.class,
                "action", "choose", this::onCallerSelected);
    }

    /**
     * The values are also kept in the arguments, so a fragment that the system recreates has them
     * as well.
     */
    public TripCallFragment(AddressBean start, AddressBean end, TripCheckBean checkBean,
                            String name, String mobile, String vetting) {
        // Chaining here registers the rider-picker launcher before the fields are set.
        this();
        this.startAddress = start;
        this.endAddress = end;
        this.checkBean = checkBean;
        this.insteadName = name;
        this.insteadMobile = mobile;
        this.vettingId = vetting;
        Bundle arguments = new Bundle();
        arguments.putParcelable("start", start);
        arguments.putParcelable("end", end);
        arguments.putSerializable("checkBean", checkBean);
        arguments.putString("name", name);
        arguments.putString("mobile", mobile);
        arguments.putString("vetting", vetting);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every field is reloaded from the arguments, so recreated and freshly built fragments end
        // up in the same state; requireArguments throws if no arguments were ever set.
        startAddress = requireArguments().getParcelable("start");
        endAddress = requireArguments().getParcelable("end");
        checkBean = (TripCheckBean) requireArguments().getSerializable("checkBean");
        insteadName = requireArguments().getString("name");
        insteadMobile = requireArguments().getString("mobile");
        vettingId = requireArguments().getString("vetting");
    }

    @NetService("TripCallService")
    public TripCallService mTripCallService;

    @Override
    public FragmentTripCallBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCallBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView() {
        // 读取 back 标记
        isBack = activity.getIntent().getBooleanExtra("back", false);

        // showPriceInfo fills checkedTypes directly before the check-box listeners below are
        // attached; it does not change the boxes' own checked state.
        showPriceInfo();
        bindButtonListeners();
        // 展示乘车人
        if (TextUtils.isEmpty(insteadName) && TextUtils.isEmpty(insteadMobile)) {
            binding.tvTripCallName.setText("选乘车人");
        } else {
            binding.tvTripCallName.setText(TextUtils.isEmpty(insteadName) ? insteadMobile : insteadName);
        }
        binding.tvTripCallName.setOnClickListener(this::pickRider);

        // Without an estimate no call can be submitted from this button, which also keeps
        // checkBean non-null inside submitTrip.
        if (checkBean != null) {
            binding.btnTripConfirmCall.setOnClickListener(this::submitCall);
        }
        // 一口价
        binding.cbTripCallOrderType.setOnCheckedChangeListener(this::onFixedPriceChecked);
        // 一键叫车
        binding.cbTripCallFastOrderType.setOnCheckedChangeListener(this::onFastPriceChecked);
        // 计价器
        binding.cbTripCallTaxiOrderType.setOnCheckedChangeListener(this::onTaxiPriceChecked);
    }

    /**
     * 展示价格信息
     */
    @SuppressLint("SetTextI18n")
    public final void showPriceInfo() {
        // With no estimate the map stays empty, and the count later reflects only boxes the user
        // toggles.
        if (null == checkBean) return;

        // 默认选中一键叫车
        checkedTypes.put(fixedPriceKey, false);
        // These defaults are what submitTrip sends if the user never touches a box.
        checkedTypes.put(fastPriceKey, true);
        checkedTypes.put(taxiPriceKey, false);
        // 判断一口价是否存在
        if (StringUtils.isEmpty(checkBean.getFixedPricePostCouponAmount()) || "0".equals(checkBean.getFixedPricePostCouponAmount())) {
            // 不需要展示一口价信息
            binding.clTripCallFixedPrice.setVisibility(View.GONE);
        } else {
            // Only the amount is drawn in dark text at 17sp, because the colour and size apply to
            // the segment appended just before them.
            SpanUtils.with(binding.tvTripCallOrderPrice)
                    .append("一口价 ")
                    .append(checkBean.getFixedPricePostCouponAmount())
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.black_1D2231))
                    .setFontSize(17, true)
                    .append(" 元")
                    .create();
            // 需要判断是否还有优惠价格
            checkedTypes.put(fixedPriceKey, false);
            // The comparison is on the text, so only the exact string "0" hides the coupon line
            // and its icon.
            if (!"0".equals(checkBean.getFixedPriceCouponAmount())) {
                binding.tvTripAdjectivePriceFast.setText("已优惠" + checkBean.getFixedPriceCouponAmount() + "元");
            } else {
                binding.tvTripAdjectivePriceFast.setVisibility(View.GONE);
                binding.ivTripAdjectivePriceFastIcon.setVisibility(View.GONE);
            }
        }

        // 展示一键叫车的金额

        if (!StringUtils.isEmpty(checkBean.getPostCouponAmount())) {

            // When the post-coupon amount is empty, the quick-call price view keeps whatever its
            // layout shows.
            SpanUtils.with(binding.tvTripCallFastOrderPrice)
                    .append("预估 ")
                    .append(checkBean.getPostCouponAmount())
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.black_1D2231))
                    .setFontSize(17, true)
                    .append(" 元")
                    .create();
        }

        // 是否存在优惠
        if (!"0".equals(checkBean.getDiscount())) {
            // Shown unless the discount is exactly the string "0", in which case the line and its
            // icon are hidden.
            binding.tvTripAdjectivePrice.setText(String.format("已优惠%s元", checkBean.getDiscount()));
        } else {
            binding.tvTripAdjectivePrice.setVisibility(View.GONE);
            binding.ivTripAdjectivePriceIcon.setVisibility(View.GONE);
        }

        // Draws the count and price in the bottom bar from the defaults set above.
        updateSelectionState();
    }

    public static void ignoreFirstClick(View v) {
    }

    public static void ignoreSecondClick(View v) {
    }

    /**
     * 绑定按钮点击监听
     */
    public final void bindButtonListeners() {
        // Both question-mark icons get handlers with empty bodies, so tapping them has no effect.
        binding.ivTripCallOrderQuestionMark.setOnClickListener(TripCallFragment::ignoreFirstClick);
        binding.ivTripCallFastOrderQuestionMark.setOnClickListener(TripCallFragment::ignoreSecondClick);
    }

    /**
     * 呼叫成功回调
     * 关闭相关界面，发送行程事件
     */
    @NetCallBack(type = CallBackType.SUC, value = "TripCallService")
    public void getTripCallServiceSuc(String key, BaseDataBean<CreateSucBean> result) {

        // Each call closes any open instance of that screen class, ending the rider-picking and
        // enterprise steps that led here.
        ActivityUtils.finishActivity(SubCallDetailActivity.class);
        ActivityUtils.finishActivity(SubCallActivity.class);
        // 企业用车的界面也需要关闭
        ActivityUtils.finishActivity(EnterpriseActivity.class);
        ActivityUtils.finishActivity(EnterprisePassListActivity.class);

        LogUtils.e("呼叫成功");

        TripEvent<String> tripEvent = new TripEvent<>();
        DriverMsgBean driverMsgBean = new DriverMsgBean();
        // The new order id arrives as a string and is parsed to a long; a non-numeric id throws
        // NumberFormatException at this point.
        driverMsgBean.setOrderId(Long.parseLong(result.getData().getId()));
        driverMsgBean.setMsg("开始叫车");
        tripEvent.setType("1234");
        tripEvent.setContent(GsonUtils.toJson(driverMsgBean));
        // Posted sticky, so a subscriber that registers after this screen closes still receives
        // the most recent trip event.
        EventBus.getDefault().postSticky(tripEvent);
    }

    /**
     * 呼叫失败回调
     * 1、弹窗
     * 2、点击重试
     */
    @NetCallBack(type = CallBackType.FAIL, value = "TripCallService")
    public void getTripCallServiceFail(String key, String... result) {
        // 点击后按钮被禁用，失败时恢复可点击
        binding.btnTripConfirmCall.setEnabled(true);

        // The second element of result is the message shown in the prompt.
        showNetErrorPrompt(result[1], this::retryCreateTrip);
    }

    /**
     * Resubmits with whatever checkedTypes and the rider fields hold at the moment of the retry.
     */
    private boolean retryCreateTrip(View v) {
        submitTrip();
        return false;
    }

    /**
     * 选择乘车人
     */
    private void pickRider(View v) {
        // The current rider goes to the picker under the "name" and "phone" keys, and the choice
        // comes back through onCallerSelected.
        Bundle bundle = new Bundle();
        bundle.putString("name", insteadName);
        bundle.putString("phone", insteadMobile);
        callLauncher.launch(bundle);
    }

    /**
     * 提交呼车
     */
    private void submitCall(View v) {
        // The button stays disabled until getTripCallServiceFail or the empty-selection branch of
        // submitTrip enables it again; on success the screens close instead.
        ToastUtils.showLong("正在呼叫订单");
        // 防止重复点击
        binding.btnTripConfirmCall.setEnabled(false);
        submitTrip();
    }

    /**
     * These three keys are the only keys written to checkedTypes.
     */
    public final String fixedPriceKey = "isCheckFixedPrice";
    public final String fastPriceKey = "isCheckFastPrice";
    public final String taxiPriceKey = "isCheckTaxiPrice";

    /**
     * 选择一口价
     */
    private void onFixedPriceChecked(CompoundButton buttonView, boolean isChecked) {
        // The box state is recorded even without an estimate, so the count still updates;
        // updateSelectionState then skips the price text.
        checkedTypes.put(fixedPriceKey, isChecked);
        updateSelectionState();
    }

    /**
     * 选择一键叫车
     */
    private void onFastPriceChecked(CompoundButton buttonView, boolean isChecked) {
        checkedTypes.put(fastPriceKey, isChecked);
        updateSelectionState();
    }

    /**
     * 选择计价器
     */
    private void onTaxiPriceChecked(CompoundButton buttonView, boolean isChecked) {
        checkedTypes.put(taxiPriceKey, isChecked);
        updateSelectionState();
    }

    /**
     * 提交呼车请求，封装参数
     */
    public final void submitTrip() {
        TravelRequest requet = new TravelRequest();
        // 清空上次拼接的车型
        typeIdBuilder.setLength(0);

        // Codes are appended in the fixed order quick call, fixed price, taxi meter, whatever the
        // order of ticking. For example, quick call plus taxi gives "1,6", and quick call plus
        // fixed price gives "1,4,".
        Boolean isFastPriceChecked = checkedTypes.get(fastPriceKey);
        if (Boolean.TRUE.equals(isFastPriceChecked)) {
            typeIdBuilder.append("1,");
        }

        Boolean isFixedPriceChecked = checkedTypes.get(fixedPriceKey);
        if (Boolean.TRUE.equals(isFixedPriceChecked)) {
            typeIdBuilder.append("4,");
        }

        Boolean isTaxiChecked = checkedTypes.get(taxiPriceKey);
        if (Boolean.TRUE.equals(isTaxiChecked)) {
            typeIdBuilder.append("6");
        }
        // 判断车型非空
        if (typeIdBuilder.length() > 0) {
            // Start and end addresses are read without null checks, so both must be set by now;
            // checkBean is non-null because this only runs from the confirm button or its retry.
            requet.put("typeId", typeIdBuilder.toString());
            // 呼叫类别
            requet.put("tripType", "1");
            // 出发地经度
            requet.put("lngStart", Double.valueOf(startAddress.getLongitude()));
            // 出发地纬度
            requet.put("latStart", Double.valueOf(startAddress.getLatitude()));
            // 出发地地址
            requet.put("areaStart", startAddress.getAddress());
            // 目的地经度
            requet.put("lngEnd", Double.valueOf(endAddress.getLongitude()));
            // 目的地纬度
            requet.put("latEnd", Double.valueOf(endAddress.getLatitude()));
            // 目的地地址
            requet.put("areaEnd", endAddress.getAddress());
            // 目的地详细地址
            requet.put("address", endAddress.getSubaddress());
            // 联系人
            requet.put("insteadName", insteadName);
            // 联系电话
            requet.put("insteadMobile", insteadMobile);
            // 审批id
            requet.put("vettingId", vettingId);
            // 订单渠道
            requet.put("orderChannel", "1");
            // 预估接口返回的 id
            requet.put("estimateId", checkBean.getEstimateId());
            // back 标记
            requet.put("back", isBack ? "1" : "");

            // The answer arrives in getTripCallServiceSuc or getTripCallServiceFail.
            mTripCallService.createTrip(requet.getFinalRequetBodyNoEncrypt());
        } else {
            // Re-enabled because submitCall disabled it, and no request is sent to re-enable it
            // later.
            binding.btnTripConfirmCall.setEnabled(true);
            ToastUtils.showShort("至少选择 1 种车型");
        }
    }

    /**
     * 展示预估金额
     *
     * @param price 预估价
     */
    public final void showEstimate(String price) {
        // The price may be one amount or a range such as "25-30" from showPriceRange; only that
        // part is white and 17sp.
        SpanUtils.with(binding.tvTripCallSelectTotalNumberPrice)
                .append("预估 ")
                .append(price)
                .setForegroundColor(ContextCompat.getColor(activity, R.color.white_FFFFFF))
                .setFontSize(17, true)
                .append(" 元")
                .create();
    }

    /**
     * Selection state shared by the check-box listeners, showPriceInfo, updateSelectionState and
     * submitTrip; a missing key counts as unticked in submitTrip.
     */
    public final Map<String, Boolean> checkedTypes = new HashMap<>();

    /**
     * Reused across submissions and cleared at the start of each submitTrip, so codes from an
     * earlier attempt do not carry over.
     */
    public final StringBuilder typeIdBuilder = new StringBuilder();


    /**
     * Counts the true values for the label, then picks the price text by priority: quick call with
     * fixed price shows a range, otherwise quick call, then fixed price, then taxi meter. For
     * example, fixed price with taxi meter shows only the fixed price.
     */
    public final void updateSelectionState() {
        int selectedCount = 0;
        for (Boolean checked : checkedTypes.values()) {
            if (checked) selectedCount++;
        }
        binding.tvTripCallSelectTotalNumber.setText(String.format("已选择 %d 种车型", selectedCount));
        // 没有预估数据时不展示价格
        if (null == checkBean) return;

        if (Boolean.TRUE.equals(checkedTypes.get(fastPriceKey)) &&
                Boolean.TRUE.equals(checkedTypes.get(fixedPriceKey))) {
            showPriceRange();
        } else if (Boolean.TRUE.equals(checkedTypes.get(fastPriceKey))) {
            showEstimate(checkBean.getPostCouponAmount());
        } else if (Boolean.TRUE.equals(checkedTypes.get(fixedPriceKey))) {
            showEstimate(checkBean.getFixedPricePostCouponAmount());
        } else if (Boolean.TRUE.equals(checkedTypes.get(taxiPriceKey))) {
            // Reached only when taxi meter is the sole choice, so a resource text replaces an
            // amount.
            binding.tvTripCallSelectTotalNumberPrice.setText(StringUtils.getString(R.string.taxi_meter_pricing));
        } else {
            // With nothing ticked the bar shows an estimate of "0".
            showEstimate("0");
        }
    }

    public final void showPriceRange() {
        // Both amounts are parsed as BigDecimal and placed lower first. For example, fixed "30"
        // and quick "25" give "25-30", and equal amounts give "25-25".
        if (BigDecimalUtils.le(new BigDecimal(checkBean.getFixedPricePostCouponAmount()), new BigDecimal(checkBean.getPostCouponAmount()))) {
            showEstimate(checkBean.getFixedPricePostCouponAmount() + "-" + checkBean.getPostCouponAmount());
        } else {
            showEstimate(checkBean.getPostCouponAmount() + "-" + checkBean.getFixedPricePostCouponAmount());
        }
    }

    /**
     * A null result leaves the current rider and label unchanged.
     */
    private void onCallerSelected(CallMsgBean result) {
        if (result != null) {
            insteadName = result.getName();
            insteadMobile = result.getMobile();
            binding.tvTripCallName.setText(TextUtils.isEmpty(insteadName) ? insteadMobile : insteadName);
        }
    }
}
