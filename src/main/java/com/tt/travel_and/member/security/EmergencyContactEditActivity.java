/*
 * Lets the user add a new emergency contact or edit or delete an existing one, with add mode
 * chosen only when the "type" extra is "1". In edit mode the form is prefilled from the passed
 * contact and a delete action is shown. Every change to the mobile field re-checks the number and
 * enables or disables submit. Submit sends mobile, name and the auto-share flag to the save
 * service (add) or the edit service (edit, with id). Each success callback posts an empty
 * EmergencyContactBean on EventBus and finishes; the contact picker, behind the READ_CONTACTS
 * permission, can fill name and mobile.
 */
package com.tt.travel_and.member.security;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.TravelRequest;
import com.tt.travel_and.databinding.ActivityEmergencyContactEditBinding;
import com.tt.travel_and.member.security.bean.EmergencyContactBean;
import com.tt.travel_and.member.security.service.EmergencyContactDeleteService;
import com.tt.travel_and.member.security.service.EmergencyContactEditService;
import com.tt.travel_and.member.security.service.EmergencyContactSaveService;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class EmergencyContactEditActivity extends BaseNetPresenterActivity<ActivityEmergencyContactEditBinding> {

    @NetService("EmergencyContactDeleteService")
    public EmergencyContactDeleteService mEmergencyContactDeleteService;

    @NetService("EmergencyContactSaveService")
    public EmergencyContactSaveService mEmergencyContactSaveService;

    @NetService("EmergencyContactEditService")
    public EmergencyContactEditService mEmergencyContactEditService;

    /**
     * Existing contacts, read only in add mode to reject a number already in the list; a null or
     * empty list skips that check.
     */
    public List<EmergencyContactBean> contactList;
    /**
     * Contact being edited; edit mode calls its getters without a null check, so that mode needs
     * the "contact" extra.
     */
    public EmergencyContactBean contact;
    /**
     * "1" selects add mode; any other value, null included, selects edit mode.
     */
    public String type;

    @Override
    public ActivityEmergencyContactEditBinding attachBinding() {
        return ActivityEmergencyContactEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        type = intent.getStringExtra("type");
        contact = intent.getParcelableExtra("contact");
        contactList = intent.getParcelableArrayListExtra("contactList");
        initGoBack();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if ("1".equals(type)) {
            setBarTitle("紧急联系人");
        } else {
            setBarTitle("编辑紧急联系人");
            setRightBarText("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the contact id is sent; on success getEmergencyContactDeleteServiceSuc
                    // closes the screen.
                    mEmergencyContactDeleteService.getEmergencyContactDelete(contact.getId());
                }
            });

            binding.title.setText("编辑紧急联系人信息");
            binding.submit.setText("保存");
            binding.setCode.setVisibility(View.GONE);

            if (ObjectUtils.isNotEmpty(contact.getMobile())) {
                binding.mobile.setText(contact.getMobile());
            }

            if (ObjectUtils.isNotEmpty(contact.getName())) {
                binding.name.setText(contact.getName());
            }
            
            // Auto-share is stored as "1" for on, so only "1" checks the toggle; submit writes it
            // back as "1" or "-1".
            if (ObjectUtils.isNotEmpty(contact.getAutoShare()) && "1".equals(contact.getAutoShare())) {
                binding.tgFilter.setChecked(true);
            }

            // Run after the prefill so the submit button reflects the stored number; add mode
            // leaves the button as laid out until the first edit of the mobile field.
            updateSubmitState();
        }

        // Only onTextChanged acts, re-validating on every change, including text set by the
        // contact picker.
        binding.mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TravelRequest request = new TravelRequest();
                request.put("mobile", binding.mobile.getText().toString());
                request.put("name", binding.name.getText().toString());
                // A checked toggle maps to "1" and an unchecked one to "-1".
                request.put("autoShare", binding.tgFilter.isChecked() ? "1": "-1");

                // Duplicates are found by exact string match, so "138 0013 8000" and "13800138000"
                // count as different numbers.
                if ("1".equals(type)) {
                    if (ObjectUtils.isNotEmpty(contactList)) {
                        for (EmergencyContactBean bean : contactList) {
                            if (binding.mobile.getText().toString().equals(bean.getMobile())) {
                                ToastUtils.showLong("该紧急联系人已存在");
                                return;
                            }
                        }
                    }

                    // The body is built without encryption, using the same request keys as the
                    // edit path.
                    mEmergencyContactSaveService.getEmergencyContactSave(request.getFinalRequetBodyNoEncrypt());
                } else {
                    // Edit mode adds the id so the server can find the record; no duplicate check
                    // runs here.
                    request.put("id", contact.getId());
                    mEmergencyContactEditService.getEmergencyContactEdit(request.getFinalRequetBodyNoEncrypt());
                }
            }
        });

        //手机通讯录请求事件
        binding.ivChooseContacts.setOnClickListener(this:: onSelectContactClick);

    }

    /**
     * Uses RegexUtils.isMobileSimple, so empty text fails. Invalid input shows the tfMobile hint,
     * disables submit and greys it; valid input hides the hint (INVISIBLE keeps its space),
     * enables submit and darkens it.
     */
    public final void updateSubmitState() {
        if (!RegexUtils.isMobileSimple(binding.mobile.getText().toString())) {
            binding.tfMobile.setVisibility(View.VISIBLE);
            binding.submit.setEnabled(false);
            binding.submit.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
        } else {
            binding.tfMobile.setVisibility(View.INVISIBLE);
            binding.submit.setEnabled(true);
            binding.submit.setSolid(ContextCompat.getColor(activity, R.color.black_323854));
        }
    }

    @NetCallBack(value = "EmergencyContactDeleteService", type = CallBackType. SUC)
    public void getEmergencyContactDeleteServiceSuc(String msg, BaseDataBean data) {
        // The posted bean is empty and works only as a change signal, the same one used after save
        // and edit.
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("删除成功");
        finish();
    }

    /**
     * Failure handlers do nothing, so the screen stays open with the user's input intact.
     */
    @NetCallBack(value = "EmergencyContactDeleteService", type = CallBackType. FAIL)
    public void getEmergencyContactDeleteServiceFail(String msg, String... strings) {

    }

    @NetCallBack(value = "EmergencyContactSaveService", type = CallBackType. SUC)
    public void getEmergencyContactSaveServiceSuc(String msg, BaseDataBean data) {
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("保存成功");
        finish();
    }

    @NetCallBack(value = "EmergencyContactSaveService", type = CallBackType. FAIL)
    public void getEmergencyContactSaveServiceFail(String msg, String... strings) {

    }

    @NetCallBack(value = "EmergencyContactEditService", type = CallBackType. SUC)
    public void getEmergencyContactEditServiceSuc(String msg, BaseDataBean data) {
        EventBus.getDefault().post(new EmergencyContactBean());
        ToastUtils.showLong("编辑成功");
        finish();
    }

    @NetCallBack(value = "EmergencyContactEditService", type = CallBackType. FAIL)
    public void getEmergencyContactEditServiceFail(String msg, String... strings) {

    }

    /* ----------------手机通讯获取权限申请---------------------------*/
    private void onSelectContactClick(View view) {
        this.requestContactPermission();

    }

    /**
     * 手机通讯录请求：权限申请
     */
    public final void requestContactPermission() {
        // startContactPicker is passed as the callback that getPermission runs for READ_CONTACTS.
        getPermission((permissions, all) -> startContactPicker(permissions, all), Permission.READ_CONTACTS);
    }


    /**
     * 获取通讯录权限后，呼起通讯录。
     *
     * @param permissions 权限
     * @param isAll       全部
     */
    private void startContactPicker(List<String> permissions, boolean isAll) {
        // ACTION_PICK on the Contacts URI opens the system contact chooser; its result arrives in
        // onActivityResult with request code 0.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any RESULT_OK result on this screen is handled as a
        // picked contact.
        if (resultCode == Activity.RESULT_OK) {
            //通过 ContentResolver 获取它的 cusor 对象，
            ContentResolver reContentResolverol = getContentResolver();
            //选中联系人的 uri
            Uri contactData = data.getData();
            //cusor 是根据uri查询获得的联系人
            Cursor cursor = reContentResolverol.query(contactData, null, null, null, null);
            // The picked-contact URI gives a single row, holding its _id and display name.
            if (cursor.moveToFirst()) {
                //获得方法中需要知道在 contacts 表中的 _ID,这个值是唯一的，跟大多数表一样。
                String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                //获得查询出的联系人名字
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                //返回联系人电话。查询出的结果可能有多个号码，此处仅取最后一个
                String phone = "";//最后获取到的电话号码
                // Phone numbers are in a separate table keyed by contact_id. Each row overwrites
                // phone, so the last number wins, and spaces are stripped: "138 0013 8000" becomes
                // "13800138000".
                Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, "contact_id = ?", new String[]{contactId}, null);
                while (phones.moveToNext()) {
                    phone = phones.getString(phones.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));
                    //去除空格拿到真实号码
                    phone = phone.replaceAll(" ", "").trim();

                }
                phones.close();
                //填入联系人信息
                if (!TextUtils.isEmpty(name)) {
                    binding.name.setText(name);
                }
                // Setting the mobile text fires the TextWatcher, so the submit state is re-checked
                // for the picked number.
                if (!TextUtils.isEmpty(phone)) {
                    binding.mobile.setText(phone);
                }
            }
        }
    }


}
