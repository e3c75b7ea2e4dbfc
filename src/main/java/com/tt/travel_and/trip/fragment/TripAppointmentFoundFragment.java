/*
 * Shows the driver and vehicle for a booked order and offers contact, chat and cancel actions.
 * initView registers with EventBus and requests the driver details and the unread chat count. The
 * driver callback fills the card and the boarding tip. It and the driver failure callback both
 * wire the action buttons, so they respond only after that request ends. Cancelling first asks
 * CheckToCancelService, whose returned code picks one of two confirm dialogs. The cancel success
 * callback reads isToCancelTripResponseRefresh to choose between posting a sticky refresh event
 * and finishing the activity.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.glide.GlideUtils;
import com.tt.travel_and.databinding.FragmentTripAppointmentFoundBinding;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.ChatWindowActivity;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.TripDriverBean;
import com.tt.travel_and.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and.trip.event.ChatMessageEvent;
import com.tt.travel_and.trip.service.ChatMessageUnreadNumberService;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;
import com.tt.travel_and.trip.service.TripDriverService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TripAppointmentFoundFragment extends BaseNetPresenterFragment<FragmentTripAppointmentFoundBinding> {
    /**
     * Restored from the arguments in onCreate, so a fragment recreated through the empty
     * constructor has it too.
     */
    public OrderDetailBean orderDetail;
    /**
     * Null until the driver request returns data, and it stays null if that request returns none
     * or fails.
     */
    public TripDriverBean tripDriver;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    @NetService("TripDriverService")
    public TripDriverService mTripDriverService;

    @NetService("ChatMessageUnreadNumberService")
    public ChatMessageUnreadNumberService unreadNumberService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;

    /**
     * Set to true only when the user confirms in the code "6" dialog, and back to false by that
     * dialog's keep button. The code "5" cancel button leaves it as it was, so it keeps whatever
     * an earlier dialog set.
     */
    public boolean isToCancelTripResponseRefresh = false;

    /**
     * Used by the system on recreation; requireArguments in onCreate throws if no arguments were
     * stored.
     */
    public TripAppointmentFoundFragment() {
    }

    /**
     * The order is also kept in the arguments, so a fragment that the system recreates has it as
     * well.
     */
    public TripAppointmentFoundFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
    }


    @Override
    public FragmentTripAppointmentFoundBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripAppointmentFoundBinding.inflate(inflater, container, false);
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.SUC)
    public void getChatMessageUnreadNumberServiceSuc(String request, BaseDataBean<UnreadMessageNumBean> obj) {
        // A null body leaves the icon unchanged. A count above zero picks the unread icon, for
        // example 3 gives the message icon, while 0 gives the plain one.
        UnreadMessageNumBean messageNumBean = NetUtil.converObj(obj);
        if (messageNumBean == null) {
            return;
        }
        if (messageNumBean.getNum() > 0) {
            binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter);
        } else {
            binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter_no_message);
        }
    }

    /**
     * A failed count request leaves the chat icon as it was.
     */
    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.FAIL)
    public void getChatMessageUnreadNumberServiceFail(String request, String... error) {

    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String request, BaseDataBean<PrivatePhoneBean> obj) {
        PrivatePhoneBean privatePhoneBean = NetUtil.converObj(obj);
        // ObjectUtils.isEmpty is true for a null bean; then a toast asks the user to contact
        // support and callMarkPhone is not reached.
        if (ObjectUtils.isEmpty(privatePhoneBean)) {
            ToastUtils.showLong("获取隐私号码失败，请联系客服。");
            return;
        }
        callMarkPhone(privatePhoneBean.getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String request, String... error) {
        // Shows the second error string as a toast.
        ToastUtils.showLong(error[1]);
    }

    /**
     * 加载司机信息
     */
    @SuppressLint("SetTextI18n")
    @NetCallBack(value = "TripDriverService", type = CallBackType.SUC)
    public void getTripDriverServiceSuc(String request, BaseDataBean<TripDriverBean> obj) {
        // An empty driver result is handled like a failed request: the buttons are still wired.
        tripDriver = NetUtil.converObj(obj);
        // Routing to the failure handler still wires the buttons, while the driver views keep
        // their layout text.
        if (tripDriver == null) {
            getTripDriverServiceFail(request);
            return;
        }
        binding.tvDriverName.setText(tripDriver.getNick());
        binding.tvDriverStar.setText(tripDriver.getStar());
        binding.tvOrderNum.setText(tripDriver.getOrderNum() + "单");
        GlideUtils.loadProfileAvatar(activity, tripDriver.getSex(), binding.ivDriverAvatar);
        // Vehicle views are filled only when a vehicle is present. The info line joins color,
        // brand and type with no separator.
        if (tripDriver.getVehicle() != null) {
            binding.tvVehicleNumber.setText(tripDriver.getVehicle().getVehicleNumber());
            binding.tvVehicleInfo.setText(tripDriver.getVehicle().getVehicleColor() + tripDriver.getVehicle().getBrand() + tripDriver.getVehicle().getVehicleType());

        }
        // Each setForegroundColor applies to the span appended just before it, so only the plan
        // time and the start area are blue.
        SpanUtils.with(binding.tvBoardingTips)
                .append("请于")
                .append(orderDetail.getPlanTime())
                .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .append("前前往")
                .append(orderDetail.getAreaStart())
                .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .append("上车，请戴好口罩，安全出行")
                .create();

        // The action buttons are wired after the driver loads, or when its request fails.
        wireActionButtons();
    }

    @NetCallBack(value = "TripDriverService", type = CallBackType.FAIL)
    public void getTripDriverServiceFail(String request, String... error) {
        wireActionButtons();
    }

    /**
     * Called from both driver callbacks; until one of them runs, none of these five views has a
     * listener set by this class.
     */
    private void wireActionButtons() {
        binding.tvCustomerService.setOnClickListener(v -> {
            callCustomerService(v);
        });


        binding.tvCallPolice.setOnClickListener(v -> {
            callPolice(v);
        });


        binding.tvCancelTrip.setOnClickListener(v -> {
            checkCancellation(v);
        });

        binding.tvCallDriver.setOnClickListener(v -> {
            callDriverPrivately(v);
        });
        binding.ivChatWindow.setOnClickListener(v -> {
            openChatWindow(v);
        });
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so this must run only once
        // before onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Both requests are keyed by the order id; their results arrive in the matching
        // @NetCallBack methods above.
        mTripDriverService.getTripDriverMsg(orderDetail.getId());
        unreadNumberService.messageUnReadNum(orderDetail.getId());
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String request, BaseDataBean<Object> obj) {
        ToastUtils.showLong("取消订单成功");
        goActivity(CancellationReasonsActivity.class, "orderId", orderDetail.getId());
        //通知列表刷新
        if (isToCancelTripResponseRefresh) {
            EventBus.getDefault().postSticky(new RefreshOrderBean());
        } else {
            activity.finish();
        }
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String request, String... error) {
        // The retry listener resends the same "tripId" request through retryCancelTrip.
        showNetErrorPrompt(error[1], view -> retryCancelTrip(view));
    }

    /**
     * Any chat message switches to the unread icon whatever its content. Delivery on the main
     * thread lets it touch the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 呼叫官方客服
     */
    private void callCustomerService(View view) {
        callPhone("400-000-0000");
    }

    /**
     * 拨打110报警
     */
    private void callPolice(View view) {
        callPhone("110");
    }


    /**
     * 检查取消订单
     */
    private void checkCancellation(View v) {
        // Only asks whether the order can be cancelled; any dialog appears later in
        // getCheckToCancelServiceSuc.
        mCheckToCancelService.getCheckToCancel(orderDetail.getId());
    }

    /**
     * 私密电话
     */
    private void callDriverPrivately(View v) {
        // Asks for a private number for this order with incomingCall set to "ORDER_CREATOR"; the
        // reply is handled in getPrivatePhoneServiceSuc.
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderDetail.getId());
        request.add("incomingCall", "ORDER_CREATOR");
        mPrivatePhoneService.getPrivatePhone(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread count on every resume, for example after returning from the chat
        // screen.
        unreadNumberService.messageUnReadNum(orderDetail.getId());
    }

    /**
     * 聊天入口
     */
    private void openChatWindow(View view) {
        // Passes the whole order as "order_details" and clears the icon at once, without waiting
        // for a new count.
        goActivity(ChatWindowActivity.class, "order_details", orderDetail);
        binding.ivChatWindow.setImageResource(R.drawable.sv_chat_window_enter_no_message);
    }


    @NetCallBack(value = "CheckToCancelService", type = CallBackType.SUC)
    public void getCheckToCancelServiceSuc(String request, BaseDataBean<CheckToCancelBean> obj) {
        // Reads the data directly rather than through NetUtil.converObj. A null data or empty code
        // ends with no dialog, as does any code other than "5" or "6".
        CheckToCancelBean data = obj.getData();
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getCode())) {
            return;
        }
        if ("5".equals(data.getCode())) {
            // Code "5" shows a fixed question, with keep on the positive button and cancel on the
            // negative one.
            new CircleDialog.Builder()
                    .setRadius(15)
                    .setWidth(0.8F)
                    .setTitle("\n确定取消吗?\n")
                    .configTitle(params -> styleConfirmTitle(params))
                    .setPositive("暂不取消", TripAppointmentFoundFragment::dismissDialog)
                    .configPositive(params -> stylePrimaryButtonAlt(params))
                    .setNegative("取消", this::cancelTripOnClick)
                    .configNegative(params -> styleCancelButton(params))
                    .show(getActivity().getSupportFragmentManager());

        } else if ("6".equals(data.getCode())) {
            // Code "6" puts the server's value text between blank lines as the title; its two
            // buttons set the refresh flag before cancelling or clear it.
            new CircleDialog.Builder()
                    .setRadius(15)
                    .setWidth(0.8F)
                    .setTitle("\n" + data.getValue() + "\n")
                    .configTitle(params -> styleWarningTitle(params))
                    .setPositive("暂不取消", this::onKeepOrderClick)
                    .configPositive(params -> stylePrimaryButton(params))
                    .setNegative("确定取消", this::onCancelOrderClick)
                    .configNegative(params -> styleCancelButtonAfterWarning(params))
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 标题样式
     */
    private void styleConfirmTitle(TitleParams params) {
        // 字体变小
        params.textSize = 14;
        // 修改文字颜色
        int color = getResources().getColor(R.color.black_323854);
        params.textColor = color;
    }

    /**
     * PositiveButton样式
     */
    private void stylePrimaryButtonAlt(ButtonParams params) {
        // 字体变小
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * NegativeButton样式
     */
    private void styleCancelButton(ButtonParams params) {
        // 字体变小
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * 点击取消订单
     */
    private boolean cancelTripOnClick(View view) {
        // Sends the cancel without touching isToCancelTripResponseRefresh, so success acts on
        // whatever value the flag already has.
        TravelRequest request = new TravelRequest();
        request.put("tripId", orderDetail.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    /**
     * 网络错误后重新取消订单
     */
    private boolean retryCancelTrip(View view) {
        // Builds the same request as cancelTripOnClick. It serves as the error prompt's retry
        // action and, unlike the dialog handlers, returns false.
        TravelRequest request = new TravelRequest();
        request.put("tripId", orderDetail.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return false;
    }

    /**
     * A failed check shows nothing, so pressing cancel then has no visible effect.
     */
    @NetCallBack(value = "CheckToCancelService", type = CallBackType.FAIL)
    public void getCheckToCancelServiceFail(String request, String... error) {

    }

    /**
     * 暂不取消
     */
    public static boolean dismissDialog(View view) {

        // Only returns true; keeping the order sends no request.
        return true;
    }

    /**
     * 取消警告标题样式
     */
    private void styleWarningTitle(TitleParams params) {
        // 字体变小
        params.textSize = 14;
        // 修改文字颜色
        int color = getResources().getColor(R.color.black_323854);
        params.textColor = color;
    }

    /**
     * PositiveButton样式
     */
    private void stylePrimaryButton(ButtonParams params) {
        // 字体变小
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    /**
     * NegativeButton样式（确定取消）
     */
    private void styleCancelButtonAfterWarning(ButtonParams params) {
        // 字体变小
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    /**
     * 暂不取消
     */
    private boolean onKeepOrderClick(View view) {
        // Clears the flag, so a later successful cancel from the code "5" dialog finishes the
        // activity.
        isToCancelTripResponseRefresh = false;
        return true;
    }

    /**
     * 确定取消订单
     */
    private boolean onCancelOrderClick(View view) {
        // Set before the request, so the success callback that runs later posts the refresh event
        // instead of finishing the activity.
        isToCancelTripResponseRefresh = true;
        TravelRequest request = new TravelRequest();
        request.put("tripId", orderDetail.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }


}
