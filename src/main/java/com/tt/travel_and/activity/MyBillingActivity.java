/*
 * Collects invoice details for one or more orders and posts them to the invoice service. Two
 * labels switch between an electronic form and a paper form, and two more switch the invoice title
 * between company and personal. Each choice is stored as a string flag. Each form has its own
 * submit button. The click first copies every input into the m-prefixed fields through getContent;
 * then a validator for that form checks the fields in a fixed order and calls doBillServer once
 * all required ones are filled. The user id and UUID read in onResume, and the order ids and
 * amount from the launching intent, go with every request.
 */
package com.tt.travel_and.activity;

import com.tt.travel_and.global.AppConfig;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseActivity;
import com.tt.travel_and.bean.BillingBean;
import com.tt.travel_and.util.CustomEditText;
import com.tt.travel_and.util.Json2String;
import com.tt.travel_and.util.LoadingDialogUtils;
import com.tt.travel_and.util.PrefUtils;
import com.tt.travel_and.util.ToastUtils;
import com.tt.travel_and.view.CustomTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyBillingActivity extends BaseActivity {
    RelativeLayout layoutTitleLeft;
    TextView tvTitle;
    CustomTextView tv_title_right;
    private CustomTextView tv_pager_invoice;
    private CustomTextView tv_electronic_invoice;
    private RelativeLayout line3;
    private CustomTextView customTextView3;
    private CustomTextView customTextView4;
    private RelativeLayout rl_paragraph;
    /**
     * Sent as titleType: "0" for a company title, "1" for a personal one. It also decides whether
     * the taxpayer number is required before submitting.
     */
    private String companyFlag = "0";//发票抬头
    /**
     * Sent as invoiceTypeFlg: "1" for electronic, "2" for paper. doBillServer uses it to pick
     * which form's recipient fields to send and which address key to use.
     */
    private String electronicFlag ="1";//发票类型
    private CustomEditText cet_company_name;
    private CustomEditText cet_identification_number;
    private CustomEditText cet_remarks;
    private CustomTextView ctv_billing_detail;
    private CustomTextView ctv_billing_amount;
    private CustomEditText etv_taxpayer_number;
    private CustomEditText etv_telephone;
    private CustomEditText etv_user_email;
    /**
     * Trimmed snapshots of the inputs, refreshed by getContent on each submit click. The
     * validators and doBillServer read these fields, not the views.
     */
    private String mCompanyName;
    private String mIdentificationNumber;
    private String mRemarks;
    /**
     * mName, mTelephone and mEmail come from the electronic form. The 2-suffixed trio comes from
     * the paper form, where the third value is a postal address rather than an email.
     */
    private String mName;
    private String mEmail;
    private String mTelephone;
    private CustomTextView ctv_electronic_text;
    private SpannableStringBuilder span;
    /**
     * Order id string from the launching intent, passed through unchanged as orderId.
     */
    private String orderIds;
    /**
     * Read from preferences on every onResume, defaulting to an empty string, and sent as
     * memberId.
     */
    private String userId;
    private Button btn_submit;//按钮
    private Button btn_submit2;//按钮
    /**
     * Sent as the UUID request header; it is also read in onResume with an empty default.
     */
    private String userUuid;
    private View view_line_1;
    private View view_line_2;
    private LinearLayout ll_electronic;
    private LinearLayout ll_paper;
    private CustomEditText etv_taxpayer_number2;
    private CustomEditText etv_telephone2;
    private CustomEditText etv_user_email2;
    private String mName2;
    private String mTelephone2;
    private String mEmail2;
    private CustomTextView ctv_electronic_text2;
    private SpannableStringBuilder span2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_billing);
        Intent intent = getIntent();
        // The amount arrives as the intent extra "bill" and is shown as-is. doBillServer later
        // reads it back from this view as invoiceAmount, so the amount sent is whatever text the
        // view holds.
        String bill = intent.getStringExtra("bill");
        orderIds = intent.getStringExtra("orderIds");
        ctv_billing_amount.setText(bill);
        tvTitle.setText(getResources().getString(R.string.billing_record));
    }

    @Override
    public void initView() {
        // Resets both choices to company title and electronic invoice, so a fresh view setup
        // always starts from that pair.
        companyFlag = "0";
        electronicFlag = "1";
        layoutTitleLeft = (RelativeLayout) findViewById(R.id.layout_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        customTextView3 = (CustomTextView) findViewById(R.id.customTextView3);
        customTextView4 = (CustomTextView) findViewById(R.id.customTextView4);
        line3 = (RelativeLayout) findViewById(R.id.line3);
        tv_electronic_invoice = (CustomTextView) findViewById(R.id.tv_electronic_invoice);
        tv_pager_invoice = (CustomTextView) findViewById(R.id.tv_pager_invoice);
        view_line_1 = findViewById(R.id.view_line_1);
        view_line_2 = findViewById(R.id.view_line_2);
        ll_electronic = (LinearLayout) findViewById(R.id.ll_electronic);
        ll_paper = (LinearLayout) findViewById(R.id.ll_paper);
        ctv_electronic_text = (CustomTextView) findViewById(R.id.ctv_electronic_text);
        span = new SpannableStringBuilder();
        span.append("尊敬的乘客您好，如您继续报销，");
        span.append("我们推荐您使用电子发票。");
        span.append("根据国家的相关规定，电子发票的法律效力、基本用途、基本使用规定等与国家税务机关监制增值普通发票相同。");
        // Offsets 15 to 27 cover exactly the second appended sentence. The first sentence is 15
        // characters long and the second 12, so only the recommendation sentence is colored.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#46c185")), 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ctv_electronic_text.setText(span);

        // The paper form shows the same notice in its own view, built with identical text and span
        // offsets.
        ctv_electronic_text2 = (CustomTextView) findViewById(R.id.ctv_electronic_text2);
        span2 = new SpannableStringBuilder();
        span2.append("尊敬的乘客您好，如您继续报销，");
        span2.append("我们推荐您使用电子发票。");
        span2.append("根据国家的相关规定，电子发票的法律效力、基本用途、基本使用规定等与国家税务机关监制增值普通发票相同。");
        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#46c185")), 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ctv_electronic_text2.setText(span2);
        cet_company_name = (CustomEditText) findViewById(R.id.cet_company_name);
        rl_paragraph = (RelativeLayout) findViewById(R.id.rl_paragraph);
        cet_identification_number = (CustomEditText) findViewById(R.id.cet_identification_number);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit2 = (Button) findViewById(R.id.btn_submit2);
        cet_remarks = (CustomEditText) findViewById(R.id.cet_remarks);
        ctv_billing_detail = (CustomTextView) findViewById(R.id.ctv_billing_detail);
        ctv_billing_amount = (CustomTextView) findViewById(R.id.ctv_billing_amount);
        etv_taxpayer_number = (CustomEditText) findViewById(R.id.etv_taxpayer_number);
        etv_telephone = (CustomEditText) findViewById(R.id.etv_telephone);
        etv_user_email = (CustomEditText) findViewById(R.id.etv_user_email);

        etv_taxpayer_number2 = (CustomEditText) findViewById(R.id.etv_taxpayer_number2);
        etv_telephone2 = (CustomEditText) findViewById(R.id.etv_telephone2);
        etv_user_email2 = (CustomEditText) findViewById(R.id.etv_user_email2);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a value stored while this screen was in the background is
        // used by the next submit.
        userId = PrefUtils.getString(this, "userId", "");
        userUuid = PrefUtils.getString(this, "userUuid", "");
    }

    @Override
    public void initListener() {
        // Every clickable view routes to this activity's onClick, which dispatches by view id.
        layoutTitleLeft.setOnClickListener(this);
        customTextView3.setOnClickListener(this);
        customTextView4.setOnClickListener(this);
        tv_electronic_invoice.setOnClickListener(this);
        tv_pager_invoice.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_submit2.setOnClickListener(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Electronic-form submit. getContent must run first, because the validator reads only
            // the cached fields, never the views.
            case R.id.btn_submit:
                //提交
                getContent();
                judgeIsEmptyCompany();
                break;
            // Company title: the selected label takes the app color and the other reverts.
            // rl_paragraph and line3 are shown again, and the hints ask for a company name and a
            // required taxpayer number.
            case R.id.customTextView3:
                customTextView3.setBackgroundColor(getResources().getColor(R.color.app_color));
                customTextView3.setTextColor(getResources().getColor(R.color.white));
                customTextView4.setBackgroundColor(getResources().getColor(R.color.white));
                customTextView4.setTextColor(getResources().getColor(R.color.driver_name));
                cet_company_name.setHint("请输入公司名称");
                cet_identification_number.setHint("请输入纳税人识别号");
                rl_paragraph.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                companyFlag = "0";
                break;
            // Personal title: the taxpayer number hint becomes optional and rl_paragraph with
            // line3 are hidden. Both validators then skip the taxpayer number check because
            // companyFlag is "1".
            case R.id.customTextView4:
                customTextView4.setBackgroundColor(getResources().getColor(R.color.app_color));
                customTextView4.setTextColor(getResources().getColor(R.color.white));
                customTextView3.setBackgroundColor(getResources().getColor(R.color.white));
                customTextView3.setTextColor(getResources().getColor(R.color.driver_name));
                cet_company_name.setHint("个人");
                cet_identification_number.setHint("请输入纳税人识别号(可选)");
                rl_paragraph.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                companyFlag = "1";
                break;
            // Paper-form submit, with the same snapshot-then-validate order as the electronic
            // button.
            case R.id.btn_submit2:
                getContent();
                judgeIsEmptyCompany2();
                break;
            case R.id.layout_title_left:
                // Unregisters this activity from exitApp before finishing it.
                exitApp.removeActivity(this);
                super.finish();
                break;
            // Shows the electronic form, hides the paper one and moves the underline. The flag set
            // here decides which recipient fields doBillServer sends, whichever submit button ran
            // the validation.
            case R.id.tv_electronic_invoice://电子发票
                ll_electronic.setVisibility(View.VISIBLE);
                ll_paper.setVisibility(View.GONE);
                view_line_1.setVisibility(View.VISIBLE);
                view_line_2.setVisibility(View.INVISIBLE);
                tv_electronic_invoice.setTextColor(getResources().getColor(R.color.app_color));
                tv_pager_invoice.setTextColor(getResources().getColor(R.color.driver_name));
                electronicFlag ="1";
                break;
            // Mirror of the electronic case. Setting electronicFlag to "2" makes doBillServer send
            // the paper recipient fields and mailAdress.
            case R.id.tv_pager_invoice://纸质发票
                ll_electronic.setVisibility(View.GONE);
                ll_paper.setVisibility(View.VISIBLE);
                view_line_1.setVisibility(View.INVISIBLE);
                view_line_2.setVisibility(View.VISIBLE);
                tv_pager_invoice.setTextColor(getResources().getColor(R.color.app_color));
                tv_electronic_invoice.setTextColor(getResources().getColor(R.color.driver_name));
                electronicFlag ="2";
                break;
            default:
                break;

        }

    }

    /**
     * Validates the paper form and stops at the first empty required field, with a toast naming
     * it. The title name is required for both title types. A company title then needs the taxpayer
     * number, followed by the recipient name, phone and postal address. Example: a personal title
     * with name, phone and address filled and no taxpayer number goes straight to doBillServer.
     */
    private void judgeIsEmptyCompany2() {
        if (!TextUtils.isEmpty(companyFlag) && companyFlag.equals("0")) {
            //公司抬头
            if (TextUtils.isEmpty(mCompanyName)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入公司名称");
                return;
            }
        } else {
            // companyFlag is only ever set to "0" or "1" in this class, so this branch handles the
            // personal title.
            if (!TextUtils.isEmpty(companyFlag) && companyFlag.equals("1")) {
                //个人抬头
                if (TextUtils.isEmpty(mCompanyName)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入个人名称");
                    return;
                }

            }

        }

        // Second pass over the same flag: only the company title requires a taxpayer number before
        // the recipient checks.
        if (!TextUtils.isEmpty(companyFlag) && companyFlag.equals("0")) {

            if (TextUtils.isEmpty(mIdentificationNumber)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入纳税人识别号");

            } else {
                if (TextUtils.isEmpty(mName2)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件人姓名");

                } else if (TextUtils.isEmpty(mTelephone2)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件人电话");

                } else if (TextUtils.isEmpty(mEmail2)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件地址");

                } else {
                    //提交发票
                    doBillServer();
                }
            }
        } else {
            if (TextUtils.isEmpty(mName2)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件人姓名");

            } else if (TextUtils.isEmpty(mTelephone2)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件人电话");

            } else if (TextUtils.isEmpty(mEmail2)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件地址");

            } else {
                //提交发票
                doBillServer();
            }
        }


    }

    /**
     * Builds the JSON body from the cached fields and posts it with the UUID header, showing a
     * loading dialog until a callback arrives. Title fields and remarks are sent for both invoice
     * types. Recipient name and phone come from the form that electronicFlag selects. The third
     * recipient value goes under emailAdress for electronic or mailAdress for paper, so only one
     * of those two keys is present.
     */
    private void doBillServer() {
        LoadingDialogUtils.showDialog(this);
        Map<String, Object> mapHead = new HashMap<>();
        mapHead.put("orderId", orderIds);//订单id
        mapHead.put("memberId", userId);//用户id
        mapHead.put("titleType", companyFlag);//发票抬头 0公司  1个人
        mapHead.put("companyTitle", mCompanyName);//抬头名称
        mapHead.put("taxpayerNumber", mIdentificationNumber);//纳税人识别号
        mapHead.put("remark", mRemarks);//备注
        mapHead.put("addressee", "1".equals(electronicFlag) ? mName : mName2);//收件人
        mapHead.put("contactPhone", "1".equals(electronicFlag) ? mTelephone : mTelephone2);//收件人电话
        if ("1".equals(electronicFlag)){
            mapHead.put("emailAdress", mEmail);//电子邮箱
        }else {
            mapHead.put("mailAdress", mEmail2);//收件人地址
        }
        mapHead.put("invoiceTypeFlg", electronicFlag);//发票类型1：电子  2：纸质
        // Content and amount are read from the views at send time rather than from cached fields.
        mapHead.put("invoiceContent", ctv_billing_detail.getText().toString().trim());    //发票内容
        mapHead.put("invoiceAmount", ctv_billing_amount.getText().toString().trim());    //发票金额
        String jsonHead = Json2String.buildRequestParams(mapHead);
        Log.e("companyFlag", companyFlag+"=="+electronicFlag);
        OkHttpUtils
                .postString()
                .url(AppConfig.server("http://203.0.113.1:8021/app/invoice/insertinvoice.api"))
                        //设置request body的MediaType为json
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", userUuid)
                .content(jsonHead)//设置请求参数
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("rrrrrrrr", e.getMessage() + "------");
                        ToastUtils.showMyToast(MyBillingActivity.this, 1, "提交失败");
                        LoadingDialogUtils.dissmisDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("mybillingresponse", response + "------");
                        LoadingDialogUtils.dissmisDialog();
                        BillingBean billingBean = new Gson().fromJson(response, BillingBean.class);
                        if (billingBean != null){
                            if (billingBean.getCode() == 200) {
                                ToastUtils.showMyToast(MyBillingActivity.this, 0, "提交成功");

                                finish();
                            }
                        }

                    }
                });
    }

    /**
     * Copies all nine inputs from both forms into fields, trimmed, whichever form is visible. The
     * validators and doBillServer then use only the set that matches the chosen form and title.
     */
    private void getContent() {
        mCompanyName = cet_company_name.getText().toString().trim();//公司名称
        mIdentificationNumber = cet_identification_number.getText().toString().trim();//纳税人识别号
        mRemarks = cet_remarks.getText().toString().trim();//备注

        mName = etv_taxpayer_number.getText().toString().trim();//收件人姓名
        mTelephone = etv_telephone.getText().toString().trim();//收件人电话
        mEmail = etv_user_email.getText().toString().trim();//电子邮箱


        mName2 = etv_taxpayer_number2.getText().toString().trim();//收件人姓名
        mTelephone2 = etv_telephone2.getText().toString().trim();//收件人电话
        mEmail2 = etv_user_email2.getText().toString().trim();//收件地址

    }

    /**
     * Electronic-form counterpart of judgeIsEmptyCompany2 with the same order of checks. It reads
     * mName, mTelephone and mEmail, and its toasts ask for a contact phone and an email instead of
     * a postal address.
     */
    private void judgeIsEmptyCompany() {


        if (!TextUtils.isEmpty(companyFlag) && companyFlag.equals("0")) {
            //公司抬头
            if (TextUtils.isEmpty(mCompanyName)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入公司名称");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(companyFlag) && companyFlag.equals("1")) {
                //个人抬头
                if (TextUtils.isEmpty(mCompanyName)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入个人名称");
                    return;
                }

            }

        }


        // As in the paper validator, only a company title ("0") demands the taxpayer number. The
        // personal branch goes directly to the recipient checks.
        if (!TextUtils.isEmpty(companyFlag) && companyFlag.equals("0")) {

            if (TextUtils.isEmpty(mIdentificationNumber)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入纳税人识别号");

            } else {
                if (TextUtils.isEmpty(mName)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件人姓名");

                } else if (TextUtils.isEmpty(mTelephone)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入联系电话");

                } else if (TextUtils.isEmpty(mEmail)) {
                    ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入电子邮箱");

                } else {

                    //提交发票
                    doBillServer();
                }

            }
        } else {

            if (TextUtils.isEmpty(mName)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入收件人姓名");

            } else if (TextUtils.isEmpty(mTelephone)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入联系电话");

            } else if (TextUtils.isEmpty(mEmail)) {
                ToastUtils.showMyToast(MyBillingActivity.this, 1, "请输入电子邮箱");

            } else {
                //提交发票
                doBillServer();
            }

        }


    }


    @Override
    protected void onDestroy() {
        // After unbinding, only the title-bar and tab label references are cleared; the form views
        // and cached strings keep their values.
        super.onDestroy();
        ButterKnife.unbind(this);
        layoutTitleLeft = null;
        tvTitle = null;
        tv_title_right = null;
        tv_pager_invoice = null;
        tv_electronic_invoice = null;
        customTextView3 = null;
        customTextView4 = null;

    }
}
