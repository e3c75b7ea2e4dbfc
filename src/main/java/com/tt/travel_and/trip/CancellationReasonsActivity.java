/*
 * Lets a passenger pick a reason for cancelling a trip and submits it with the trip id taken from
 * the launching intent. The radio group and the free-text box both call updateSubmitButton, which
 * keeps submit disabled until a usable reason exists. The click handler builds the request from
 * the shared reason field, putting the typed text in its place when the "other" option is chosen.
 * A successful response shows a toast and closes the screen.
 */
package com.tt.travel_and.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.databinding.ActivityCancellationReasonsBinding;
import com.tt.travel_and.trip.service.CancellationReasonsService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CancellationReasonsActivity extends BaseNetPresenterActivity<ActivityCancellationReasonsBinding> {

    @NetService("CancellationReasonsService")
    public CancellationReasonsService mCancellationReasonsService;

    /**
     * Preset text of the selected radio button; it stays null until the user picks one, and while
     * null the submit button stays disabled.
     */
    public String reason;
    /**
     * Trip id read from the "orderId" extra and sent to the server as "tripId".
     */
    public String orderId;

    @Override
    public ActivityCancellationReasonsBinding attachBinding() {
        return ActivityCancellationReasonsBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.SUC, value = "CancellationReasonsService")
    public void getCancellationReasonsServiceSuc(String tag, BaseDataBean data) {
        ToastUtils.showShort("提交成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CancellationReasonsService")
    public void getCancellationReasonsServiceFail(String tag, String... args) {
    }

    @Override
    public void initIntent(Intent intent) {
        setBarTitle("取消行程");
        initGoBack();
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rgCancellationReasons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio id to a fixed reason text; an id not listed here leaves reason
                // as it was.
                switch (checkedId) {
                    case R.id.rb_cancellation_reasons1:
                        reason = "暂时不需要用车或临时改变行程";
                        break;
                    case R.id.rb_cancellation_reasons2:
                        reason = "平台派单太远";
                        break;
                    case R.id.rb_cancellation_reasons3:
                        reason = "司机原地不动或者反方向行驶";
                        break;
                    case R.id.rb_cancellation_reasons4:
                        reason = "联系不上司机";
                        break;
                    case R.id.rb_cancellation_reasons5:
                        reason = "司机不愿意来接我";
                        break;
                    case R.id.rb_cancellation_reasons6:
                        reason = "上下车点不准确";
                        break;
                    case R.id.rb_cancellation_reasons7:
                        reason = "来不及到上车点";
                        break;
                    case R.id.rb_cancellation_reasons8:
                        reason = "其他原因";
                        break;
                }
                // Re-checked on every selection because moving to or away from the "other" option
                // changes whether the text box content matters.
                updateSubmitButton();
            }
        });

        binding.etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter shows the typed length against a 100 limit, e.g. typing "abc" shows
                // 3/100; an empty box shows 0/100.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvCount.setText(s.toString().length() + "/100");
                } else {
                    binding.tvCount.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit so that typing into the box can enable submit once "other"
                // is selected.
                updateSubmitButton();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelRequest request = new TravelRequest();
                request.put("tripId", orderId);
                // For the "other" option the trimmed typed text is sent in place of the option
                // label, so the server receives the user's own words.
                if ("其他原因".equals(reason)) {
                    request.put("reason", binding.etOtherReason.getText().toString().trim());
                } else {
                    request.put("reason", reason);
                }
                mCancellationReasonsService.getCancellationReasons(request.getFinalRequetBodyNoEncrypt());
            }
        });
    }

    // Submit is enabled only when a reason is chosen; "other" also needs typed text
    public final void updateSubmitButton() {
        // Trimming makes a box holding only spaces count as empty, so "other" plus whitespace
        // keeps the button gray and disabled.
        if ("其他原因".equals(reason) && ObjectUtils.isEmpty(binding.etOtherReason.getText().toString().trim())) {
            binding.btnSubmit.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
            binding.btnSubmit.setEnabled(false);
        } else {
            // Outside the "other" case the button is disabled only while nothing has been selected
            // yet.
            if (ObjectUtils.isEmpty(reason)) {
                binding.btnSubmit.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
                binding.btnSubmit.setEnabled(false);
            } else {
                binding.btnSubmit.setSolid(ContextCompat.getColor(activity, R.color.black_323854));
                binding.btnSubmit.setEnabled(true);
            }
        }
    }
}
