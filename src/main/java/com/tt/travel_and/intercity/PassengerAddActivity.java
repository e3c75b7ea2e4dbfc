/*
 * Form for adding a new passenger, or editing one passed in the passenger extra, with adult and
 * child variants chosen by a radio group. Each text field writes its trimmed text into the single
 * bean held in passengerData and reposts it. The observer then enables submit only when the fields
 * required for the current type are filled. Submitting validates mobile and ID number, then sends
 * an update when the bean has an id and an add otherwise. Either success sets RESULT_OK and
 * finishes this activity.
 */
package com.tt.travel_and.intercity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.base.utils.SelfStringUtils;
import com.tt.travel_and.base.widget.SimpleTextWatcher;
import com.tt.travel_and.databinding.ActivityPassengerAddBinding;
import com.tt.travel_and.intercity.bean.IntercityPassengerBean;
import com.tt.travel_and.intercity.service.AddPassengerService;
import com.tt.travel_and.intercity.service.UpdatePassengerService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class PassengerAddActivity extends BaseNetPresenterActivity<ActivityPassengerAddBinding> {

    @NetService("AddPassengerService")
    public AddPassengerService addPassengerService;
    @NetService("UpdatePassengerService")
    public UpdatePassengerService updatePassengerService;

    //成人 儿童
    public boolean isAdult = true;

    /**
     * Holds one bean instance for the screen's life; watchers mutate it and repost it so the
     * observer recomputes the submit state. postValue delivers later on the main thread, so
     * getValue may still return null right after the first post.
     */
    public MutableLiveData<IntercityPassengerBean> passengerData = new MutableLiveData<>();


    @Override
    public ActivityPassengerAddBinding attachBinding() {
        return ActivityPassengerAddBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * Both success handlers return RESULT_OK with an empty intent and close instances of this
     * activity through ActivityUtils.
     */
    @NetCallBack(value = "AddPassengerService", type = CallBackType.SUC)
    public void getAddPassengerServiceSuc(String methodRL, BaseDataBean<Object> result) {
        setResult(RESULT_OK, new Intent());
        ActivityUtils.finishActivity(PassengerAddActivity.class);
    }

    @NetCallBack(value = "AddPassengerService", type = CallBackType.FAIL)
    public void getAddPassengerServiceFail(String methodRL, String... error) {
        // The second error argument is shown as the message.
        ToastUtils.showLong(error[1]);
    }

    @NetCallBack(value = "UpdatePassengerService", type = CallBackType.SUC)
    public void getUpdatePassengerServiceSuc(String methodRL, BaseDataBean<Object> result) {
        setResult(RESULT_OK, new Intent());
        ActivityUtils.finishActivity(PassengerAddActivity.class);
    }

    @NetCallBack(value = "UpdatePassengerService", type = CallBackType.FAIL)
    public void getUpdatePassengerServiceFail(String methodRL, String... error) {
        ToastUtils.showLong(error[1]);
    }

    @Override
    public void initIntent(Intent intent) {
        // A passenger extra means edit mode: the bean is posted and the form is filled from it.
        // Without one, an empty bean is posted for a new passenger.
        IntercityPassengerBean passengerBean = (IntercityPassengerBean) intent.getSerializableExtra("passenger");
        if (passengerBean != null) {
            passengerData.postValue(passengerBean);
            fillForm(passengerBean);
        } else {
            passengerData.postValue(new IntercityPassengerBean());
        }

        // With this activity as owner, updates are delivered only while it is at least started.
        passengerData.observe(this, this::updateSubmitState);
    }

    /**
     * An adult needs name, ID and mobile to be non-empty; a child also needs a guardian name.
     * Format checks are left to validateInput on submit.
     */
    private void updateSubmitState(IntercityPassengerBean data) {
        LogUtils.d("页面数据变更--》" + data);
        if (isAdult) {
            binding.btnSubmit.setEnabled(SelfStringUtils.isNotEmpty(data.getName()) &&
                    SelfStringUtils.isNotEmpty(data.getIdNo()) &&
                    SelfStringUtils.isNotEmpty(data.getMobile()));
        } else {
            binding.btnSubmit.setEnabled(SelfStringUtils.isNotEmpty(data.getName()) &&
                    SelfStringUtils.isNotEmpty(data.getIdNo()) &&
                    SelfStringUtils.isNotEmpty(data.getMobile()) &&
                    SelfStringUtils.isNotEmpty(data.getGuardianName()));
        }
    }

    private void onSubmitClick(View v) {
        IntercityPassengerBean data = passengerData.getValue();
        // Nothing is sent until a posted bean has been delivered.
        if (data == null) return;

        if (!validateInput(data)) return;

        // A non-empty id means editing an existing passenger, so documentType comes from the bean
        // and the passenger type from the radio selection.
        // Otherwise a new record takes its type from the radio selection.
        if (SelfStringUtils.isNotEmpty(data.getId())) {

            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("id", data.getId());
            travelRequest.put("passengerType", isAdult ? "1" : "2");
            travelRequest.put("documentType", data.getDocumentType());
            travelRequest.put("name", data.getName());
            travelRequest.put("idNo", data.getIdNo());
            travelRequest.put("mobile", data.getMobile());
            // The guardian name is sent only for a child.
            if (!isAdult) {
                travelRequest.put("guardianName", data.getGuardianName());
            }

            updatePassengerService.updatePassenger(travelRequest.getFinalRequetBodyNoEncrypt());

        } else {
            TravelRequest travelRequest = new TravelRequest();

            // New records always send documentType 1. The passenger type is 1 for an adult and 2
            // for a child, the same mapping the update branch uses.
            if (isAdult) {
                travelRequest.put("passengerType", "1");
                travelRequest.put("documentType", "1");
            } else {
                travelRequest.put("passengerType", "2");
                travelRequest.put("documentType", "1");
                travelRequest.put("guardianName", data.getGuardianName());
            }

            travelRequest.put("name", data.getName());
            travelRequest.put("idNo", data.getIdNo());
            travelRequest.put("mobile", data.getMobile());

            addPassengerService.addPassenger(travelRequest.getFinalRequetBodyNoEncrypt());
        }
    }

    /**
     * The mobile is checked first, so input with both a bad mobile and a bad ID shows only the
     * mobile message. The ID passes if it matches either the 15-character or the 18-character
     * RegexUtils check.
     */
    public final boolean validateInput(IntercityPassengerBean data) {
        if (!RegexUtils.isMobileSimple(data.getMobile())) {
            ToastUtils.showLong("请输入正确的手机号");
            return false;
        }

        boolean idCard15 = RegexUtils.isIDCard15(data.getIdNo());
        boolean idCard18 = RegexUtils.isIDCard18(data.getIdNo());
        if (!idCard15 && !idCard18) {
            ToastUtils.showLong("请输入正确的身份证号");
            return false;
        }
        return true;
    }

    /**
     * Switching type shows the matching block and copies the bean into its fields. Because both
     * blocks share the bean, name, ID and mobile typed in one block carry over to the other.
     */
    private void onPassengerTypeChanged(RadioGroup group, int checkedId) {
        IntercityPassengerBean data = passengerData.getValue();
        if (checkedId == R.id.rb_adult_check) {

            binding.llAdult.setVisibility(View.VISIBLE);
            binding.llChild.setVisibility(View.GONE);
            isAdult = true;
        } else {
            binding.llAdult.setVisibility(View.GONE);
            binding.llChild.setVisibility(View.VISIBLE);
            isAdult = false;
        }

        refreshFormFields(data);
    }

    /**
     * Setting text fires these fields' watchers, which write the same values back into the bean
     * and repost it.
     */
    public final void refreshFormFields(IntercityPassengerBean data) {
        if (isAdult) {
            binding.etAdultName.setText(data.getName());
            binding.etAdultIdNo.setText(data.getIdNo());
            binding.etAdultMobile.setText(data.getMobile());
        } else {
            binding.etChildName.setText(data.getName());
            binding.etGuardianName.setText(data.getGuardianName());
            binding.etChildIdNo.setText(data.getIdNo());
            binding.etChildMobile.setText(data.getMobile());
        }
    }

    /**
     * Sets the radio and the fields from the passenger type: 1 selects adult and any other value
     * selects child. The child branch also sets the visible blocks and isAdult itself.
     */
    public final void fillForm(IntercityPassengerBean data) {
        if (data.getPassengerType().equals("1")) {
            binding.rgPassengerType.check(R.id.rb_adult_check);
            binding.etAdultName.setText(data.getName());
            binding.etAdultIdNo.setText(data.getIdNo());
            binding.etAdultMobile.setText(data.getMobile());
        } else {
            binding.rgPassengerType.check(R.id.rb_child_check);
            // Sets the visibility and type directly in case the change listener does not fire.
            isAdult = false;
            binding.llAdult.setVisibility(View.GONE);
            binding.llChild.setVisibility(View.VISIBLE);
            binding.etChildName.setText(data.getName());
            binding.etGuardianName.setText(data.getGuardianName());
            binding.etChildIdNo.setText(data.getIdNo());
            binding.etChildMobile.setText(data.getMobile());
        }
    }

    /**
     * Adult and child fields write to the same bean properties, so the last edit in either block
     * wins. Each watcher returns early while passengerData has no value yet.
     */
    public final void addTextWatchers() {
        binding.etAdultName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setName(s.toString().trim());
                passengerData.postValue(data);
            }
        });
        binding.etAdultIdNo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setIdNo(s.toString().trim());
                passengerData.postValue(data);
            }
        });
        binding.etAdultMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setMobile(s.toString().trim());
                passengerData.postValue(data);
            }
        });
        binding.etChildName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setName(s.toString().trim());
                passengerData.postValue(data);
            }
        });
        binding.etGuardianName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setGuardianName(s.toString().trim());
                passengerData.postValue(data);
            }
        });
        binding.etChildIdNo.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setIdNo(s.toString().trim());
                passengerData.postValue(data);
            }
        });
        binding.etChildMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                IntercityPassengerBean data = passengerData.getValue();
                if (data == null) return;
                data.setMobile(s.toString().trim());
                passengerData.postValue(data);
            }
        });
    }

    public final void bindSubmitClick() {
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Wires the watchers, the type listener and the submit click. The type listener treats any
     * checked id other than R.id.rb_adult_check as child.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("乘车人信息");
        addTextWatchers();
        binding.rgPassengerType.setOnCheckedChangeListener(this::onPassengerTypeChanged);
        bindSubmitClick();
    }


}
