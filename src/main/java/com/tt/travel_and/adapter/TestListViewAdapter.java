/*
 * Adapts a member's coupons for a ListView. Each row is a horizontal LinearLayout with the amount
 * in large orange text and the condition beside it. Rows are built once and reused through
 * convertView, and getView refills the two TextViews by child index.
 */
package com.tt.travel_and.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tt.travel_and.bean.CouponBean;

import java.util.List;

/**
 * A member's coupons: the amount off, and its condition.
 */
public class TestListViewAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The coupon list is held as passed in, and a null list counts as empty in getCount.
     */
    private final List<CouponBean.DataBean.ListBean> list;

    public TestListViewAdapter(Context context, List<CouponBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            // 14dp in pixels, used for the row padding and again as the gap before the condition
            // text.
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView money = new TextView(context);
            money.setTextSize(20);
            money.setTextColor(0xFFFF6A3D);
            TextView condition = new TextView(context);
            condition.setTextSize(13);
            condition.setTextColor(0xFF666666);
            condition.setPadding(pad, 0, 0, 0);
            row.addView(money);
            row.addView(condition);
        }
        // The amount is shown with 元 appended, so a freeVoucher of 5 reads 5元.
        CouponBean.DataBean.ListBean coupon = list.get(position);
        ((TextView) row.getChildAt(0)).setText(coupon.getFreeVoucher() + "元");
        // A null or empty condition reads 无门槛; otherwise it is wrapped as a threshold, so "100"
        // reads 满100元可用.
        String condition = coupon.getFreeCondition();
        ((TextView) row.getChildAt(1)).setText(condition == null || condition.isEmpty() ? "无门槛" : "满" + condition + "元可用");
        return row;
    }
}
