/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): show()
 * opens a plain dialog with a DatePicker (when year/month/day are shown) and a TimePicker (when
 * hours/minutes are shown); the submit button reports the picked date and time (seconds 0).
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final String titleText;
    private final String submitText;
    private final String cancelText;
    private final boolean outSideCancelable;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String titleText, String submitText,
                          String cancelText, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.titleText = titleText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.outSideCancelable = outSideCancelable;
    }

    public void show() {
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker;
        // One DatePicker with year, month and day appears when any of the three flags is set. The
        // library shows only the wheels whose own flag is true.
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(context);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                    initial.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        } else {
            datePicker = null;
        }
        final TimePicker timePicker;
        // type[5] is never read, so a seconds flag adds nothing here and a seconds-only type shows
        // no time picker. The library shows a seconds wheel for that flag.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setView(content)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, null)
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = (Calendar) initial.clone();
                if (datePicker != null) {
                    // fields that are not shown keep the start of their range
                    int day = type[2] ? datePicker.getDayOfMonth() : 1;
                    picked.set(datePicker.getYear(), type[1] ? datePicker.getMonth() : 0, 1);
                    picked.set(Calendar.DAY_OF_MONTH, day);
                }
                picked.set(Calendar.HOUR_OF_DAY, timePicker != null && type[3] ? timePicker.getHour() : 0);
                picked.set(Calendar.MINUTE, timePicker != null && type[4] ? timePicker.getMinute() : 0);
                picked.set(Calendar.SECOND, 0);
                picked.set(Calendar.MILLISECOND, 0);
                dialog.dismiss();
                listener.onTimeSelect(picked.getTime(), v);
            }
        });
    }
}
