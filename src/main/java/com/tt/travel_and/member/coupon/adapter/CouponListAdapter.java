/*
 * Fills one RecyclerView row for each coupon. Every row holds an active layout and a greyed
 * layout. convert uses the coupon status to choose which one is shown, then fills it through two
 * static helpers. getCouponUseTip builds the usage-restriction text, and initViewForRoot writes
 * the validity range, the value and the type labels. CouponListUsedAdapter reuses both helpers, so
 * a change to their output affects both lists.
 */
package com.tt.travel_and.member.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.TimeUtil;
import com.tt.travel_and.databinding.ItemCouponBinding;
import com.tt.travel_and.member.coupon.bean.CouponBean;

import java.util.List;

public class CouponListAdapter extends CommonAdapter<CouponBean> {

    public CouponListAdapter(Context context, int layoutId, List<CouponBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Exactly one of itemRoot and itemRootDisable is made visible on each bind, which resets the
     * visibility left over from a recycled row. Switching on a String throws NullPointerException
     * if getStatus returns null.
     */
    @Override
    public void convert(ViewHolder holder, CouponBean bean, int position) {

        //类型（1折扣券;2立减券）
        //状态（ 3已过期，5已使用）
        //1实时，2一口价，3接送机，4接送站，6出租车
        ItemCouponBinding binding = ItemCouponBinding.bind(holder.itemView) ;
        // The tip is built once, before the switch, so every branch shows the same text.
        StringBuilder useTip = getCouponUseTip(bean);

        //赋值
        //----------------------------------------------
        switch (bean.getStatus()) {
            // Used ("5") and expired ("3") coupons share the greyed layout and differ only in the
            // stamp image.
            case "5": //已使用
                bindInvalidState(bean ,binding ,useTip);
                binding.statusImage.setImageResource(R.mipmap.coupon_have_use);
                break ;

            case "3": //已过期
                bindInvalidState(bean ,binding ,useTip);
                binding.statusImage.setImageResource(R.mipmap.coupon_have_expired);
                break ;

            // Any other status, including the empty string, counts as usable.
            default:

                //隐藏disable
                binding.itemRootDisable.setVisibility(View.GONE);
                binding.itemRoot.setVisibility(View.VISIBLE);

                initViewForRoot(binding.useTimeRange,
                        bean,
                        binding.discountValue,
                        binding.type,
                        binding.typeMaxDeduction) ;

                binding.useCityLimit.setText(useTip.toString());

                // Only the exact unrestricted text returned by getCouponUseTip gets the dark
                // color; any restriction text is shown in yellow.
                if ("无门槛使用".equals(useTip.toString())) {
                    binding.useCityLimit.setTextColor(mContext.getResources().getColor(R.color.black_4A5272));
                } else {
                    binding.useCityLimit.setTextColor(mContext.getResources().getColor(R.color.yellow_FEBA4B));
                }


        }
        //----------------------------------------------




    }


    /**
     * used or expired coupons
     */
    public final void bindInvalidState(CouponBean bean ,ItemCouponBinding binding ,StringBuilder useTip) {

        //隐藏显示
        binding.itemRootDisable.setVisibility(View.VISIBLE);
        // Mirrors the default branch of convert on the greyed views. The only difference is that
        // unrestricted text is shown in grey rather than dark.
        binding.itemRoot.setVisibility(View.GONE);

        initViewForRoot(binding.useTimeRangeDisable,
                bean,
                binding.discountValueDisable,
                binding.typeDisable,
                binding.typeMaxDeductionDisable) ;

        binding.useCityLimitDisable.setText(useTip.toString());
        if ("无门槛使用".equals(useTip.toString())) {
            binding.useCityLimitDisable.setTextColor(mContext.getResources().getColor(R.color.gray_AEB7C8));
        } else {
            binding.useCityLimitDisable.setTextColor(mContext.getResources().getColor(R.color.yellow_FEBA4B));
        }

    }


    /**
     * use for select & list
     * 仅限使用(逗号分割)
     */
    public static StringBuilder getCouponUseTip(CouponBean bean) {

        // The text is built in order: a city prefix, then one label for each order-type code, then
        // a suffix. For example, city "X" with orderType "1,3" gives "仅限X" + "实时单" + "接送机" + "使用".
        // A null or empty orderType leaves only the city part, which can itself be empty.
        StringBuilder useTip = new StringBuilder();
        //city
        if (!SelfStringUtils.isEmpty(bean.getCity())) {
            // A city of "不限" adds nothing, the same as a missing city.
            if (!"不限".equals(bean.getCity())) {
                useTip.append("仅限")
                        .append(bean.getCity());
            }

        }


        if (SelfStringUtils.isNotEmpty(bean.getOrderType())) {
            String[] s4Tip = bean.getOrderType().split(",");
            // Only exactly five codes combined with no city prefix return the unrestricted text
            // early. If a city is set, all five codes are still listed.
            if (s4Tip.length == 5) {
                if (useTip.length() == 0) { //说明city基本是不限
                    return useTip.append("无门槛使用");
                }

            }

            
            // Adds the prefix only when the city step has not already added it, so it appears
            // once.
            if (! useTip.toString().startsWith("仅限")) {
                useTip.append("仅限");
            }

            for (String s : s4Tip) {
                // Parts are not trimmed, so "1, 2" yields " 2", which matches no case. Unknown
                // codes add nothing. Labels are appended with no separator between them.
                switch (s) {
                    case "1":
                        useTip.append("实时单");
                        break;
                    case "2":
                        useTip.append("一口价");
                        break;
                    case "3":
                        useTip.append("接送机");
                        break;
                    case "4":
                        useTip.append("接送站");
                        break;
                    case "6":
                        useTip.append("出租车");
                        break;
                }
            }

            useTip.append("使用");
        }

        return useTip ;
    }

    /**
     * Used for both the active and the greyed views, and by both adapters. For type "1" with
     * discount "8" and maximumDeduction "20", it shows "8折" and "最高可抵扣20元".
     */
    public static void initViewForRoot(TextView useTime ,
                                 CouponBean couponBean ,
                                 TextView discountValue ,
                                 TextView couponType ,
                                 TextView maxDeduction) {

        //给对应view 赋值
        useTime.setText(String.format("%s-%s" ,
                TimeUtil.formatCouponUseTime(couponBean.getStartTime()) ,
                TimeUtil.formatCouponUseTime(couponBean.getEndTime())));


        // A null type throws NullPointerException when the switch runs.
        switch (couponBean.getType()) {
            case "1": //打折券
                discountValue.setText(String.format("%s折" ,couponBean.getDiscount()));
                couponType.setText("折扣券");
                maxDeduction.setVisibility(View.VISIBLE);
                maxDeduction.setText(String.format("最高可抵扣%s元" , couponBean.getMaximumDeduction()));
                break ;

            case "2":
                // For this type, maximumDeduction is the amount taken off and startingAmount is
                // the minimum spend.
                discountValue.setText(String.format("%s元", couponBean.getMaximumDeduction()));
                couponType.setText("立减券");
                maxDeduction.setText(String.format("满%s元可用" ,couponBean.getStartingAmount()));
                break ;

            default:
                // For an unknown type, the three value views keep whatever text they already had.
                LogUtils.e("优惠券类型错误～～");
        }

    }


}
