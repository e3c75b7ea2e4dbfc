/*
 * Shows a trip order's payable amount, lets the user pick a coupon and WeChat Pay or Alipay, and
 * carries out the payment through PayService. The pay button requests a pay token. Its success
 * callback stores the token and calls submitPayRequest, which sends the order id, payAmount,
 * couponId and channel. The channel's callback then either posts a success PayResponseBean at once
 * for a zero order, or hands the returned parameters to the Alipay or WeChat SDK. applyCoupon
 * writes payAmount and couponId, and submitPayRequest reads them.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.BigDecimalUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.databinding.FragmentTripPayBinding;
import com.tt.travel_and.member.coupon.bean.CouponBean;
import com.tt.travel_and.member.coupon.bean.CouponUsageBean;
import com.tt.travel_and.member.coupon.dialog.SelectCouponDialog;
import com.tt.travel_and.member.coupon.service.CouponsUseService;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.pay.bean.PayAliResult;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.pay.bean.PayResultBean;
import com.tt.travel_and.pay.bean.PayTokenBean;
import com.tt.travel_and.pay.bean.PayWxResult;
import com.tt.travel_and.pay.service.PayService;
import com.tt.travel_and.shuttle.activity.ShuttleExpressWebActivity;
import com.tt.travel_and.trip.TripCostDetailActivity;
import com.tt.travel_and.trip.service.TripCancelService;

import java.math.BigDecimal;
import java.util.Map;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付Fragment
 *
 */
public class TripPayFragment extends BaseNetPresenterFragment<FragmentTripPayBinding> {

    @NetService("CouponsUseService")
    public CouponsUseService couponsUseService;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    @NetService("PayService")
    public PayService mPayService;

    //可用优惠券信息
    public CouponUsageBean couponUsage;

    //用户选中的优惠券id
    public String couponId;

    //优惠后需要支付的金额
    public String payAmount;

    //后台定义的,订单详情对象
    public OrderDetailBean orderDetail;

    //获取Token,支付所需要的数据
    public PayTokenBean payToken;

    //支付宝 支付结果对象
    public PayAliResult payAliResult;

    //微信支付结果对象
    public PayWxResult payWxResult;

    //微信支付API
    public IWXAPI wxApi;

    //是否是接送机
    public String shuttleExpressInfo;


    public TripPayFragment() {
    }

    /**
     * Sets the field directly and also stores the order in the arguments Bundle, because onCreate
     * reads it back from there.
     */
    public TripPayFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so an instance made with the
        // no-argument constructor needs a Bundle holding "orderDetail" before it is created.
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }

    @Override
    public FragmentTripPayBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripPayBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Starts payAmount at the server's payable amount, so paying without any coupon sends that
        // value unchanged.
        payAmount = orderDetail.getAmountPayable();
        //请求当前行程可以使用的优惠券
        couponsUseService.getUsageCoupon(orderDetail.getId());

        // shuttleExpressInfo is only set by setShuttleExpressInformation, so on the first initView
        // it is whatever that method has supplied so far.
        if (SelfStringUtils.isShuttleExpress(shuttleExpressInfo)) {
            binding.tvTripPayTitle.setText("行程预付款");
            binding.tvTripPayAdvancePaymentPrompt.setVisibility(View.VISIBLE);
            binding.tvTripPayAdvancePaymentPrompt.setText("拼单成功，则1-3个工作日原路退回差额");
            binding.tvTripPayName.setText("一口价订单");

            //显示原本的
            binding.llTripPayAgree.setVisibility(View.VISIBLE);
            binding.llIntercityPayBox.setVisibility(View.VISIBLE);
            //不显示的
            binding.tripCouponAmountRl.setVisibility(View.GONE);
            binding.tvTripCostDetail.setVisibility(View.GONE);

            // In this layout the pay button goes through payWithAgreement, so the agreement
            // checkbox gates the token request.
            binding.btnTripPay.setOnClickListener(this::payWithAgreement);
            binding.tvTripPayAdvancePaymentAgreement.setOnClickListener(this::openPrepayAgreement);
        } else {
            // For order type "2" the intercity pay box is shown and the coupon row is hidden, and
            // the title depends on whether changeTicket equals "1".
            if ("2".equals(orderDetail.getType())) {
                binding.llIntercityPayBox.setVisibility(View.VISIBLE);
                binding.tripCouponAmountRl.setVisibility(View.GONE);

                if (SelfStringUtils.isNotEmpty(orderDetail.getChangeTicket()) && orderDetail.getChangeTicket().equals("1")) {
                    binding.tvTripPayTitle.setText("新行程所需要支付费用");//行程改签时，支付费用TextView提示
                    binding.tvTripPayAdvancePaymentPrompt.setVisibility(View.VISIBLE);
                    binding.tvTripPayAdvancePaymentPrompt.setText("原行程费用会在1-3个工作日原路返回支付账户");
                } else {
                    binding.tvTripPayTitle.setText("需要支付金额");
                }
            }

            // Outside the shuttle layout the pay button requests the token directly, with no
            // agreement check.
            binding.btnTripPay.setOnClickListener(this::requestPayToken);
            binding.tripCouponAmountRl.setOnClickListener(this::showCouponDialog);
            binding.tvTripCostDetail.setOnClickListener(this::openCostDetail);
        }

        // Both amounts are shown as the server sent them; applyCoupon later overwrites
        // tvTripPayAmount with the discounted value.
        binding.tvTripPayAmount.setText("" + orderDetail.getAmountPayable());
        binding.tvTripTripAmount.setText("" + orderDetail.getAmount());

        setupListeners();
    }

    private void payWithAgreement(View view) {
        // The shuttle prepayment flow only starts once the agreement box cbTripPayAgree is ticked.
        if (binding.cbTripPayAgree.isChecked()) {
            mPayService.getPayToke();
        } else {
            ToastUtils.showLong("请先阅读《预付款协议》");
        }
    }

    /**
     * Opens the prepayment agreement page in ShuttleExpressWebActivity, passing "type" "2" and the
     * page address as extras.
     */
    private void openPrepayAgreement(View view) {
        Intent intent = new Intent(activity, ShuttleExpressWebActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("url", "https://agreement.travel.example/advancePayment.html");
        startActivity(intent);
    }


    private void requestPayToken(View view) {
        mPayService.getPayToke();
    }

    //选中优惠券的回调方法
    private void onCouponSelected(CouponBean coupon) {
        LogUtils.d("更新优惠券～");
        applyCoupon(coupon);
    }

    /**
     * Passes the current couponUsage to the dialog, which may still be null if the coupon request
     * has not returned; a pick comes back through onCouponSelected into applyCoupon.
     */
    private void showCouponDialog(View view) {
        new SelectCouponDialog(activity,orderDetail.getId(), couponUsage, this::onCouponSelected).show();
    }

    private void openCostDetail(View view) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id", orderDetail.getId());
        // Only type "2" orders also pass the whole order object to the cost detail screen; other
        // types pass just the id.
        if ("2".equals(orderDetail.getType())) {
            intent.putExtra("orderDetailBean", orderDetail);
        }
        ActivityUtils.startActivity(intent);
    }


    private void selectWechatPay(View view) {
        binding.cbWxPay.setChecked(true);
    }

    private void selectAlipay(View view) {
        binding.cbAliPay.setChecked(true);
    }

    /**
     * Sets Alipay to the opposite of WeChat, and onAlipayChecked does the reverse, so each toggle
     * keeps the two boxes opposite. When WeChat is checked, Alipay is unchecked; that calls back
     * here with WeChat already checked, so the mirrored call ends there.
     */
    private void onWechatChecked(CompoundButton buttonView, boolean isChecked) {
        binding.cbAliPay.setChecked(!isChecked);
    }

    private void onAlipayChecked(CompoundButton buttonView, boolean isChecked) {
        binding.cbWxPay.setChecked(!isChecked);
    }


    //最终支付方法
    public final void submitPayRequest() {
        // payToken is null until getPayService_getPayTokeSuc stores the converted token, so this
        // branch needs that callback to have run.
        if (payToken != null) {
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("orderNo", orderDetail.getId());
            travelRequest.put("amount", payAmount);
            travelRequest.put("clientType", "APP");

            //含有优惠券,添加优惠券参数
            if (SelfStringUtils.isNotEmpty(couponId)) {
                travelRequest.put("couponId", couponId);
            }

            // WeChat is sent only when its box is checked; in every other case, including neither
            // box checked, the request goes out as Alipay.
            travelRequest.put("description", "");

            if (binding.cbWxPay.isChecked()) {
                travelRequest.put("channel", "WECHAT");
                mPayService.payForWx(payToken.getRequestToken(), travelRequest.getFinalRequetBodyNoEncrypt());
            } else {
                travelRequest.put("channel", "ALIPAY");
                mPayService.payForAli(payToken.getRequestToken(), travelRequest.getFinalRequetBodyNoEncrypt());
            }
        } else {
            ToastUtils.showLong("支付令牌获取失败,请重新进入页面重试");
        }
    }

    //初始化监听事件
    public final void setupListeners() {
        binding.tvWxPay.setOnClickListener(this::selectWechatPay);
        binding.tvAliPay.setOnClickListener(this::selectAlipay);
        // Both listeners are wired here, so their mutual toggling only works after setupListeners
        // has run.
        binding.cbWxPay.setOnCheckedChangeListener(this::onWechatChecked);
        binding.cbAliPay.setOnCheckedChangeListener(this::onAlipayChecked);
    }

    //设置优惠券
    public final void applyCoupon(CouponBean coupon) {
        BigDecimal discount;
        String originalAmount = orderDetail.getAmountPayable();

        // A null coupon clears the selection: the discount shows 0.00, the payable amount is
        // restored and couponId becomes empty, so submitPayRequest sends no couponId.
        if (coupon == null) {
            binding.tvTripCouponAmount.setText("0.00元");
            payAmount = originalAmount;
            binding.tvTripPayAmount.setText(originalAmount);
            couponId = "";
            return;
        }
        discount = new BigDecimal("0.00");

        switch (coupon.getType()) {
            case "1":
                // Type "1" treats discount as tenths of the price. For example, discount "8" gives
                // rate 0.8; on 50.00 that leaves 40.00 to pay, a deduction of 10.00.
                BigDecimal rate = BigDecimalUtils.div(new BigDecimal(coupon.getDiscount()), 10.0);
                BigDecimal discountedAmount = BigDecimalUtils.mul(new BigDecimal(originalAmount), rate);
                discount = BigDecimalUtils.sub(new BigDecimal(originalAmount), discountedAmount);
                // Caps the deduction at maximumDeduction. With a cap of 5, the 10.00 above becomes
                // 5; a deduction equal to the cap also takes the cap value.
                if (!BigDecimalUtils.lt(discount, new BigDecimal(coupon.getMaximumDeduction()))) {
                    discount = new BigDecimal(coupon.getMaximumDeduction());
                }
                break;
            case "2":
                // Type "2" deducts maximumDeduction as a fixed amount.
                discount = new BigDecimal(coupon.getMaximumDeduction());
                break;
            // For any other type the deduction stays 0.00, yet couponId is still set below.
            default:
                LogUtils.e("优惠券类型错误～～");
                break;
        }

        String formattedDiscount = BigDecimalUtils.changeNumberType(discount);
        binding.tvTripCouponAmount.setText(formattedDiscount + "元");

        // The deduction can exceed the price. For example, a fixed 5 on 3.00 gives -2.00, which
        // the check below turns into "0.00".
        BigDecimal finalPayAmount = BigDecimalUtils.sub(new BigDecimal(originalAmount), discount);
        payAmount = BigDecimalUtils.changeNumberType(finalPayAmount);
        if (!BigDecimalUtils.geZero(new BigDecimal(payAmount))) {
            payAmount = "0.00";
        }

        binding.tvTripPayAmount.setText(payAmount);
        // Stored last, so couponId always matches the coupon whose discount produced the current
        // payAmount.
        couponId = coupon.getCouponId();
    }


    //优惠券列表回调成功
    @NetCallBack(value = "CouponsUseService", type = CallBackType.SUC)
    public void getCouponsUseServiceSuc(String method, BaseDataBean<CouponUsageBean> baseDataBean) {
        // The first available coupon is selected and applied on arrival. An empty list keeps the
        // undiscounted amount, and a null result only shows a toast.
        couponUsage = NetUtil.converObj(baseDataBean);
        if (couponUsage != null) {
            if (!couponUsage.getAvailableCoupons().isEmpty()) {
                CouponBean coupon = couponUsage.getAvailableCoupons().get(0);
                coupon.setSelect(true);
                applyCoupon(coupon);
            } else {
                return;
            }
        } else {
            //数据异常
            ToastUtils.showShort("数据异常～～");
        }
    }

    @NetCallBack(value = "CouponsUseService", type = CallBackType.FAIL)
    public void getCouponsUseServiceFail(String method, String... args) {
    }


    //支付服务获取支付令牌成功
    @NetCallBack(value = "PayService", type = CallBackType.SUC, tag = "getPayToke")
    public void getPayService_getPayTokeSuc(String method, BaseDataBean<PayTokenBean> baseDataBean) {
        // submitPayRequest runs as soon as the token arrives; if the conversion returns null it
        // shows the token-failure toast instead.
        payToken = NetUtil.converObj(baseDataBean);
        submitPayRequest();
    }

    //支付服务获取支付宝支付结果成功
    @NetCallBack(value = "PayService", type = CallBackType.SUC, tag = "payForAli")
    public void getPayService_payForAliSuc(String method, BaseDataBean<PayAliResult> baseDataBean) {
        // A non-empty zeroOrder marks an order needing no payment, and a success event with
        // payType 0 is posted without opening Alipay.
        payAliResult = NetUtil.converObj(baseDataBean);

        if (payAliResult != null) {
            //后台返回需要支付的金额小于等于0,就默认支付成功
            if (!StringUtils.isEmpty(payAliResult.getZeroOrder())) {
                PayResponseBean payResponseBean = new PayResponseBean();
                payResponseBean.setPayResultBean(null);
                payResponseBean.setPayType(0);
                payResponseBean.setPaySuc(true);
                EventBus.getDefault().post(payResponseBean);
            } else {
                //支付宝调起支付的线程
                Runnable payRunnable = () -> {
                    //支付宝支付,构造PayTask对象
                    PayTask alipay = new PayTask(activity);
                    //调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(payAliResult.getOrderStr(), true);
                    // payV2 blocks until the Alipay flow finishes, which is why this runs on its
                    // own thread; the events below are therefore posted from that thread.
                    PayResultBean payResultBean = new PayResultBean(result);
                    //判断支付是否成功
                    if (TextUtils.equals("9000", payResultBean.getResultStatus())) {
                        // Only result status "9000" is posted as success; every other status posts
                        // paySuc false with payType 0.
                        LogUtils.e("支付成功");
                        PayResponseBean payResponseBean = new PayResponseBean();
                        payResponseBean.setPayResultBean(payResultBean);
                        payResponseBean.setPayType(0);
                        payResponseBean.setPaySuc(true);
                        EventBus.getDefault().post(payResponseBean);
                    } else {
                        LogUtils.e("支付失败" + payResultBean.getResultStatus());
                        PayResponseBean payResponseBean = new PayResponseBean();
                        payResponseBean.setPayType(0);
                        payResponseBean.setPaySuc(false);
                        EventBus.getDefault().post(payResponseBean);
                    }
                };
                // 启动支付线程
                Thread payThread = new Thread(payRunnable);
                // The thread is started and not kept, so nothing here waits for or cancels the
                // Alipay flow.
                payThread.start();
            }
        } else {
            ToastUtils.showLong("支付异常,请联系客服");
        }
    }

    //支付服务获取微信支付结果成功
    @NetCallBack(value = "PayService", type = CallBackType.SUC, tag = "payForWx")
    public void getPayService_payForWxSuc(String method, BaseDataBean<PayWxResult> baseDataBean) {
        // WeChat results post events with payType 1, while Alipay results use 0.
        payWxResult = NetUtil.converObj(baseDataBean);

        if (payWxResult != null) {
            //后台返回需要支付的金额小于等于0,就默认支付成功
            if (!StringUtils.isEmpty(payWxResult.getZeroOrder())) {
                PayResponseBean payResponseBean = new PayResponseBean();
                payResponseBean.setBaseResp(null);
                payResponseBean.setPayType(1);
                payResponseBean.setPaySuc(true);
                EventBus.getDefault().post(payResponseBean);
            } else {
                // Copies the server's signed fields into the WeChat pay request one to one;
                // extData is a fixed string.
                PayReq req = new PayReq();
                req.appId = payWxResult.getAppid();// 应用APPID
                req.partnerId = payWxResult.getPartnerid();//微信支付分配的商户id
                req.prepayId = payWxResult.getPrepayid();//预支付交易ID
                req.nonceStr = payWxResult.getNoncestr();//随机字符串
                req.timeStamp = payWxResult.getTimestamp();//时间戳
                req.packageValue = payWxResult.getPackageX();
                req.sign = payWxResult.getSign();// 签名
                req.extData = "app data";
                // A new IWXAPI is created and registered on every WeChat payment and kept in
                // wxApi.
                wxApi = WXAPIFactory.createWXAPI(activity, null);

                //将该app注册到微信
                wxApi.registerApp("YOUR_WECHAT_APP_ID");

                // 判断微信是否安装
                if (wxApi.isWXAppInstalled()) {
                    // 请求支付
                    wxApi.sendReq(req);
                } else {
                    // When WeChat is not installed, the request is never sent and no
                    // PayResponseBean is posted, so only this toast reports the outcome.
                    ToastUtils.showLong("没有安装微信,请先安装微信!");
                }
            }
        } else {
            ToastUtils.showLong("支付异常,请联系客服");
        }

    }

    //取消行程服务调用失败
    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String method, String... args) {
        // Shows the second argument of the failure callback as the error message.
        ToastUtils.showLong(args[1]);
    }

    //行程取消成功事件
    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String method, BaseDataBean<Object> baseDataBean) {
        // A successful cancel closes the hosting activity.
        activity.finish();
    }

    //支付服务方法调用失败
    @NetCallBack(value = "PayService", type = CallBackType.FAIL)
    public void getPayServiceFail(String method, String... args) {
        switch (method) {
            case "getPayToke"://请求支付令牌失败
            case "payForWx"://微信支付获取实际支付的参数失败
            case "payForAli"://支付宝支付获取实际支付的参数失败
                // All three pay steps share one error prompt, whose retry restarts from the token
                // request rather than repeating the failed step.
                showNetErrorPrompt(args[1], this::retryPay);
                break;
        }
    }

    /**
     * Requests a fresh token, so the retry runs the whole chain again through submitPayRequest.
     */
    private boolean retryPay(View view) {
        mPayService.getPayToke();

        return false;
    }

    public void setShuttleExpressInformation(String typeInfo) {
        shuttleExpressInfo = typeInfo;
        // Runs initView again with the new value, which repeats the coupon request, resets
        // payAmount and rebinds the click listeners for the chosen layout.
        initView();
    }
}
