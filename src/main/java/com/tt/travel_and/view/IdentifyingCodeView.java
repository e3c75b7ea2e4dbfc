/*
 * The field takes numeric input capped at six characters, and a text watcher compares the length
 * before and after each edit to decide which listener callback fires.
 */
package com.tt.travel_and.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A 6-digit code field: it tells when all 6 digits are in and when one is taken away.
 */
public class IdentifyingCodeView extends EditText {
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int LENGTH = 6;
    private InputCompleteListener listener;

    public IdentifyingCodeView(Context context) {
        this(context, null);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Longer input is cut to fit: a pasted 8-digit code keeps its first 6, which then reports
        // completion.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length is recorded before the edit so afterTextChanged can tell a shrink
                // from growth.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, edits still go through and only the callbacks are skipped.
                if (listener == null) {
                    return;
                }
                // Any shrink counts as a deletion, even from 6 to 5; otherwise completion is
                // reported only at exactly 6, so typing the third digit calls nothing.
                if (s.length() < before) {
                    listener.deleteContent();
                } else if (s.length() == LENGTH) {
                    listener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getTextContent() {
        return getText().toString();
    }
}
