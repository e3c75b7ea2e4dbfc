/*
 * Shows a fixed list of coupons passed in and, for a selectable list (any type other than 1), lets
 * the user pick at most one and confirm it. The list is kept in the fragment arguments and read
 * back in onCreate. initView then picks a default coupon, wires item taps to toggle the choice,
 * and shows the confirm button, which hands the current choice to the listener set by
 * setParamClickListener. Selection state lives both in selectedCoupon and in each CouponBean's
 * select flag, which the adapter draws.
 */
package com.tt.travel_and.member.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.itf.ParamClickListener;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.databinding.FragmentCouponListSelectBinding;
import com.tt.travel_and.member.coupon.adapter.CouponListUsedAdapter;
import com.tt.travel_and.member.coupon.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponListSelectFragment extends BaseNetPresenterFragment<FragmentCouponListSelectBinding> {

    public List<CouponBean> coupons;
    public int couponType;
    public CouponBean selectedCoupon;
    public ParamClickListener<CouponBean> selectListener;

    public CouponListSelectFragment() {
    }

    public CouponListSelectFragment(List<CouponBean> coupons, int couponType) {
        this.coupons = coupons;
        this.couponType = couponType;
        // Kept in the arguments too, so a fragment that the system recreates has them.
        Bundle arguments = new Bundle();
        // A new ArrayList is stored so the arguments hold a Serializable list whatever List type
        // the caller passed.
        arguments.putSerializable("coupons", new ArrayList<>(coupons));
        arguments.putInt("couponType", couponType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on, coupons is the list read from the arguments, not the caller's list object.
        coupons = (List<CouponBean>) requireArguments().getSerializable("coupons");
        couponType = requireArguments().getInt("couponType");
    }

    @Override
    public FragmentCouponListSelectBinding createBinding(LayoutInflater inflater,
                                                            @Nullable ViewGroup container) {
        return FragmentCouponListSelectBinding.inflate(inflater, container, false);
    }

    private void onCouponItemClick(CouponListUsedAdapter adapter, BaseQuickAdapter baseQuickAdapter,
                                   View view, int position) {
        // Tapping the chosen coupon again clears the choice, and tapping another marks only that
        // one; for example, with A, B and C and B chosen, tapping B leaves none chosen, while
        // tapping C flags only C.
        if (coupons.get(position).equals(selectedCoupon)) {
            coupons.get(position).setSelect(false);
            selectedCoupon = null;
        } else {
            for (int i = 0; i < coupons.size(); i++) {
                coupons.get(i).setSelect(i == position);
            }
            selectedCoupon = coupons.get(position);
        }
        // A full refresh redraws every row because several flags may change at once.
        adapter.notifyDataSetChanged();
    }

    public void setParamClickListener(ParamClickListener<CouponBean> selectListener){
        this.selectListener = selectListener;
    }

    /**
     * Keeps the first coupon already flagged as selected, otherwise flags the first coupon; for
     * example, flags false, true, false pick the second coupon, and all false pick the first. The
     * list must not be empty, which initView checks before calling.
     */
    public final void selectDefaultCoupon(){
        for (CouponBean coupon : coupons) {
            if (coupon.isSelect()) {
                selectedCoupon = coupon;
                break;
            }
        }
        if (selectedCoupon == null) {
            coupons.get(0).setSelect(true);
            selectedCoupon = coupons.get(0);
        }
    }

    private void onSelectButtonClick(View v){
        // selectedCoupon is null if the user cleared the choice, and that null is passed on.
        if(selectListener!=null)
            selectListener.click(selectedCoupon);
    }

    @Override
    public void initView() {
        initThrowUtil();
        CouponListUsedAdapter adapter = new CouponListUsedAdapter(activity, R.layout.item_coupon_select, coupons, couponType);
        binding.couponList.setLayoutManager(new LinearLayoutManager(activity));
        binding.couponList.setAdapter(adapter);

        // Returning early leaves an empty list with no confirm button and no tap handling.
        if (coupons.isEmpty()) {
            throwUtil.showCustomLayout("暂无数据");
            return;
        }

        // 类型 1 为不可用优惠券列表，不支持选择
        if (couponType != 1) {
            selectDefaultCoupon();
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCouponItemClick(adapter, baseQuickAdapter, view, position));
            binding.couponSureButton.setVisibility(View.VISIBLE);
            binding.couponSureButton.setOnClickListener(this::onSelectButtonClick);
        }
    }
}
