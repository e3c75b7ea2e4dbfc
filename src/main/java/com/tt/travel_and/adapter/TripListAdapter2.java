/*
 * Shows a trip list from a list handed to the constructor and kept by reference, drawing each row
 * from the item_trip layout. getView reads the entry at the position and reuses recycled rows
 * through a tagged ViewHolder. The order type picks a real-time or booked flag and chooses the
 * create or call time. The order status picks a paid or cancelled text. getItem returns null, so
 * callers read entries from the list they passed in.
 */
package com.tt.travel_and.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.tt.travel_and.R;
import com.tt.travel_and.bean.OrderListBean;
import com.tt.travel_and.util.TimeTransformationUtils;
import com.tt.travel_and.view.CustomTextView;

import java.util.List;

/**
 * Description: 行程列表适配器
 * <p>
 */

public class TripListAdapter2 extends BaseAdapter {
    private Context mContext;
    /**
     * Shared with the caller, who changes it and then calls notifyDataSetChanged. It must be
     * non-null, because getCount calls size() on it.
     */
    private List<OrderListBean.DataBean.ListBean> data;
    private LayoutInflater layoutInflater;

    public TripListAdapter2(Context context, List<OrderListBean.DataBean.ListBean> data) {
        this.data = data;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; to get an entry, index the list given to the
        // constructor instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a new row only when none is offered for recycling, and tags it with its holder
        // for later reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_trip, null);
            holder = new ViewHolder();
            holder.tv_finish_order = (CustomTextView) convertView.findViewById(R.id.tv_finish_order);
            holder.ctv_run = (CustomTextView) convertView.findViewById(R.id.ctv_run);
            holder.tv_time = (CustomTextView) convertView.findViewById(R.id.tv_time);
            holder.tv_start_posi = (CustomTextView) convertView.findViewById(R.id.tv_start_posi);
            holder.tv_end_order = (CustomTextView) convertView.findViewById(R.id.tv_end_order);
            holder.tv_flag = (CustomTextView) convertView.findViewById(R.id.tv_flag);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String states = data.get(position).getOrderStatus();
        // A null status becomes the string "null" here. It passes the isEmpty checks but matches
        // no status value, so no status text is written.
        String orderStates = String.valueOf(states);
        String orderType = data.get(position).getOrderType();
        // Type "1" or "4" labels the row 实时 (real-time), and "2" or "5" labels it 预约 (booked).
        // Other or empty types set nothing.
        if (!TextUtils.isEmpty(orderType)){
            if (orderType.equals("1")||orderType.equals("4")){
                holder.tv_flag.setText("实时");
            }
        }

        if (!TextUtils.isEmpty(orderType)){
            if (orderType.equals("2")||orderType.equals("5")){
                holder.tv_flag.setText("预约");
            }
        }
        Log.e("orderStates",orderStates+"-------");
        // Status "5" shows 已支付 (paid), and both "7" and "8" show 已取消 (cancelled).
        if (!TextUtils.isEmpty(orderStates)&&orderStates.equals("5")){
            holder.ctv_run.setText("已支付");
        }else if (!TextUtils.isEmpty(orderStates)&&orderStates.equals("7")){
            holder.ctv_run.setText("已取消");
        }else if (!TextUtils.isEmpty(orderStates)&&orderStates.equals("8")){
            holder.ctv_run.setText("已取消");
        }

        // For type "1" or "4" the create time is shown, and for "2" or "5" the call time; each is
        // formatted by TimeTransformationUtils.getTime.
        long time1 = data.get(position).getCreateTime();
        long time2 = data.get(position).getOrderCalltime();
        Log.e("ddddddddd",time1+"==========");
        if (!TextUtils.isEmpty(orderType)){
            if (orderType.equals("1")||orderType.equals("4")){
                holder.tv_time.setText(TimeTransformationUtils.getTime(time1));
            }

            if (orderType.equals("2")||orderType.equals("5")){
                holder.tv_time.setText(TimeTransformationUtils.getTime(time2));
            }
        }

        holder.tv_start_posi.setText(data.get(position).getOrderStart());
        holder.tv_end_order.setText(data.get(position).getOrderEnd());

        return convertView;
    }

    /**
     * Caches the row's child views once per inflation.
     */
    class ViewHolder {
        CustomTextView tv_time, ctv_run, tv_finish_order,tv_flag;
        CustomTextView tv_start_posi, tv_end_order;
        LinearLayout ll_no_finish_title;
    }
}
