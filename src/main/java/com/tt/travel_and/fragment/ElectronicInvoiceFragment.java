/*
 * Shows a fixed notice about electronic invoices. initLayout inflates the layout once and caches
 * it in mView, and initViews builds a three-sentence message with the second sentence in red.
 * Later initLayout calls return the cached view without building the text again.
 */
package com.tt.travel_and.fragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.tt.travel_and.R;
import com.tt.travel_and.base.BaseFragment;
import com.tt.travel_and.util.UiUtils;
import com.tt.travel_and.view.CustomTextView;

public class ElectronicInvoiceFragment extends BaseFragment {




    @Override
    public View initLayout(LayoutInflater inflater) {
        // initViews reads mView, so it can only run after inflation, and it runs only on the first
        // build.
        if (mView == null) {
            mView = UiUtils.inflateView(R.layout.fragment_electronic_invoice);
            initViews();
        }
        return mView;
    }

    @Override
    public void initView() {

    }



    private CustomTextView ctv_electronic_text;

    public void initViews(){
        ctv_electronic_text = (CustomTextView)mView.findViewById(R.id.ctv_electronic_text);
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("尊敬的乘客您好，如您继续报销，");
        span.append("我们推荐您使用电子发票。");
        // The span offsets below depend on these strings. The first string is 15 characters and
        // the second is 12, so 15 to 27 (end exclusive) covers exactly the second sentence.
        // Changing either text means recomputing both numbers.
        span.append("根据国家的相关规定，电子发票的法律效力、基本用途、基本使用规定等与国家税务机关监制增值普通发票相同。");
        //第二句标红
        span.setSpan( new ForegroundColorSpan( Color.parseColor("#FF0000")), 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        ctv_electronic_text.setText(span);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops this fragment's own reference to the text view after the base class has run its
        // teardown.
        ctv_electronic_text = null;
    }
}
