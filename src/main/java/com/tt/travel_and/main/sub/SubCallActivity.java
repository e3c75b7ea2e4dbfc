/*
 * Collects the name and phone of the person a ride is booked for. With no action extra, a valid
 * number is forwarded with the trip extras to SubCallDetailActivity; with an action, the screen
 * returns the name and number to its caller instead. The contacts link requests READ_CONTACTS
 * through SubCallPermissionCallback, which calls handleContactsGranted to open the system contact
 * picker. onActivityResult then fills the fields from the chosen contact.
 */
package com.tt.travel_and.main.sub;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and.databinding.ActivitySubCallBinding;
import com.tt.travel_and.main.sub.bean.CallMsgBean;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public class SubCallActivity extends BaseNetPresenterActivity<ActivitySubCallBinding> {
    public AddressBean startAddress;
    public AddressBean endAddress;
    /**
     * A non-empty value means the screen was opened to edit an entry, so it must hand the result
     * back rather than move on.
     */
    public String action;
    public String vettingId;
    /**
     * Replaced in initIntent by the "source" extra, then passed on to SubCallDetailActivity.
     */
    public String source = "0";
    public boolean back;

    @Override
    public ActivitySubCallBinding attachBinding() {
        return ActivitySubCallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initIntent(Intent intent) {
        startAddress = intent.getParcelableExtra("start");
        endAddress = intent.getParcelableExtra("end");
        action = intent.getStringExtra("action");
        vettingId = intent.getStringExtra("vettingId");
        source = intent.getStringExtra("source");
        back = intent.getBooleanExtra("back", false);

        // In edit mode the previous values are prefilled, and the next button is enabled directly
        // when a phone was supplied.
        if (!StringUtils.isEmpty(action)) {
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            binding.cetSubCallName.setText(name);
            if (!StringUtils.isEmpty(phone)) {
                binding.btnSubNext.setEnabled(true);
                binding.cetSubCall.setText(phone);
            }

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("代叫车");
        initGoBack();

        binding.cetSubCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button; the number format is checked only on
                // click.
                binding.btnSubNext.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.btnSubNext.setOnClickListener(view -> onCallClick(view));
        binding.tvSubCallConnect.setOnClickListener(view -> onContactsClick(view));

    }

    private void onCallClick(View v) {

        String phone = binding.cetSubCall.getText().toString();
        // Uses the utility library's simple mobile-number pattern; a failing number shows the
        // inline prompt and a toast and stops here.
        boolean mobileSimple = RegexUtils.isMobileSimple(phone);
        if (!mobileSimple) {
            binding.tvSubCallPrompt.setVisibility(View.VISIBLE);
            ToastUtils.showLong("请输入正确的电话号码");
            return;
        }

        if (StringUtils.isEmpty(action)) {
            Intent intent = new Intent(activity, SubCallDetailActivity.class);
            intent.putExtra("start", startAddress);
            intent.putExtra("name", binding.cetSubCallName.getText().toString());
            intent.putExtra("phone", binding.cetSubCall.getText().toString());
            intent.putExtra("vettingId", vettingId);
            intent.putExtra("source", source);
            intent.putExtra("end", endAddress);
            intent.putExtra("back", back);
            startActivity(intent);
        } else {
            // Result code 4610 carries a CallMsgBean of the current name and phone back to the
            // caller, then this screen finishes.
            setResultAndFinish(4610, new CallMsgBean(binding.cetSubCallName.getText().toString(), binding.cetSubCall.getText().toString()));
        }
    }

    private void onContactsClick(View v) {
        requestContactsPermission();
    }

    public final void requestContactsPermission() {
        getPermission(new SubCallPermissionCallback(this), "android.permission.READ_CONTACTS");
    }

    /**
     * Static entry point that SubCallPermissionCallback calls once READ_CONTACTS is granted.
     */
    public static void handleContactsGranted(SubCallActivity self, List permissions, boolean all) {
        self.pickContact(permissions, all);
    }

    private void pickContact(List permissions, boolean all) {
        Intent mIntent = new Intent(Intent.ACTION_PICK);
        mIntent.setData(Uri.parse("content://com.android.contacts/contacts"));
        // The request code is 0, but onActivityResult does not check it, so any RESULT_OK result
        // is read as a contact pick.
        startActivityForResult(mIntent, 0);

    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ContentResolver cr = getContentResolver();
            // data.getData() is the picked contact's URI; its first row supplies the contact's _ID
            // and display name.
            Cursor cursor = cr.query(data.getData(), null, null, null, null);
            String contactName = "";
            String num = "";
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                // Phone rows are selected by a CONTACT_ID equal to that id.
                Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                while (phones.moveToNext()) {
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Each row overwrites num, so the last number listed wins; spaces are
                    // stripped, e.g. "123 456" becomes "123456".
                    num = phoneNumber.replaceAll(" ", "").trim();

                }
                phones.close();
                contactName = name;

                // Empty values leave whatever the user had already typed in place.
                if (!TextUtils.isEmpty(contactName)) {
                    binding.cetSubCallName.setText(contactName);
                }

                if (!TextUtils.isEmpty(num)) {
                    binding.cetSubCall.setText(num);
                }
            }

        }
    }
}
