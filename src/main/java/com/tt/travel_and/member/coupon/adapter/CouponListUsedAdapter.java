/*
 * Binds coupons for a selection list with BaseQuickAdapter. The mode is fixed at construction.
 * Mode 0 shows the active layout with a checkbox and highlights selected coupons. Any other mode
 * shows the greyed layout. The restriction text and the value fields come from CouponListAdapter's
 * static helpers, so the output matches the main coupon list.
 */
package com.tt.travel_and.member.coupon.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.ItemCouponSelectBinding;
import com.tt.travel_and.member.coupon.bean.CouponBean;

import java.util.List;

public class CouponListUsedAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public final Context context ;
    /**
     * 0 means a selectable list; any other value means every row is greyed. The coupon status is
     * not checked here.
     */
    public final int mode ;

    public CouponListUsedAdapter(Context context ,int layoutResId, List<CouponBean> data ,int mode) {
        super(layoutResId, data);
        this.context = context ;
        this.mode = mode ;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CouponBean bean) {

        // The item layout must contain a view with id ll_coupon_select_root, because the binding
        // is attached to it.
        ItemCouponSelectBinding binding = ItemCouponSelectBinding.bind(holder.getView(R.id.ll_coupon_select_root));

        StringBuilder useTip = CouponListAdapter.getCouponUseTip(bean);

        if (mode == 0) {

            binding.itemRoot.setVisibility(View.VISIBLE);
            binding.itemRootDisable.setVisibility(View.GONE);

            //multi select
            binding.selectBox.setChecked(bean.isSelect());
            // Both backgrounds are set on every bind, so a recycled row never keeps another
            // coupon's highlight. The checkbox and the background both follow bean.isSelect().
            if (bean.isSelect()) {

                binding.itemRoot.setBackground(ResourcesCompat.getDrawable(context.getResources() ,
                        R.drawable.bg_blue_stroke_ten ,
                        null)) ;
            } else {
                binding.itemRoot.setBackground(ResourcesCompat.getDrawable(context.getResources() ,
                        R.drawable.bg_white_ten,
                        null));
            }

            CouponListAdapter.initViewForRoot(binding.useTimeRange,
                    bean,
                    binding.discountValue,
                    binding.type,
                    binding.typeMaxDeduction) ;



            binding.useCityLimit.setText(useTip.toString());

            if ("无门槛使用".equals(useTip.toString())) {
                binding.useCityLimit.setTextColor(context.getResources().getColor(R.color.black_4A5272));
            } else {
                binding.useCityLimit.setTextColor(context.getResources().getColor(R.color.yellow_FEBA4B));
            }

        } else {
            // Every row in a non-zero mode is greyed, whatever its status.
            binding.itemRoot.setVisibility(View.GONE);
            binding.itemRootDisable.setVisibility(View.VISIBLE);

            CouponListAdapter.initViewForRoot(binding.useTimeRangeDisable,
                    bean,
                    binding.discountValueDisable,
                    binding.typeDisable,
                    binding.typeMaxDeductionDisable) ;


            binding.useCityLimitDisable.setText(useTip.toString());

            //文字颜色变化（没有限制用pd#AEB7C8）
            if ("无门槛使用".equals(useTip.toString())) {
                binding.useCityLimitDisable.setTextColor(context.getResources().getColor(R.color.gray_AEB7C8));
            } else {
                binding.useCityLimitDisable.setTextColor(context.getResources().getColor(R.color.yellow_FEBA4B));
            }


        }
    }


}
