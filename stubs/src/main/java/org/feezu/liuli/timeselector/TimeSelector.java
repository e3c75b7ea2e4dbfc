// Stand-in for feezu TimeSelector (not served here): only the members this app calls.
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A bottom dialog picking a date between the start and end given ("yyyy-MM-dd" or
 * "yyyy-MM-dd HH:mm") with an hour and a minute; 完成 hands "yyyy-MM-dd HH:mm" to the handler.
 */
public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    private static Date parse(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException | NullPointerException ignored) {
                // try the next form
            }
        }
        return new Date();
    }

    /**
     * Nothing checks that start comes before end, whereas the library's show() toasts and returns
     * without opening in that case.
     */
    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        final DatePicker date = new DatePicker(context);
        date.setMinDate(start.getTime());
        date.setMaxDate(end.getTime());
        Calendar initial = Calendar.getInstance();
        initial.setTime(end);
        date.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // Both wheels span the whole day on every date, whereas the library narrows the hours and
        // minutes to the start and end times on the first and last days.
        final NumberPicker hour = wheel(23);
        final NumberPicker minute = wheel(59);
        LinearLayout time = new LinearLayout(context);
        time.setGravity(Gravity.CENTER);
        time.addView(hour);
        time.addView(minute);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button done = new Button(context);
        done.setText("完成");
        done.setOnClickListener(v -> {
            dialog.dismiss();
            handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", date.getYear(), date.getMonth() + 1,
                    date.getDayOfMonth(), hour.getValue(), minute.getValue()));
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        root.addView(date);
        root.addView(time);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker wheel(int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(v -> String.format(Locale.CHINA, "%02d", v));
        return picker;
    }
}
