/*
 * Lists the schedules between two stations for one chosen day, in two modes: normal booking when
 * ticketParam is empty, and rebooking of an existing order when it is set. The selectedDate
 * LiveData drives the screen. Today, the calendar fragment's result and the next/previous buttons
 * all post a millisecond value, and the observer calls refreshSchedules, which sets the title,
 * queries the service for the current mode and sets the previous-day button state. Network replies
 * arrive in the @NetCallBack methods, matched by service name and tag, and both list replies are
 * loaded through showSchedules into the shared schedules list behind the adapter. In rebooking
 * mode a tap fetches assigned seats, and confirming the seat dialog sends changeTicket, whose
 * success opens TripAppointmentActivity.
 */
package com.tt.travel_and.intercity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.utils.TimeUtil;
import com.tt.travel_and.base.utils.statusbar.StatusBarCusUtil;
import com.tt.travel_and.databinding.ActivityIntercityShiftBinding;
import com.tt.travel_and.intercity.adapter.IntercityShiftAdapter;
import com.tt.travel_and.intercity.bean.IntercityChangeTicketBean;
import com.tt.travel_and.intercity.bean.IntercityGetAssignedSeatBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesBean;
import com.tt.travel_and.intercity.bean.IntercitySchedulesDetailsBean;
import com.tt.travel_and.intercity.bean.SwitchStationBean;
import com.tt.travel_and.intercity.pop.SelectDayCalendarFragment;
import com.tt.travel_and.intercity.service.QuerySchedulesListService;
import com.tt.travel_and.intercity.service.SchedulesChangeTicketService;
import com.tt.travel_and.trip.TripAppointmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 描    述：班次列表页
 */
public class IntercityShiftActivity extends BaseNetPresenterActivity<ActivityIntercityShiftBinding> {
    public SwitchStationBean startStation;
    public SwitchStationBean endStation;
    /**
     * A non-empty value switches every step to rebooking mode and is also sent as the orderId in
     * changeTicket.
     */
    public String ticketParam;
    /**
     * Final and shared with the adapter by reference, so it is cleared and refilled in place and
     * never replaced.
     */
    public final List<IntercitySchedulesBean> schedules = new ArrayList<>();
    public IntercityShiftAdapter adapter;
    /**
     * Set on a rebooking tap and read later by changeTicket once the seat dialog is confirmed.
     */
    public String schedulesId;
    /**
     * The selected day in epoch milliseconds.
     */
    public MutableLiveData<Long> selectedDate = new MutableLiveData<>();

    @NetService(value = "QuerySchedulesListService")
    public QuerySchedulesListService querySchedulesListService;

    @NetService(value = "SchedulesChangeTicketService")
    public SchedulesChangeTicketService changeTicketService;

    @Override
    public ActivityIntercityShiftBinding attachBinding() {
        return ActivityIntercityShiftBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        startStation = intent.getParcelableExtra("city_start_bean_info");
        endStation = intent.getParcelableExtra("city_end_bean_info");
        // IntercityActivity does not put this extra, so screens opened from it get null here and
        // run in normal mode.
        ticketParam = intent.getStringExtra("intercity_ticket_param");
        StatusBarCusUtil.setStatusBarLightMode(this, false);
        setStatusColor(R.color.blue_3D7BFB);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivClosePage.setOnClickListener(this::closeActivity);
        observeDate();
        setupDateControls();

        // Labels follow the same rule as the picker screen: station name if present, else city.
        if (startStation != null && endStation != null) {
            if (SelfStringUtils.isNotEmpty(startStation.getStationName())) {
                binding.tvIntercityStartLab.setText(startStation.getStationName());
            } else {
                binding.tvIntercityStartLab.setText(startStation.getCity());
            }
            if (SelfStringUtils.isNotEmpty(endStation.getStationName())) {
                binding.tvIntercityEndLab.setText(endStation.getStationName());
            } else {
                binding.tvIntercityEndLab.setText(endStation.getCity());
            }
        }
        adapter = new IntercityShiftAdapter(activity, R.layout.item_intercity_shift, schedules);
        binding.rlvIntercity.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (SelfStringUtils.isEmpty(ticketParam)) { // 普通城际出行
                    // Minutes until departure: a negative value means the bus has left. Example:
                    // 20 shows the confirm dialog, 45 opens details at once, and -5 only shows a
                    // toast.
                    long minutes = TimeUtil.getOffsetMinutes(schedules.get(position).getDepartureTime());
                    LogUtils.d("距离出发" + minutes);
                    if (minutes < 0L) {
                        ToastUtils.showLong("已出发班次，无法下单");
                    } else if(minutes<30){
                        String msg = schedules.get(position).getDepartureTime() + "时间行程已临近出发时间，部分地址距离车场较远无法下单，请合理选择出行时间，如有疑问请咨询：400-000-0000";
                        // Only choosing to continue in the dialog opens the details page for the
                        // tapped position.
                        showMsgConfirmCancelPrompt(msg, "继续预约", "取消", pos -> {
                            openDetails(position);
                            return true;
                        });
                        return;
                    }else{
                        openDetails(position);
                    }
                } else {// 改签城际车次
                    // Stores the tapped schedule before the seat request so the later changeTicket
                    // call can send it.
                    schedulesId = schedules.get(position).getId();
                    changeTicketService.getSystemAssignedSeats(ticketParam, schedulesId);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 跳转详情页
     */
    public final void openDetails(int position) {
        Bundle data = new Bundle();
        // Sends city names and the start city code even when specific stations were chosen,
        // together with the whole schedule bean.
        data.putString("city_start_name", startStation.getCity());
        data.putString("city_end_name", endStation.getCity());
        data.putString("intercity_area_start_code", startStation.getCityCode());
        data.putSerializable("intercity_schedules_info", schedules.get(position));
        ActivityUtils.startActivity(data, IntercityShiftDetailsActivity.class);
    }

    /**
     * 车次列表
     */
    public final void showSchedules(BaseDataBean<List<IntercitySchedulesBean>> res) {
        // Cleared first, so a null or empty reply also empties the visible list instead of keeping
        // the previous day's rows.
        schedules.clear();
        if (ObjectUtils.isEmpty(res.getData())) {
            ToastUtils.showLong("暂无可用路线");
            adapter.notifyDataSetChanged();
            return;
        }
        schedules.addAll(res.getData());
        adapter.notifyDataSetChanged();
    }

    /**班次列表查询失败
     */
    @NetCallBack(
            type = CallBackType.FAIL,
            value = "QuerySchedulesListService"
    )
    public void getQuerySchedulesListServiceFail(final String status, final String... msgs) {
        // Shows the second message string, so this relies on the failure callback passing at least
        // two.
        ToastUtils.showLong(msgs[1]);
        schedules.clear();
        adapter.notifyDataSetChanged();

    }

    /**班次列表
     */
    @NetCallBack(
            tag = "getSchedulesList",
            type = CallBackType.SUC,
            value = "QuerySchedulesListService"
    )
    public void getQuerySchedulesListService_getSchedulesListSuc(final String status, final BaseDataBean<List<IntercitySchedulesBean>> successResponse) {
        showSchedules(successResponse);
    }

    /**
     * 确认改签/获取安排座
     */
    @NetCallBack(
            type = CallBackType.FAIL,
            value = "SchedulesChangeTicketService"
    )
    public void getSchedulesChangeTicketServiceFail(final String status, final String... msgs) {
        ToastUtils.showLong(msgs[1]);
        // Here status carries the request tag; only a failed rebooking list clears the rows, while
        // seat and change failures leave the list as it is.
        switch (status) {
            case "getSystemAssignedSeats": // 获取系统安排座位
                return;
            case "changeTicket": // 确认改签
                return;
            case "getTicketSchedulesList": // 改签时的城际车次列表
                schedules.clear();
                adapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * 改签成功回调
     */
    @NetCallBack(
            tag = "changeTicket",
            type = CallBackType.SUC,
            value = "SchedulesChangeTicketService"
    )
    public void getSchedulesChangeTicketService_changeTicketSuc(final String status, final BaseDataBean<IntercityChangeTicketBean> successResponse) {
        // A reply with no data does nothing, so no navigation happens.
        if (ObjectUtils.isEmpty(successResponse.getData())) {
            return;
        }
        IntercityChangeTicketBean data = successResponse.getData();
        Intent intent=new Intent();
        intent.setClass(activity, TripAppointmentActivity.class);
        intent.putExtra("type",1);
        intent.putExtra("source","2");
        intent.putExtra("orderNo",data.getOrderNo());
        intent.putExtra("orderId",data.getOrderId());
        ActivityUtils.startActivity(intent);
    }

    /**
     * 获取安排座位信息回调
     */
    @NetCallBack(
            tag = "getSystemAssignedSeats",
            type = CallBackType.SUC,
            value = "SchedulesChangeTicketService"
    )
    public void getSchedulesChangeTicketService_getSystemAssignedSeatsSuc(final String status, final BaseDataBean<IntercityGetAssignedSeatBean> successResponse) {
        if (ObjectUtils.isEmpty(successResponse.getData())) {
            return;
        }
        IntercityGetAssignedSeatBean data = successResponse.getData();
        StringBuilder sb = new StringBuilder();
        // Builds the seat text, each seat followed by a space. Example: seat 3 normal and seat 4
        // child give "3 4(儿童座) ".
        for (IntercitySchedulesDetailsBean.Seats seat : data.getSeatNos()) {
            sb.append(seat.getSeatNo());
            // Calls equals on the seat type, so every seat returned must carry a non-null type.
            if (seat.getSeatType().equals("child")) {
                sb.append("(儿童座)");
            }
            sb.append(" ");
        }
        // Confirming sends changeTicket with the schedulesId stored at tap time.
        showMsgConfirmCancelPrompt("已为您安排座位" + sb + "，\n确定更换班次？", "确定", "取消", view -> changeTicket(view));
    }

    /**
     * 车次列表(改签查询)
     */
    @NetCallBack(
            tag = "getTicketSchedulesList",
            type = CallBackType.SUC,
            value = "SchedulesChangeTicketService"
    )
    public void getSchedulesChangeTicketService_getTicketSchedulesListSuc(final String status, final BaseDataBean<List<IntercitySchedulesBean>> successResponse) {
        showSchedules(successResponse);
    }

    /**
     * 确认改签
     */
    private boolean changeTicket(View view) {
        // Sends ticketParam as the order id and the last tapped schedule id, in an unencrypted
        // body.
        TravelRequest msg = new TravelRequest();
        msg.add("orderId", ticketParam);
        msg.add("schedulesId", schedulesId);
        changeTicketService.changeTicket(msg.getFinalRequetBodyNoEncrypt());
        return false;
    }

    /**
     * 刷新页面的时间数据
     */
    private void refreshSchedules(Long value) {
        // The title updates even when the station check below stops the query.
        updateDateTitle(value);
        if (startStation == null || endStation == null) {
            LogUtils.d("参数不合法");
            return;
        }
        if (SelfStringUtils.isNotEmpty(ticketParam)) {
            // Rebooking queries need only the order parameter and the day; the stations are not
            // sent.
            changeTicketService.getTicketSchedulesList(ticketParam, TimeUtils.millis2String(value));
        } else {
            // For each end, either the station id or the city code is sent, and the unused slot
            // keeps its default. Example: start id "12" with end city code "C" and no end id gives
            // ssc "", sci "12", esc "C", eci "-1".
            String ssc = "", esc = "", sci = "-1", eci = "-1";
            if (SelfStringUtils.isNotEmpty(startStation.getStationId())) {
                sci = startStation.getStationId();
            } else {
                ssc = startStation.getCityCode();
            }
            if (SelfStringUtils.isNotEmpty(endStation.getStationId())) {
                eci = endStation.getStationId();
            } else {
                esc = endStation.getCityCode();
            }
            querySchedulesListService.getSchedulesList(ssc, esc, sci, eci, TimeUtils.millis2String(value));
        }

        // On today the previous-day control is greyed and disabled, so stepping back stops at
        // today.
        if (TimeUtils.isToday(value)) {//今日
            binding.tvIntercityLastDay.setTextColor(getResources().getColor(R.color.gray_6D7278));
            Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_left_gray_arrow);
            binding.tvIntercityLastDay.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            binding.tvIntercityLastDay.setEnabled(false);
        } else {
            binding.tvIntercityLastDay.setTextColor(getResources().getColor(R.color.black_1D2231));
            Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_left_black_arrow);
            binding.tvIntercityLastDay.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            binding.tvIntercityLastDay.setEnabled(true);
        }
    }

    /**
     * 顶部日期选择框
     */
    private void showCalendar(View v) {
        new SelectDayCalendarFragment().show(getSupportFragmentManager(), "time");
    }

    /**
     * 切换到下一日
     */
    private void nextDay(View v) {
        // Relies on setupDateControls having already delivered a value, since getValue is unboxed
        // through millis2Date.
        Date date = TimeUtils.millis2Date(selectedDate.getValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add moves by one calendar day and rolls the month. Example: 31 January becomes
        // 1 February at the same time of day.
        calendar.add(Calendar.DATE, 1);
        selectedDate.postValue(calendar.getTimeInMillis());
    }

    /**
     * 切换到前一日
     */
    private void previousDay(View v) {
        Date date = TimeUtils.millis2Date(selectedDate.getValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        selectedDate.postValue(calendar.getTimeInMillis());
    }

    /**
     * 刷新日期标题
     */
    public final void updateDateTitle(Long data) {
        // Produces text such as month and day in "MM月dd日" form, followed by the Chinese weekday
        // name for the same millis.
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("MM月dd日");
        String date = TimeUtils.millis2String(data, format);
        String week = TimeUtils.getChineseWeek(data);
        binding.tvIntercitySelectTime.setText(date + " " + week);
    }

    private void closeActivity(View v) {
        finish();
    }


    /**
     * 刷新排期
     */
    public final void observeDate() {
        // The observer is tied to this activity's lifecycle, and every posted day reruns the full
        // refresh, including a network query.
        this.selectedDate.observe(this, value -> {
            refreshSchedules(value);
        });
    }

    public final void setupDateControls() {
        // postValue delivers on the main thread later, and several posts made before delivery
        // collapse into the last one.
        selectedDate.postValue(TimeUtils.getNowMills());
        getSupportFragmentManager().setFragmentResultListener("calender_select_day", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
                if (requestKey.equals("calender_select_day")) {
                    // Bundle.getLong gives 0 when select_time is missing, which would post the
                    // epoch start as the day.
                    long time = bundle.getLong("select_time");
                    LogUtils.d("选择时间---》" + time);
                    selectedDate.postValue(time);
                }
            }
        });
        binding.llIntercityCalendarBox.setOnClickListener(this::showCalendar);
        binding.tvIntercityNextDay.setOnClickListener(this::nextDay);
        binding.tvIntercityLastDay.setOnClickListener(this::previousDay);
    }
}
