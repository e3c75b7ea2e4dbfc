/*
 * Feeds a trip list from an internal list that starts empty, grows through addData and is emptied
 * by clear. Rows use the item_trip layout. getView sets a real-time or booked flag and a time from
 * the order type, a status text from the order status, and the start and end places. Rows are
 * recycled through a ViewHolder kept in each view's tag. Neither addData nor clear notifies the
 * list view, so callers follow them with notifyDataSetChanged.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 行程适配器
 * <p>
 */
public class TripListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts as an empty list so getCount returns 0 before any data arrives. addData appends, so
     * successive pages add up until clear is called.
     */
    private List<OrderListBean.DataBean.ListBean> values = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public TripListAdapter(Context context){
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);

    }
    /**
     * Copies the given entries into the internal list. A null argument makes ArrayList.addAll
     * throw.
     */
    public void addData(List<OrderListBean.DataBean.ListBean> vaules){
        values.addAll(vaules);
    }
    public void clear(){
        values.clear();
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public OrderListBean.DataBean.ListBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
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
        // This local named values hides the field of the same name; within getView it means the
        // single entry at this position.
        OrderListBean.DataBean.ListBean values =  getItem(position);
        String states = values.getOrderStatus();
        // String.valueOf turns a null status into the text "null". That value is not empty and
        // matches none of the status branches below, so no status text is set for it.
        String orderStates = String.valueOf(states);
        String orderType = values.getOrderType();
        // Type "1" or "4" shows 实时 (real-time), and "2" or "5" shows 预约 (booked). A null, empty or
        // other type leaves the flag untouched.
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
        // Status "5" shows 已支付 (paid), and both "7" and "8" show 已取消 (cancelled). Any other status
        // writes no text.
        if (!TextUtils.isEmpty(orderStates)&&orderStates.equals("5")){
            holder.ctv_run.setText("已支付");
        }else if (!TextUtils.isEmpty(orderStates)&&orderStates.equals("7")){
            holder.ctv_run.setText("已取消");
        }else if (!TextUtils.isEmpty(orderStates)&&orderStates.equals("8")){
            holder.ctv_run.setText("已取消");
        }


        // Real-time types "1"/"4" print the create time and booked types "2"/"5" print the call
        // time; for example, type "2" formats time2.
        long time1 = values.getCreateTime();
        long time2 = values.getOrderCalltime();
        // Logs the raw create-time value at error level on every row bind.
        Log.e("ddddddddd",time1+"==========");
        if (!TextUtils.isEmpty(orderType)){
            if (orderType.equals("1")||orderType.equals("4")){
                holder.tv_time.setText(TimeTransformationUtils.getTime(time1));
            }

            if (orderType.equals("2")||orderType.equals("5")){
                holder.tv_time.setText(TimeTransformationUtils.getTime(time2));
            }
        }

        holder.tv_start_posi.setText(values.getOrderStart());
        holder.tv_end_order.setText(values.getOrderEnd());

        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and reused while it is
     * recycled.
     */
    class ViewHolder {
        CustomTextView tv_time, ctv_run, tv_finish_order,tv_flag;
        CustomTextView tv_start_posi, tv_end_order;
        LinearLayout ll_no_finish_title;
    }
}
