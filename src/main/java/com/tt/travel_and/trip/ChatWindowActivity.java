/*
 * Shows the chat thread for one order and lets the passenger send preset quick replies or request
 * a masked number to call. Messages live in the shared messages list that ChatMessageAdapter
 * renders: it is filled from the list service, appended to by EventBus pushes and by local
 * quick-reply echoes, and redrawn through refreshMessages. After a successful read-mark or send,
 * the list is reloaded from the server one second later, replacing the local copy. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so pushed messages are handled
 * only during that span.
 */
package com.tt.travel_and.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.ActivityChatWindowBinding;
import com.tt.travel_and.main.bean.PrivatePhoneBean;
import com.tt.travel_and.main.service.PrivatePhoneService;
import com.tt.travel_and.member.order.bean.OrderDetailBean;
import com.tt.travel_and.trip.adapter.ChatMessageAdapter;
import com.tt.travel_and.trip.adapter.MessageCommonAdapter;
import com.tt.travel_and.trip.bean.ChatMessageMultiItemEntity;
import com.tt.travel_and.trip.event.ChatMessageEvent;
import com.tt.travel_and.trip.event.ChatMessageReadEvent;
import com.tt.travel_and.trip.service.ChatMessageListService;
import com.tt.travel_and.trip.service.ChatMessageReadService;
import com.tt.travel_and.trip.service.ChatMessageSendService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatWindowActivity extends BaseNetPresenterActivity<ActivityChatWindowBinding> {

    @NetService("ChatMessageListService")
    public ChatMessageListService messageListService;

    @NetService("ChatMessageReadService")
    public ChatMessageReadService messageReadService;

    @NetService("ChatMessageSendService")
    public ChatMessageSendService messageSendService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService phoneService;

    public OrderDetailBean orderDetail;

    public String orderId;

    /**
     * Backing list handed to messageAdapter; it is only changed in place, never reassigned, so the
     * adapter always sees the same instance.
     */
    public final List<ChatMessageMultiItemEntity> messages = new ArrayList<>();
    public ChatMessageAdapter messageAdapter;


    @NetCallBack(type = CallBackType.SUC, value = "ChatMessageListService")
    public void getChatMessageListServiceSuc(String tag, BaseDataBean<List<ChatMessageMultiItemEntity>> data) {
        List<ChatMessageMultiItemEntity> arrayList = NetUtil.converObj(data);
        // An empty server response keeps the current list, including any locally echoed replies,
        // instead of clearing it.
        if (arrayList.isEmpty()) {
            return;
        }
        // A non-empty response replaces the whole list, so local placeholder entries are dropped
        // in favour of the server's copy.
        messages.clear();
        messages.addAll(arrayList);
        refreshMessages();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "ChatMessageListService")
    public void getChatMessageListServiceFail(String tag, String... args) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "ChatMessageReadService")
    public void getChatMessageReadServiceSuc(String tag, BaseDataBean<Object> data) {
        // Reloads the list one second later on the UI thread, so the read states shown come from
        // the server.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                messageListService.getMessageList(orderId);
            }
        }, 1000);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "ChatMessageReadService")
    public void getChatMessageReadServiceFail(String tag, String... args) {

    }

    @NetCallBack(type = CallBackType.FAIL, value = "ChatMessageSendService")
    public void getChatMessageSendServiceFail(String tag, String... args) {
        // Shows the second failure argument to the user as the error text.
        ToastUtils.showLong(args[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "ChatMessageSendService")
    public void getChatMessageSendServiceSuc(String tag, BaseDataBean<Object> data) {
        LogUtils.d("消息发送成功");
        // The delayed reload swaps the locally echoed reply for the server's stored version of it.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                messageListService.getMessageList(orderId);
            }
        }, 1000);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String tag, String... args) {
        ToastUtils.showLong(args[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> data) {
        PrivatePhoneBean privatePhoneBean = NetUtil.converObj(data);
        // No bean means no number came back, so the user is told to contact support instead of a
        // call being placed.
        if (ObjectUtils.isEmpty(privatePhoneBean)) {
            ToastUtils.showLong("获取隐私号码失败，请联系客服。");
            return;
        }
        callMarkPhone(privatePhoneBean.getPrivatePhone());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        // Builds a list entry from the pushed message and marks it read, since the chat is open
        // when it arrives.
        ChatMessageMultiItemEntity multiItemEntity = new ChatMessageMultiItemEntity();
        multiItemEntity.setTripId(event.getTripId());
        multiItemEntity.setContent(event.getContent());
        multiItemEntity.setType(event.getType());
        multiItemEntity.setId(event.getId());
        multiItemEntity.setReadStatus("1");
        multiItemEntity.setCreateTime(event.getCreateTime());
        messages.add(multiItemEntity);
        // Tells the server this trip's messages are read, then mirrors that locally by marking
        // every entry read; the request's success also triggers the delayed reload.
        markMessagesRead();
        for (ChatMessageMultiItemEntity messagesBean : messages) {
            messagesBean.setReadStatus("1");
        }
        refreshMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageReadEvent(ChatMessageReadEvent event) {
        // Marks only entries whose id appears in the event's ids; the others keep their current
        // status.
        for (ChatMessageMultiItemEntity messagesBean : messages) {
            if (event.getIds().contains(messagesBean.getId())) {
                messagesBean.setReadStatus("1");
                LogUtils.d("已读消息", messagesBean.getId());
            }
        }
        refreshMessages();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public ActivityChatWindowBinding attachBinding() {
        return ActivityChatWindowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        // The order arrives as a serialized extra; without it orderId stays null and neither
        // loading nor read-marking is started.
        orderDetail = (OrderDetailBean) intent.getSerializableExtra("order_details");

        if (orderDetail != null) {
            orderId = orderDetail.getId();
            // Loads the thread and marks it read as soon as the order is known, so opening the
            // chat clears unread messages.
            messageListService.getMessageList(orderId);
            markMessagesRead();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        if (orderDetail != null) {
            setBarTitle(orderDetail.getDriverNick());
            // The call button appears only when an order was passed, because the phone request
            // needs orderId.
            setRightBarText("打电话", view -> requestPrivatePhone(view));
        }
        messageAdapter = new ChatMessageAdapter(messages);
        binding.rvChatMessageList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChatMessageList.setAdapter(messageAdapter);
        setupQuickReplies();
    }

    /**
     * Asks for a masked number for this order; the result arrives in getPrivatePhoneServiceSuc,
     * which places the call.
     */
    private void requestPrivatePhone(View view) {
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderId);
        request.add("incomingCall", "ORDER_CREATOR");
        phoneService.getPrivatePhone(request.getFinalRequetBodyNoEncrypt());
    }

    public final void refreshMessages() {
        messageAdapter.notifyDataSetChanged();
        // Scrolls to the newest entry at the last index, e.g. with 5 messages it scrolls to
        // position 4.
        binding.rvChatMessageList.scrollToPosition(messages.size() - 1);
    }

    public final void markMessagesRead() {
        TravelRequest request = new TravelRequest();
        request.add("tripId", orderId);
        messageReadService.messageRead(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * The seven phrases form a fixed list that the click listener also captures, so the clicked
     * position indexes straight into it.
     */
    public final void setupQuickReplies() {
        List<String> quickReplies = new ArrayList<>();
        quickReplies.add("您好，我的上车点准确，请按导航来接我吧");
        quickReplies.add("现在不方便接电话，我会准时到达上车点，谢谢");
        quickReplies.add("我马上到，请您稍等一下，谢谢师傅");
        quickReplies.add("好的，我知道了");
        quickReplies.add("我已到达上车点，希望您尽快赶到哦");
        quickReplies.add("对不起，我可能晚点到，请您稍等一下，谢谢");
        quickReplies.add("本单是我为亲友代叫的，您可以提前电话联系乘车人，方便碰面，谢谢");
        MessageCommonAdapter commonAdapter = new MessageCommonAdapter(R.layout.item_common_message);
        commonAdapter.setList(quickReplies);
        binding.rvChatSendMessage.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        binding.rvChatSendMessage.addItemDecoration(itemDecoration);
        binding.rvChatSendMessage.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener((adapter, view, position) -> sendQuickReply(quickReplies, adapter, view, position));
    }

    private void sendQuickReply(List<String> quickReplies, BaseQuickAdapter adapter, View view, int position) {
        // Adds a local entry (type 2, unread, id "0") so the reply shows at once, before the
        // server confirms it; a later non-empty reload replaces it.
        ChatMessageMultiItemEntity messagesBean = new ChatMessageMultiItemEntity();
        messagesBean.setContent(quickReplies.get(position));
        messagesBean.setType(2);
        messagesBean.setReadStatus("0");
        messagesBean.setId("0");
        messages.add(messagesBean);
        refreshMessages();
        TravelRequest request = new TravelRequest();
        // Sends the same phrase that was echoed locally, keyed by the trip id.
        request.add("tripId", orderId)
                .add("content", quickReplies.get(position));
        messageSendService.messageSend(request.getFinalRequetBodyNoEncrypt());
    }
}
