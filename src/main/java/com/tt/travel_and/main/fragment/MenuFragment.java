/*
 * Runs the member side menu: it fills the avatar and phone line from stored member data and wires
 * six menu rows, one screen class each. Every row handler passes its screen class to goActivity
 * and then schedules a HideMenuEvent on EventBus half a second later. The fragment stays
 * registered on EventBus from onCreate to onDestroy. On each MembermsgEvent it reloads the avatar
 * and phone text the same way initView does.
 */
package com.tt.travel_and.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.RootFragment;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.sp.TravelSpUtils;
import com.tt.travel_and.databinding.FragmentMenuBinding;
import com.tt.travel_and.event.HideMenuEvent;
import com.tt.travel_and.member.coupon.CouponListActivity;
import com.tt.travel_and.member.cus.CusServiceActivity;
import com.tt.travel_and.member.cus.SettingActivity;
import com.tt.travel_and.member.invoice.InvoiceListActivity;
import com.tt.travel_and.member.msg.MemberMsgActivity;
import com.tt.travel_and.member.msg.event.MembermsgEvent;
import com.tt.travel_and.member.order.OrderListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFragment extends RootFragment<FragmentMenuBinding> {
    /**
     * Static, so the delayed Runnable built from it in postHideMenuDelayed captures no fragment
     * instance; the event goes to whatever is subscribed to HideMenuEvent.
     */
    public static void postHideMenuEvent() {
        EventBus.getDefault().post(new HideMenuEvent());
    }

    // -------------------------------------- 中转方法 ----

    private void goMemberMsg(View view) {
        // Every handler below follows the same order: open the screen first, then schedule the
        // hide. The View argument is unused and exists only to match the click listener signature.
        goActivity(MemberMsgActivity.class);
        postHideMenuDelayed();
    }

    private void goOrderList(View view) {
        goActivity(OrderListActivity.class);
        postHideMenuDelayed();
    }

    private void goCouponList(View view) {
        goActivity(CouponListActivity.class);
        postHideMenuDelayed();
    }

    private void goInvoiceList(View view) {
        goActivity(InvoiceListActivity.class);
        postHideMenuDelayed();
    }

    private void goCusService(View view) {
        goActivity(CusServiceActivity.class);
        postHideMenuDelayed();
    }

    private void goSetting(View view) {
        goActivity(SettingActivity.class);
        postHideMenuDelayed();
    }

    // -------------------------------------- init ----

    @Override
    public FragmentMenuBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return FragmentMenuBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * 点击事件响应后主动关闭弹出面板，稍微有点延时
     */
    public final void postHideMenuDelayed() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; the click handlers call it on the main thread. Example: a tap opens the
        // screen at once, and the hide event is posted 500 ms later.
        new Handler().postDelayed(MenuFragment::postHideMenuEvent, 500);
    }

    @Override
    public void initView() {
        try {
            // getMemberMsg is read again for each field; when it returns null the views keep their
            // layout defaults. The catch keeps a failure in this block from stopping the click
            // wiring below.
            if (TravelSpUtils.getMemberMsg() != null) {
                Glide.with(activity).load(TravelSpUtils.getMemberMsg().getAvatar()).placeholder(R.mipmap.def_profile).into(binding.ivAvatar);
                binding.tvPhone.setText(SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.menuMemberMsg.setOnClickListener(this::goMemberMsg);

        binding.menuOrder.setOnClickListener(this::goOrderList);
        binding.menuCoupon.setOnClickListener(this::goCouponList);
        binding.menuInvoice.setOnClickListener(this::goInvoiceList);

        binding.menuCusService.setOnClickListener(this::goCusService);
        binding.menuSetting.setOnClickListener(this::goSetting);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to the fragment's life, not its view, so events can arrive whenever
        // the fragment exists. The unregister in onDestroy must stay paired with this call, or
        // EventBus keeps delivering to a dead fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. The catch keeps any exception in this
     * refresh from escaping the subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemeberMsg(MembermsgEvent event) {
        try {
            if (TravelSpUtils.getMemberMsg() != null) {
                Glide.with(activity).load(TravelSpUtils.getMemberMsg().getAvatar()).placeholder(R.mipmap.def_profile).into(binding.ivAvatar);
                binding.tvPhone.setText(SelfStringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
