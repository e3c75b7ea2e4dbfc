/*
 * Bottom sheet for picking a travel day on a calendar limited to about one month ahead. Selecting
 * a day stores its timestamp in selectedTime. Confirm closes the sheet and posts that value under
 * the request key calender_select_day, while cancel closes it with no result. The header text and
 * arrow icons follow the month being shown.
 */
package com.tt.travel_and.intercity.pop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.tt.travel_and.R;
import com.tt.travel_and.databinding.DialogIntercityOptionsDayBinding;

public class SelectDayCalendarFragment extends BottomSheetDialogFragment implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener {
    public DialogIntercityOptionsDayBinding binding;

    public long selectedTime;

    public final void initView() {
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        // Selectable days run from today to the same day next month, or that month's last day if shorter.
        java.util.Calendar end = java.util.Calendar.getInstance();
        // Clearing the calendar and starting at day 1 of the current month keeps the time fields
        // at zero and makes the month step land in the following month, so getActualMaximum
        // reports that month's length. getCurMonth is 1-based while java.util.Calendar months are
        // 0-based, hence the -1 here and the +1 in setRange.
        end.clear();
        end.set(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth() - 1, 1);
        end.add(java.util.Calendar.MONTH, 1);
        // Example: on 31 January of a non-leap year, end becomes 1 February, which has 28 days, so
        // the range ends on 28 February. On 15 December, end rolls over to January of the next
        // year and the range ends on 15 January.
        int endDay = Math.min(binding.calendarView.getCurDay(), end.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        binding.calendarView.setRange(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth(),
                binding.calendarView.getCurDay(),
                end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH) + 1,
                endDay);
        binding.tvSelectTimeCancel.setOnClickListener(this::onCancelClick);
        binding.tvSelectTimeConfirm.setOnClickListener(this::onConfirmClick);
        binding.ivIntercityNextMonth.setOnClickListener(this::onNextClick);
        binding.ivIntercityLastMonth.setOnClickListener(this::onPreClick);
        binding.ivIntercityShowAllMonth.setOnClickListener(this::onYearClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        LogUtils.d("确认弹窗");
        dismiss();
        // selectedTime stays 0 until onCalendarSelect has run at least once, and whatever it holds
        // is posted as it is.
        Bundle bundle = new Bundle();
        bundle.putLong("select_time", selectedTime);
        getParentFragmentManager().setFragmentResult("calender_select_day", bundle);
    }

    private void onNextClick(View view) {
        binding.calendarView.scrollToNext(false);
    }

    private void onPreClick(View view) {
        binding.calendarView.scrollToPre(false);
    }

    private void onYearClick(View view) {
        binding.calendarView.showYearSelectLayout(binding.calendarView.getCurYear());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIntercityOptionsDayBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheet;
    }

    @Override
    public void onMonthChange(int year, int month) {
        binding.tvYearMonth.setText(year + "年" + month + "月");
        // The range covers the current month and the next one, so the current month greys the back
        // arrow and any other month greys the forward arrow.
        if (binding.calendarView.getCurMonth() == month) {
            binding.ivIntercityLastMonth.setImageResource(R.drawable.ic_left_gray_arrow);
            binding.ivIntercityNextMonth.setImageResource(R.drawable.ic_right_black_arrow);
        } else {
            binding.ivIntercityLastMonth.setImageResource(R.drawable.ic_left_black_arrow);
            binding.ivIntercityNextMonth.setImageResource(R.drawable.ic_right_gray_arrow);
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only the most recent selection is kept; each call overwrites the stored timestamp.
        selectedTime = calendar.getTimeInMillis();
        LogUtils.d("选中时间戳" +  TimeUtils.millis2String(selectedTime));
    }
}
