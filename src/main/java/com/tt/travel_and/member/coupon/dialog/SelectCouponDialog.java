/*
 * Shows a bottom popup with two tabbed pages of coupons, usable and unusable, and reports the
 * coupon the user confirms on the usable page. The constructor sizes the window, then init either
 * builds the pages from a CouponUsageBean passed in or fetches one by usageId over the network
 * before building them. The tabs switch the pages, which cannot be swiped. A confirmed coupon
 * travels from the usable page's fragment to onCouponSelected, which closes the popup and passes
 * the coupon to the caller's listener.
 */
package com.tt.travel_and.member.coupon.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.itf.ParamClickListener;
import com.tt.travel_and.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.base.netpresenter.util.NetUtil;
import com.tt.travel_and.databinding.DialogSelectCouponBinding;
import com.tt.travel_and.enterprise.bean.TabEntity;
import com.tt.travel_and.member.coupon.bean.CouponBean;
import com.tt.travel_and.member.coupon.bean.CouponUsageBean;
import com.tt.travel_and.member.coupon.fragment.CouponListSelectFragment;
import com.tt.travel_and.member.coupon.service.CouponsUseService;
import com.tt.travel_and.shuttle.adapter.ScreenSlidePagerAdapter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选择优惠券底部弹窗
 */
public class SelectCouponDialog extends BaseBottomAlphaPop<DialogSelectCouponBinding> {
    public final String usageId;
    public final ParamClickListener<CouponBean> selectListener;
    public final CouponUsageBean usageBean;

    public SelectCouponDialog(Context context, String usageId, CouponUsageBean usageBean, ParamClickListener<CouponBean> selectListener) {
        super(context);
        // Window setup runs before the fields are assigned because it only touches popup settings;
        // init must come last since it reads usageBean and usageId.
        initWindow();
        this.usageId = usageId;
        this.usageBean = usageBean;
        this.selectListener = selectListener;
        init();
    }

    private void onCouponSelected(CouponBean couponBean){
        // The popup is dismissed before the listener runs, so the listener sees it already closed;
        // the coupon may be null when the user cleared the selection before confirming.
        dismiss();
        if(selectListener!=null){
            selectListener.click(couponBean);
        }
    }

    @Override
    public DialogSelectCouponBinding createBinding() {
        return DialogSelectCouponBinding.inflate(LayoutInflater.from(context));
    }

    public final void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45f));
        // 设置弹出窗体可聚焦
        setFocusable(true);
        // 设置弹出窗体可触摸
        setTouchable(true);
        // 设置非PopupWindow区域可触摸
        setOutsideTouchable(true);
        // 设置 背景
        setBackgroundDrawable(new BitmapDrawable());
        // 进入退出的动画
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
    }

    public final void setupPages(CouponUsageBean couponUsageBean){
        List<Fragment> fragmentList = new ArrayList<>();
        // Only this page (type 0) gets the listener; the unusable page (type 1) is built without
        // one, and its fragment offers no selection.
        CouponListSelectFragment availableFragment = new CouponListSelectFragment(couponUsageBean.getAvailableCoupons(), 0);
        availableFragment.setParamClickListener(this::onCouponSelected);
        fragmentList.add(availableFragment);
        fragmentList.add(new CouponListSelectFragment(couponUsageBean.getUnavailableCoupons(), 1));
        // The cast requires the popup to be created with a FragmentActivity context; any other
        // Context throws ClassCastException here.
        binding.couponViewPager.setAdapter(new ScreenSlidePagerAdapter((FragmentActivity) context,
                fragmentList));
        // With swiping disabled, the tab listener set up in init is the only way the pages change.
        binding.couponViewPager.setUserInputEnabled(false);
    }

    public void init() {
        if(usageBean!=null){
            setupPages(usageBean);
        }else{
            // Only reached when no usage data was handed in; the pages then appear after the
            // response arrives, while the tabs below are set up straight away.
            Observable<BaseDataBean<CouponUsageBean>> observable = new NetManager().getBaseRetrofit().create(CouponsUseService.class).getUsageCoupon(usageId);
            new RxJavaNetUnit().setObservable(observable).request(new BaseObserver<BaseDataBean<CouponUsageBean>>() {
                @Override
                public void onSuc(BaseDataBean<CouponUsageBean> couponUsageBeanBaseDataBean) {
                    CouponUsageBean couponUsageBean = NetUtil.converObj(couponUsageBeanBaseDataBean);
                    // If the response carries no usable data, a toast is shown and the popup stays
                    // without pages.
                    if(couponUsageBean==null){
                        ToastUtils.showShort("数据异常～～");
                        return;
                    }
                    setupPages(couponUsageBean);
                }

                @Override
                public void onFail(String... msgs) {
                    ToastUtils.showShort(msgs[1]);
                }
            });
        }

        // Tab order matches the page order in setupPages, so tab position 0 shows usable coupons
        // and position 1 shows unusable ones.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("可用优惠券"));
        tabEntities.add(new TabEntity("不可用优惠券"));
        binding.couponTabLayout.setTabData(tabEntities);
        binding.couponTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.couponViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
