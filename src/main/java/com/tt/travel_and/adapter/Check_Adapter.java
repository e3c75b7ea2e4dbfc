/*
 * Binds a caller-supplied list of trip billing entries to rows of the item_trip_billing layout.
 * Each row shows a check mark, an order-kind label, a time, start and end places, and an amount.
 * getCount, getItem and getView all read the same list by position. getView reuses recycled rows
 * through a ViewHolder stored as the row's tag. The order type string decides both the label a row
 * shows and which of its two timestamps is printed.
 */
package com.tt.travel_and.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.bean.TripBillingBean;
import com.tt.travel_and.util.TimeTransformationUtils;
import com.tt.travel_and.view.CustomTextView;

import java.util.List;

/**
 * Description: 选择订单适配器
 * <p>
 */
public class Check_Adapter extends BaseAdapter {

    /**
     * Holds the list reference the caller passed in, so changes the caller makes to that list show
     * up here. It must be non-null, because getCount calls size() on it.
     */
    private List<TripBillingBean.DataBean.ListBean> mData;
    private LayoutInflater mInflater;
    public Check_Adapter(Context context, List<TripBillingBean.DataBean.ListBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    /**
     * Only swaps the reference; the list view redraws with the new entries only after
     * notifyDataSetChanged is called on this adapter.
     */
    public void setChecks(List<TripBillingBean.DataBean.ListBean> mData){
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when the list view has none to recycle; a recycled row already
        // carries its holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_trip_billing, null);
            holder.iv_click = (ImageView) convertView.findViewById(R.id.iv_click);
            holder.order_state = (CustomTextView) convertView.findViewById(R.id.order_state);
            holder.tv_time = (CustomTextView) convertView.findViewById(R.id.tv_time);
            holder.tv_start_posi = (CustomTextView) convertView.findViewById(R.id.tv_start_posi);
            holder.tv_end_posi = (CustomTextView) convertView.findViewById(R.id.tv_end_posi);
            holder.tv_money = (CustomTextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set an image, so a recycled row never keeps the previous entry's check
        // state.
        if (mData.get(position).isChecked()) {
            holder.iv_click.setImageResource(R.mipmap.solid_check);
        } else {
            holder.iv_click.setImageResource(R.mipmap.uncheck_car);
        }

        // Type "1" or "4" gives the label 实时 (real-time), and "2" or "5" gives 预约 (booked). A null
        // or empty type, or any other value, sets no label.
        String orderType = mData.get(position).getOrderType();
        if (!TextUtils.isEmpty(orderType)) {
            if (orderType.equals("1") || orderType.equals("4")) {
                holder.order_state.setText("实时");
            }
        }

        if (!TextUtils.isEmpty(orderType)) {
            if (orderType.equals("2") || orderType.equals("5")) {
                holder.order_state.setText("预约");
            }
        }

        // Types "1"/"4" print the create time and types "2"/"5" print the call time; for example,
        // type "5" formats time2 through TimeTransformationUtils.getTime.
        long time1 = mData.get(position).getCreateTime();
        long time2 = mData.get(position).getOrderCalltime();
        if (!TextUtils.isEmpty(orderType)) {
            if (orderType.equals("1") || orderType.equals("4")) {
                holder.tv_time.setText(TimeTransformationUtils.getTime(time1));
            }

            if (orderType.equals("2") || orderType.equals("5")) {
                holder.tv_time.setText(TimeTransformationUtils.getTime(time2));
            }
        }

        holder.tv_start_posi.setText(mData.get(position).getOrderStart());
        holder.tv_end_posi.setText(mData.get(position).getOrderEnd());
        // The yuan sign is joined to getPayAmount's value as returned, with no rounding or
        // formatting here.
        holder.tv_money.setText("￥"+mData.get(position).getPayAmount());
        return convertView;
    }

    /**
     * Caches the six child views found once per inflated row, so getView avoids repeated
     * findViewById lookups.
     */
    public class ViewHolder {
        public ImageView iv_click;
        public CustomTextView order_state;//实时||预约
        public CustomTextView tv_time;
        public CustomTextView tv_start_posi;
        public CustomTextView tv_end_posi;
        public CustomTextView tv_money;
    }
}
