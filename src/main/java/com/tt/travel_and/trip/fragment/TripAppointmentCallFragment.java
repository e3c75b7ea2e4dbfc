/*
 * Drives the booking screen for a scheduled ride. The constructor copies addresses, the price
 * check, the passenger, the use time and tripType into the arguments, and onCreate restores them.
 * initView fills the price and discount texts and wires the time picker, the passenger picker and
 * the submit button. With tripType "31" the time is a fixed offset after the flight lands;
 * otherwise it comes from a three-day date, hour and minute picker. submitOrder checks the input,
 * builds a TravelRequest and sends it through mTripCallService, whose @NetCallBack methods
 * re-enable the button on failure or, on success, close the earlier booking screens and post a
 * sticky TripEvent.
 */
package com.tt.travel_and.trip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.widget.pick.AppointmentOptionPick;
import com.tt.travel_and.databinding.FragmentTripAppointmentCallBinding;
import com.tt.travel_and.event.TripEvent;
import com.tt.travel_and.main.appointment.AppointmentActivity;
import com.tt.travel_and.main.sub.SubCallActivity;
import com.tt.travel_and.main.sub.SubCallDetailActivity;
import com.tt.travel_and.main.sub.bean.CallMsgBean;
import com.tt.travel_and.mqtt.bean.DriverMsgBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.shuttle.activity.ShuttleExpressActivity;
import com.tt.travel_and.trip.bean.CreateSucBean;
import com.tt.travel_and.trip.bean.TripCheckBean;
import com.tt.travel_and.trip.service.TripCallService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单预约页面
 */
public class TripAppointmentCallFragment extends BaseNetPresenterFragment<FragmentTripAppointmentCallBinding> {
    public AddressBean startAddress; //开始位置
    public AddressBean endAddress; //目的地位置
    public TripCheckBean checkBean; //预估价格相关信息
    public String insteadName; //代叫人姓名
    public String insteadMobile; //代叫人手机号
    public String useTime; //用车时间
    public String vettingId; //审批人id
    /**
     * "31" changes the whole flow: the time picker offers minutes after landing, the request
     * carries flight fields instead of planTime, and the December year rollover is skipped.
     */
    public String tripType; //接送机类型 接机:"31"

    /**
     * Read from the hosting activity's "back" intent extra in initView, and sent as "1" when true
     * or as an empty string when false.
     */
    public boolean back; //是否返程订单

    /**
     * 拼车相关参数
     */
    public boolean carpoolEnabled = false; //是否拼车
    /**
     * Only ever 1 or 2, flipped by toggleSeatCount, and sent as numberOfCarpools only while
     * carpoolEnabled is true.
     */
    public int carpoolCount = 1; //拼单人数


    /**
     * 航班号与航班日期
     */
    public String flightNo;
    /**
     * Set only through setShuttleExpressInformation and, unlike the constructor values, not kept
     * in the arguments; they are sent only for tripType "31".
     */
    public String flightDate;

    // 入场时间
    public Date entryTime;

    @NetService("TripCallService")
    public TripCallService mTripCallService;

    /**
     * The system needs a no-argument constructor to recreate a fragment; in that case the fields
     * are filled from the saved arguments in onCreate.
     */
    public TripAppointmentCallFragment() {
    }

    /**
     * The values are also kept in the arguments, so a fragment that the system recreates has them.
     *
     * @param tripType 接送机类型
     */
    public TripAppointmentCallFragment(AddressBean startAddress, AddressBean endAddress, TripCheckBean checkBean, String insteadName,
                                       String insteadMobile, String useTime, String vettingId, String tripType) {
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.checkBean = checkBean;
        this.insteadName = insteadName;
        this.insteadMobile = insteadMobile;
        this.useTime = useTime;
        this.vettingId = vettingId;
        this.tripType = tripType;
        // These keys must match the ones onCreate reads. The addresses go in as Parcelables and
        // checkBean as a Serializable.
        Bundle arguments = new Bundle();
        arguments.putParcelable("start", startAddress);
        arguments.putParcelable("end", endAddress);
        arguments.putSerializable("checkBean", checkBean);
        arguments.putString("name", insteadName);
        arguments.putString("mobile", insteadMobile);
        arguments.putString("useTime", useTime);
        arguments.putString("vetting", vettingId);
        arguments.putString("tripType", tripType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so a fragment built with the
        // no-argument constructor alone fails here.
        startAddress = requireArguments().getParcelable("start");
        endAddress = requireArguments().getParcelable("end");
        checkBean = (TripCheckBean) requireArguments().getSerializable("checkBean");
        insteadName = requireArguments().getString("name");
        insteadMobile = requireArguments().getString("mobile");
        useTime = requireArguments().getString("useTime");
        vettingId = requireArguments().getString("vetting");
        tripType = requireArguments().getString("tripType");
    }

    /**
     * The two radio buttons show or hide the seat toggle and the carpool layout and switch the
     * price label. carpoolEnabled later decides carpoolFlag in submitOrder. carpoolCount is not
     * reset when carpooling is switched off. Other ids are ignored.
     */
    private void onBlockSeatChanged(RadioGroup rg, int checkedId) {
        switch (checkedId) {
            case R.id.rb_select_block_seat:
                binding.ivSeatCount.setVisibility(View.VISIBLE);
                binding.layoutCarpool.setVisibility(View.VISIBLE);
                binding.tvPriceLabel.setText("未拼成");
                carpoolEnabled = true;
                break;
            case R.id.rb_no_select_block_seat:
                binding.ivSeatCount.setVisibility(View.GONE);
                binding.layoutCarpool.setVisibility(View.GONE);
                binding.tvPriceLabel.setText("预估");
                carpoolEnabled = false;
                break;
        }
    }

    /**
     * 切换拼车数量
     */
    private void toggleSeatCount(View v) {
        // Switching 1 to 2 shows the two-seat icon and checkBean's double price; any other value
        // goes back to 1 with the single price. checkBean must be non-null, which bindListeners
        // ensures.
        if (carpoolCount == 1) {
            carpoolCount = 2;
            binding.ivSeatCount.setBackground(ResourceUtils.getDrawable(R.mipmap.ic_block_seat_tow));
            binding.tvCarpoolPrice.setText("" + checkBean.getDoubleSpellPrice());
        } else {
            carpoolCount = 1;
            binding.ivSeatCount.setBackground(ResourceUtils.getDrawable(R.mipmap.ic_block_seat_one));
            binding.tvCarpoolPrice.setText("" + checkBean.getSingleSpellPrice());
        }
    }

    @Override
    public FragmentTripAppointmentCallBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripAppointmentCallBinding.inflate(inflater, container, false);
    }

    /**
     * The three lists form one cascade for the picker: dateOptions[d], then hourOptions[d][h],
     * then minuteOptions[d][h][m]. The picker positions index them directly in onTimeSelected.
     */
    public final List<List<List<String>>> minuteOptions = new ArrayList<>();
    public final List<List<String>> hourOptions = new ArrayList<>();
    public final List<String> dateOptions = new ArrayList<>();

    /**
     * Rebuilds the picker data for the given number of days, starting two hours from now. The
     * first day lists only the slots from that point onward, and later days list all 24 hours in
     * 5-minute steps.
     */
    public final void buildTimeOptions(int days) {
        dateOptions.clear();
        hourOptions.clear();
        minuteOptions.clear();
        // 当前时间两小时之后
        Date date = TimeUtils.getDateByNow(2, 3600000);
        int hours = date.getHours();
        int minutes = date.getMinutes();
        //处理预约分钟不为5的倍数
        while (true) {
            if (minutes % 5 != 0)
                minutes = minutes + 1;
            else
                break;
        }
        // Date's setter is lenient, so minute 60 carries into the next hour, while hours keeps its
        // earlier value. The check below (60 + 5 > 60) then drops the current hour, and the first
        // day starts at the next full hour.
        date.setMinutes(minutes);
        List<String> minuteList;
        List<List<String>> minuteAllList;
        Date d1;
        //第一天时间设置
        dateOptions.add(TimeUtils.date2String(date, "MM月dd日") + " " + TimeUtils.getChineseWeek(date));
        minuteAllList = new ArrayList<>();
        List<String> hourOneList = new ArrayList<>();
        // Hours after the start hour get the full 00 to 55 list. The start hour gets only its
        // rounded minute onward: at 16:10 it is "16点" with 10 to 55, ten entries, then 17 to 23 in
        // full.
        for (int i = 0; i < 24; i++) {
            if (hours < i) {
                if (i >= 10) {
                    hourOneList.add(i + "点");
                } else {
                    hourOneList.add("0" + i + "点");
                }
                minuteList = new ArrayList<>();
                for (int m = 0; m < 60; m += 5) {
                    if (m >= 10) {
                        minuteList.add(m + "分");
                    } else {
                        minuteList.add("0" + m + "分");
                    }
                }
                minuteAllList.add(minuteList);
            } else if (hours == i && minutes + 5 <= 60) {
                if (i >= 10) {
                    hourOneList.add(i + "点");
                } else {
                    hourOneList.add("0" + i + "点");
                }
                minuteList = new ArrayList<>();
                for (int m = minutes; m < 60; m += 5) {
                    if (m >= 10) {
                        minuteList.add(m + "分");
                    } else {
                        minuteList.add("0" + m + "分");
                    }
                }
                minuteAllList.add(minuteList);
            }
        }
        hourOptions.add(hourOneList);
        minuteOptions.add(minuteAllList);
        //之后几天的时间设置
        for (int i = 1; i < days; i++) {
            List<List<String>> minuteAll = new ArrayList<>();
            List<String> hourList = new ArrayList<>();
            // 按天递增
            d1 = TimeUtils.getDate(date, i, 86400000);
            dateOptions.add(TimeUtils.date2String(d1, "MM月dd日") + " " + TimeUtils.getChineseWeek(d1));
            for (int j = 0; j < 24; j++) {
                if (j >= 10) {
                    hourList.add(j + "点");
                } else {
                    hourList.add("0" + j + "点");
                }
                minuteList = new ArrayList<>();
                for (int m = 0; m < 60; m += 5) {
                    if (m >= 10)
                        minuteList.add(m + "分");
                    else
                        minuteList.add("0" + m + "分");
                }
                minuteAll.add(minuteList);
            }
            hourOptions.add(hourList);
            minuteOptions.add(minuteAll);
        }
    }

    /**
     * Turns the picked labels into a time: picking "03月05日 周二", "16点" and "10分" shows
     * "03月05日\n16:10" and stores "03月05日 16:10". submitOrder expects useTime in exactly that form.
     */
    private void onTimeSelected(int position1, int position2, int position3, View v) {
        binding.tvUseTime.setText(dateOptions.get(position1).substring(0, 6) + "\n" + hourOptions.get(position1).get(position2).replace("点", "") +
                ":" + minuteOptions.get(position1).get(position2).get(position3).replace("分", ""));
        useTime = dateOptions.get(position1).substring(0, 6) + " " + hourOptions.get(position1).get(position2).replace("点", "") +
                ":" + minuteOptions.get(position1).get(position2).get(position3).replace("分", "");
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(View v) {
        // For tripType "31", useTime holds minutes after landing, not a clock time. Positions 0 to
        // 4 map to "20" through "60" in steps of ten.
        if ("31".equals(tripType)) {
            ArrayList<String> textList = new ArrayList<>();
            textList.add("到达后20分钟");
            textList.add("到达后30分钟");
            textList.add("到达后40分钟");
            textList.add("到达后50分钟");
            textList.add("到达后60分钟");
            new AppointmentOptionPick().showShuttleExpress(activity, textList, "1", new AppointmentOptionPick.onShuttleExpressListener() {
                @Override
                public void onItemClick(int position, int position2, int position3, View v) {
                    switch (position) {
                        case 0:
                            useTime = "20";
                            break;
                        case 1:
                            useTime = "30";
                            break;
                        case 2:
                            useTime = "40";
                            break;
                        case 3:
                            useTime = "50";
                            break;
                        case 4:
                            useTime = "60";
                            break;
                    }
                    binding.tvUseTime.setText("航班到达后\n" + useTime + "分钟");
                }

                @Override
                public void onCancel(View view) {

                }
            });
        } else {
            // The options are rebuilt each time the picker opens, so the two-hour lead is measured
            // from the moment of opening.
            TripAppointmentCallFragment.this.buildTimeOptions(3);
            new AppointmentOptionPick().show(activity, dateOptions,
                    hourOptions, minuteOptions, TripAppointmentCallFragment.this::onTimeSelected);
        }
    }

    /**
     * Passes the current passenger under the keys "name" and "phone" to the screen started by
     * contactLauncher.
     */
    private void onContactClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("name", insteadName);
        bundle.putString("phone", insteadMobile);
        contactLauncher.launch(bundle);
    }

    /**
     * Starts SubCallActivity with the extra action=choose and hands the returned CallMsgBean to
     * onContactPicked.
     */
    public ActivityResultLauncher contactLauncher = registerActivityResultWithExtra(SubCallActivity.class,
            "action", "choose", (CallMsgBean result) -> onContactPicked(result));

    /**
     * A null result keeps the previous passenger. Otherwise the name is shown, or the mobile
     * number when the name is empty.
     */
    private void onContactPicked(CallMsgBean msg) {
        if (msg == null) {
            return;
        }
        insteadName = msg.getName();
        insteadMobile = msg.getMobile();
        if (StringUtils.isEmpty(insteadName)) {
            binding.tvPassenger.setText(insteadMobile);
        } else {
            binding.tvPassenger.setText(insteadName);
        }
    }

    /**
     * Disables the button so a second tap cannot send another request while one is pending. Each
     * early return in submitOrder and the failure callback enable it again.
     */
    private void onSubmitClick(View v) {
        binding.btnCall.setEnabled(false);
        submitOrder();
    }

    public final void submitOrder() {
        // Only non-"31" trips need a time here, because "31" trips send the landing offset
        // instead.
        if (!"31".equals(tripType) && TextUtils.isEmpty(useTime)) {
            ToastUtils.showLong("请选择用车时间");
            binding.btnCall.setEnabled(true);
            return;
        }
        // useTime has no year, so the current year is used, plus one when booking in December for
        // a January day. For example, in December "01月03日 09:00" parses to month 1, which is less
        // than 12, so the year is incremented.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // 12月预约次年1月时年份加一
        if (month == 12 && !"31".equals(tripType)) {
            Calendar calendar = Calendar.getInstance();
            // Parsed only when the current month is 12. For tripType "31" useTime is minutes after
            // landing ("20"), which has no month, so it is skipped.
            Date selectDate = TimeUtils.string2Date(useTime + ":00", "MM月dd日 HH:mm:ss");
            calendar.setTime(selectDate);
            // Only the month of the parsed Date is read, so the year that the parse fills in is
            // irrelevant.
            int selectMonth = calendar.get(Calendar.MONTH) + 1;
            if (selectMonth < month) {
                year += 1;
            }
        }
        // 用车时间 planTime
        String useTimeF = "";
        // Prefixes the year and reformats the time: "03月05日 16:10" becomes year-03-05 16:10:00 in
        // "yyyy-MM-dd HH:mm:ss" form, sent as planTime.
        if (!"31".equals(tripType)) {
            Date date = TimeUtils.string2Date(year + "年" + useTime + ":00",
                    "yyyy年MM月dd日 HH:mm:ss");
            useTimeF = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
            // Rejects the order when entryTime is more than ten minutes in the past. With
            // entryTime 10:00 and now 10:11, the value 10:01 is later than entryTime, so the user
            // must pick again. This compares entryTime, not the chosen ride time.
            if (ObjectUtils.isNotEmpty(entryTime)) {
                Date date1 = TimeUtils.getNowDate();
                date1.setMinutes(date1.getMinutes() - 10);
                if (date1.getTime() > entryTime.getTime()) {
                    ToastUtils.showLong("请重新选择用车时间");
                    binding.btnCall.setEnabled(true);
                    return;
                }
            }
        }

        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("lngStart", startAddress.getLongitude()); //用车经度
        travelRequest.put("latStart", startAddress.getLatitude()); //用车纬度
        travelRequest.put("areaStart", startAddress.getAddress()); //用车地址
        travelRequest.put("lngEnd", endAddress.getLongitude()); //目的地经度
        travelRequest.put("latEnd", endAddress.getLatitude()); //目的地纬度
        travelRequest.put("areaEnd", endAddress.getAddress()); //目的地地址
        travelRequest.put("address", endAddress.getSubaddress()); //目的地详细地址
        travelRequest.put("orderChannel", "1"); //订单渠道
        travelRequest.put("tripType", tripType);//接送机类型
        travelRequest.put("typeId", "2");  //2预约用车

        // Three request shapes: tripType "31" sends the flight data and the landing offset; any
        // other non-empty tripType sends planTime plus lineId; an empty tripType sends planTime
        // only.
        if(!TextUtils.isEmpty(tripType)){
            if("31".equals(tripType)){
                travelRequest.put("flightNo", this.flightNo);
                travelRequest.put("flightDate", this.flightDate);
                travelRequest.put("useTime", this.useTime);
                // The ready time after arrival comes from the price check, and the departure and
                // arrival cities come from the start and end addresses.
                travelRequest.put("flightArrTimeReadyDate", checkBean.getTime());
                travelRequest.put("flightDep",startAddress.getCity());
                travelRequest.put("flightArr",endAddress.getCity());
            }else{
                travelRequest.put("planTime", useTimeF); //用车时间
            }

            travelRequest.put("tripType", tripType);//接送机类型
            travelRequest.put("lineId", checkBean.getId());//线路Id
        }else{
            travelRequest.put("planTime", useTimeF); //用车时间
        }

        travelRequest.put("insteadName", insteadName);//代叫车人名称
        travelRequest.put("insteadMobile", insteadMobile);//代叫人手机号
        travelRequest.put("vettingId", vettingId); //审批人id
        travelRequest.put("back", back ? "1" : ""); //是否返回
        travelRequest.put("carpoolFlag", carpoolEnabled ? 1 : -1); //是否拼车1--拼车 -1--不拼车

        // numberOfCarpools is omitted unless carpooling is on, so only carpoolFlag tells the
        // server there is no carpool.
        if (carpoolEnabled) {
            travelRequest.put("numberOfCarpools", carpoolCount); // 拼车人数
        }
        ToastUtils.showLong("正在呼叫订单");
        // The body is sent unencrypted, and the outcome arrives in getTripCallServiceFail or
        // getTripCallServiceSuc.
        mTripCallService.createTrip(travelRequest.getFinalRequetBodyNoEncrypt());
    }


    /**
     * Enables the button again and shows params[1] as the error text, with a retry that runs
     * submitOrder again.
     */
    @NetCallBack(value = "TripCallService", type = CallBackType.FAIL)
    public void getTripCallServiceFail(String name, String... params) {
        binding.btnCall.setEnabled(true);
        showNetErrorPrompt(params[1], this::onFailRetry);
    }

    /**
     * Resubmits from the current fields, so any time or passenger changes made after the failure
     * are included.
     */
    private boolean onFailRetry(View v) {
        submitOrder();
        return false;
    }

    /**
     * Closes the four screens of the booking flow and posts a sticky event, so a subscriber that
     * registers later still receives it.
     */
    @NetCallBack(value = "TripCallService", type = CallBackType.SUC)
    public void getTripCallServiceSuc(String name, BaseDataBean<CreateSucBean> createSucBeanBaseDataBean) {
        // 发起呼叫成功后关闭上个页面
        ActivityUtils.finishActivity(SubCallDetailActivity.class);
        ActivityUtils.finishActivity(SubCallActivity.class);
        ActivityUtils.finishActivity(AppointmentActivity.class);
        ActivityUtils.finishActivity(ShuttleExpressActivity.class);
        LogUtils.e("呼叫成功");
        TripEvent<String> event = new TripEvent<>();
        DriverMsgBean obj = new DriverMsgBean();
        // Shuttle express trips use event type "30000"; other trips use "1234" and carry the
        // message "开始叫车".
        if(SelfStringUtils.isShuttleExpress(tripType)){
            event.setType("30000");
            event.setContent(GsonUtils.toJson(obj));
        }else{
            event.setType("1234");
            obj.setMsg("开始叫车");
        }
        // Long.parseLong throws NumberFormatException if the returned id is not numeric. The
        // content is set again after this line, so both branches post JSON that carries the order
        // id.
        obj.setOrderId(Long.parseLong(createSucBeanBaseDataBean.getData().getId()));
        event.setContent(GsonUtils.toJson(obj));
        EventBus.getDefault().postSticky(event);

    }

    /**
     * Texts and click listeners depend on checkBean. Without it, the time, passenger and submit
     * views get no listeners, and only the carpool radio group is wired.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        back = activity.getIntent().getBooleanExtra("back", false);
        if (checkBean != null) {
            // 快线行程时，优惠展示不同
            if(SelfStringUtils.isShuttleExpress(tripType)){
                binding.btnCall.setText("预约呼叫");
                SpanUtils.with(binding.tvDiscount)
                        .append("已优惠 ")
                        .append("" + checkBean.getCouponAmount())
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.red_F5222D))
                        .setFontSize(17, true)
                        .append(" 元")
                        .create();
            }else{
                SpanUtils.with(binding.tvDiscount)
                        .append("已优惠 ")
                        .append("" + checkBean.getDiscount())
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.red_F5222D))
                        .setFontSize(17, true)
                        .append(" 元")
                        .create();
            }

            binding.tvPrice.setText(checkBean.getPostCouponAmount()); //优惠后价格

            binding.tvPassenger.setText(TextUtils.isEmpty(insteadName) ? "选乘车人" : insteadName); //代叫车人信息
            if("31".equals(tripType)){
                binding.tvUseTime.setText("航班到达后\n" + useTime + "分钟");
            }else{
                // Turns a stored "03月05日 16:10" into the same two-line form that onTimeSelected
                // shows.
                binding.tvUseTime.setText(TextUtils.isEmpty(useTime) ? "选择预约时间" : useTime.replace(" ", "\n"));
            }
            binding.tvUseTime.setOnClickListener(this::showTimePicker);
            binding.tvPassenger.setOnClickListener(this::onContactClick);
            binding.btnCall.setOnClickListener(this::onSubmitClick);
        }

        bindListeners();
    }

    /**
     * The flight number and date are read only when building a tripType "31" request.
     */
    public void setShuttleExpressInformation(String flightNo,String flightDate) {
        this.flightNo=flightNo;
        this.flightDate=flightDate;
    }

    /**
     * The entry time is used only by submitOrder's ten-minute check, and only for trips other than
     * "31".
     */
    public void setTimeOfEntry(Date entryTime) {
        this.entryTime=entryTime;
    }

    /**
     * The carpool listener is attached even when checkBean is null. The seat count toggle is
     * attached only with a checkBean, because toggleSeatCount reads prices from it.
     */
    public final void bindListeners() {
        binding.rgBlockSeat.setOnCheckedChangeListener(this::onBlockSeatChanged);
        if (checkBean != null) {
            binding.ivSeatCount.setOnClickListener(this::toggleSeatCount);
        }
    }
}
