/*
 * Drives the panel for an order that a driver has taken, using the order's detail object and a few
 * server calls. The order is passed in, saved in the arguments and read back in onCreate, where
 * the fragment also registers on EventBus until onDestroy. initView fills the driver and car, sets
 * the status text and shows the cancel or destination-change rows by status; each resume asks the
 * server for the unread chat count to pick the chat icon. Several actions end in events for the
 * host screen: a new end address is posted as RefreshOrderBean and an SMS share as
 * MessageShareBean. Cancelling runs a server check, a confirm prompt, the cancel call and then the
 * reasons screen.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.WxShareUtils;
import com.tt.travel_and.base.utils.glide.GlideUtils;
import com.tt.travel_and.databinding.FragmentTripTripBinding;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.CancellationReasonsActivity;
import com.tt.travel_and.trip.ChatWindowActivity;
import com.tt.travel_and.trip.ModifyEndAddressActivity;
import com.tt.travel_and.trip.bean.CheckToCancelBean;
import com.tt.travel_and.trip.bean.MessageShareBean;
import com.tt.travel_and.trip.bean.RefreshOrderBean;
import com.tt.travel_and.trip.bean.UnreadMessageNumBean;
import com.tt.travel_and.trip.event.ChatMessageEvent;
import com.tt.travel_and.trip.pop.TripSharePop;
import com.tt.travel_and.trip.service.ChatMessageUnreadNumberService;
import com.tt.travel_and.trip.service.CheckToCancelService;
import com.tt.travel_and.trip.service.TripCancelService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The panel of an order a driver has taken (1300-1700): the driver and car, the state with the
 * driver's remaining distance and time, and the trip's actions: masked call and chat with the
 * driver, share, change of destination, cancel (before pickup), 110 and the hotline.
 */
public class TripTripFragment extends BaseNetPresenterFragment<FragmentTripTripBinding> {
    public OrderDetailBean orderDetail;
    /**
     * The share pop is created on the first share tap and reused after that.
     */
    public TripSharePop tripSharePop;
    /**
     * Opens the destination change; its result (4610) is the new end address.
     */
    public ActivityResultLauncher modifyAddressLauncher;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    @NetService("ChatMessageUnreadNumberService")
    public ChatMessageUnreadNumberService unreadNumberService;

    @NetService("CheckToCancelService")
    public CheckToCancelService mCheckToCancelService;

    @NetService("TripCancelService")
    public TripCancelService mTripCancelService;

    public TripTripFragment() {
        // Result launchers must be registered before the fragment is created.
        modifyAddressLauncher = registerActivityResult(ModifyEndAddressActivity.class, this::onEndAddressModified);
    }

    public TripTripFragment(OrderDetailBean orderDetail) {
        // Both constructors pass through the empty one, so the destination-change launcher is
        // registered for every instance before the order is stored.
        this();
        this.orderDetail = orderDetail;
        // Kept in the arguments too, so a fragment that the system recreates has the order.
        Bundle arguments = new Bundle();
        arguments.putSerializable("orderDetail", orderDetail);
        setArguments(arguments);
    }

    @Override
    public FragmentTripTripBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripTripBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderDetail = (OrderDetailBean) requireArguments().getSerializable("orderDetail");
        // The registration spans onCreate to onDestroy, which covers the fragment's whole life and
        // not only the time its view exists. That is why the event handler checks binding for
        // null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate. Without it, a fragment that is gone would keep
        // receiving ChatMessageEvent.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.tvTripDriverNick.setText(orderDetail.getDriverNick());
        binding.tvTripCarNum.setText(orderDetail.getCarNo());
        binding.tvTripCarBrand.setText(joinCar(orderDetail.getCarColor(), orderDetail.getCarBrand()));
        GlideUtils.loadRectImage(activity, orderDetail.getDriverAvatar(), binding.civTripDriverProfile, 25);
        binding.tvTripStatus.setText(statusText(orderDetail.getStatus()));
        // The distance line starts empty and is filled later by updateDriverLineTimeDistance.
        binding.tvTripMsg.setText("");

        // Cancelling is offered until the passenger is picked up; the destination can be changed
        // until the trip ends.
        boolean beforePickup = SelfStringUtils.equals(orderDetail.getStatus(), "1300", "1400", "1500");
        binding.rlTripCancel.setVisibility(beforePickup ? View.VISIBLE : View.GONE);
        boolean modifiable = beforePickup || SelfStringUtils.equals(orderDetail.getStatus(), "1600", "1650");
        binding.rlTripModifyAddress.setVisibility(modifiable ? View.VISIBLE : View.GONE);

        binding.ivTripDriverPhone.setOnClickListener(this::callDriverPrivately);
        binding.ivTripDriverChat.setOnClickListener(this::openChatWindow);
        binding.rlTripShare.setOnClickListener(this::showSharePop);
        binding.rlTripModifyAddress.setOnClickListener(this::modifyEndAddress);
        binding.rlTripCancel.setOnClickListener(this::confirmCancel);
        // Both numbers go to callPhone as fixed strings; neither is read from the order.
        binding.rlTripCallPolice.setOnClickListener(v -> callPhone("110"));
        binding.rlTripCustomer.setOnClickListener(v -> callPhone("400-000-0000"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the chat window refreshes the icon from
        // the server's count.
        unreadNumberService.messageUnReadNum(orderDetail.getId());
    }

    /**
     * The driver's remaining way to the current target, e.g. "司机正在赶来 剩余1.2公里 约4分钟".
     */
    @SuppressLint("SetTextI18n")
    public void updateDriverLineTimeDistance(String label, int minutes, double km) {
        // With no view there is nothing to draw, so the update is dropped.
        if (binding == null) {
            return;
        }
        // The distance passes through DoubleUtils.retain before printing, while the minutes print
        // as a plain int.
        binding.tvTripMsg.setText(label + " 剩余" + DoubleUtils.retain(km) + "公里 约" + minutes + "分钟");
    }

    /**
     * Maps a status code to its label. Codes 1600 and 1650 share "行程中", and null or any other code
     * gives an empty label.
     */
    public static String statusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "1300":
                return "司机已接单";
            case "1400":
                return "司机正在赶来";
            case "1500":
                return "司机已到达上车点";
            case "1600":
            case "1650":
                return "行程中";
            case "1700":
                return "行程已结束";
            default:
                return "";
        }
    }

    /**
     * Joins colour and brand with " · " only when both are present. For example, ("白色", "大众")
     * gives "白色 · 大众", (null, "大众") gives "大众", and ("白色", null) gives "白色".
     */
    private static String joinCar(String color, String brand) {
        String text = (color == null ? "" : color);
        if (ObjectUtils.isNotEmpty(brand)) {
            text = text.isEmpty() ? brand : text + " · " + brand;
        }
        return text;
    }

    private void callDriverPrivately(View v) {
        TravelRequest request = new TravelRequest();
        // The request names the order and sends incomingCall as "ORDER_CREATOR". The number comes
        // back in getPrivatePhoneServiceSuc, which dials it.
        request.add("orderId", orderDetail.getId());
        request.add("incomingCall", "ORDER_CREATOR");
        mPrivatePhoneService.getPrivatePhone(request.getFinalRequetBodyNoEncrypt());
    }

    private void openChatWindow(View v) {
        goActivity(ChatWindowActivity.class, "order_details", orderDetail);
        // The icon switches to the no-message image as soon as the chat opens. The count fetched
        // on the next resume may set it back.
        binding.ivTripDriverChat.setImageResource(R.drawable.sv_chat_window_enter_no_message);
    }

    private void modifyEndAddress(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_details", orderDetail);
        // The result comes back through the launcher registered in the constructor, which hands it
        // to onEndAddressModified.
        modifyAddressLauncher.launch(bundle);
    }

    /**
     * The trip screen reloads the order with the new destination.
     */
    private void onEndAddressModified(AddressBean address) {
        // A null address posts nothing, so the order is not reloaded.
        if (address != null) {
            RefreshOrderBean refresh = new RefreshOrderBean();
            refresh.setEndAddress(address);
            EventBus.getDefault().post(refresh);
        }
    }

    /**
     * The server says what cancelling costs now: "5" free, "6" its own text (a fee); either is
     * confirmed before the order is cancelled.
     */
    private void confirmCancel(View v) {
        // Only the check is sent here. The cancel itself waits until the passenger confirms the
        // server's text.
        mCheckToCancelService.getCheckToCancel(orderDetail.getId());
    }

    @NetCallBack(value = "CheckToCancelService", type = CallBackType.SUC)
    public void getCheckToCancelServiceSuc(String request, BaseDataBean<CheckToCancelBean> obj) {
        CheckToCancelBean check = obj.getData();
        // Any other code, or a reply with no data, shows no prompt and so cancels nothing. The
        // failure callback below is silent as well.
        if (check != null && SelfStringUtils.equals(check.getCode(), "5", "6")) {
            // check.getValue() is used as the prompt text, so a fee is shown in the server's own
            // words.
            showMsgConfirmCancelPrompt(check.getValue(), "确定取消", "暂不取消", this::cancelTrip);
        }
    }

    @NetCallBack(value = "CheckToCancelService", type = CallBackType.FAIL)
    public void getCheckToCancelServiceFail(String request, String... error) {
    }

    private boolean cancelTrip(View view) {
        TravelRequest request = new TravelRequest();
        // The order id is sent under the key "tripId", the same key TripFindFragment uses.
        request.put("tripId", orderDetail.getId());
        mTripCancelService.cancelTrip(request.getFinalRequetBodyNoEncrypt());
        return true;
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.SUC)
    public void getTripCancelServiceSuc(String request, BaseDataBean<Object> obj) {
        ToastUtils.showLong("取消订单成功");
        goActivity(CancellationReasonsActivity.class, "orderId", orderDetail.getId());
        // Finishing the activity closes the trip screen and leaves the reasons screen, which got
        // the cancelled order's id.
        activity.finish();
    }

    @NetCallBack(value = "TripCancelService", type = CallBackType.FAIL)
    public void getTripCancelServiceFail(String request, String... error) {
        showNetErrorPrompt(error[1], this::cancelTrip);
    }

    private void showSharePop(View v) {
        // The pop and its listener are built once. Later taps only show it again when it is not
        // already showing, so repeated taps do not stack pops.
        if (tripSharePop == null) {
            tripSharePop = new TripSharePop(activity);
            tripSharePop.setTripShareListener(new TripSharePop.TripShareListener() {
                @Override
                public void messageShare() {
                    // The trip screen picks a contact and sends the SMS share.
                    EventBus.getDefault().post(new MessageShareBean());
                }

                @Override
                public void weixinShare() {
                    Bitmap logo = ((BitmapDrawable) ContextCompat.getDrawable(activity, R.mipmap.icon_app_logo_share)).getBitmap();
                    // The share carries the order id, a title and the app logo bitmap.
                    WxShareUtils.getInstance().shareUrl(activity, "https://share.shuttle.example/?tripId=" + orderDetail.getId(), "行程分享", "", logo);
                }

                @Override
                public void cancelShare() {
                }
            });
        }
        if (!tripSharePop.isShowing()) {
            tripSharePop.show();
        }
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String request, BaseDataBean<PrivatePhoneBean> obj) {
        PrivatePhoneBean privatePhoneBean = NetUtil.converObj(obj);
        // An empty reply shows the contact-support toast instead of dialling.
        if (ObjectUtils.isEmpty(privatePhoneBean)) {
            ToastUtils.showLong("获取隐私号码失败，请联系客服。");
            return;
        }
        // The number dialled is the private number the server returned for this order.
        callMarkPhone(privatePhoneBean.getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String request, String... error) {
        // The server's message is used when at least two error strings arrive; otherwise the same
        // fallback text as for an empty reply is shown.
        ToastUtils.showLong(error.length > 1 ? error[1] : "获取隐私号码失败，请联系客服。");
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.SUC)
    public void getChatMessageUnreadNumberServiceSuc(String request, BaseDataBean<UnreadMessageNumBean> obj) {
        UnreadMessageNumBean messageNumBean = NetUtil.converObj(obj);
        if (messageNumBean == null || binding == null) {
            return;
        }
        // Any positive count shows the new-message icon, and zero or less shows the plain one.
        binding.ivTripDriverChat.setImageResource(messageNumBean.getNum() > 0
                ? R.drawable.sv_chat_window_enter : R.drawable.sv_chat_window_enter_no_message);
    }

    @NetCallBack(value = "ChatMessageUnreadNumberService", type = CallBackType.FAIL)
    public void getChatMessageUnreadNumberServiceFail(String request, String... error) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        // An event can arrive while the fragment exists without a view, and then the icon is left
        // untouched.
        if (binding != null) {
            binding.ivTripDriverChat.setImageResource(R.drawable.sv_chat_window_enter);
        }
    }
}
