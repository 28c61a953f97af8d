// Stands in for com.github.gzuliyujiang.calendarpicker.CalendarPicker (AndroidPicker, not served on Maven
// Central): a range pick made of two date dialogs, the start day and then the end day (after the start).
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class CalendarPicker {

    public interface OnRangeDatePickListener {
        void onRangeDatePicked(Date startDate, Date endDate);
    }

    private interface OnDayPicked {
        void onPicked(long day);
    }

    private final Activity activity;
    private long minDate;
    private long maxDate;
    private long startDate;
    private long endDate;
    private OnRangeDatePickListener listener;

    public CalendarPicker(Activity activity) {
        this.activity = activity;
    }

    public void setRangeDate(Date min, Date max) {
        minDate = min.getTime();
        maxDate = max.getTime();
    }

    public void setSelectedDate(long start, long end) {
        startDate = start;
        endDate = end;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        pick(startDate, minDate, start -> {
            Calendar next = Calendar.getInstance();
            next.setTimeInMillis(start);
            next.add(Calendar.DAY_OF_YEAR, 1);
            long min = next.getTimeInMillis();
            pick(Math.max(endDate, min), min, end -> {
                if (listener != null) listener.onRangeDatePicked(new Date(start), new Date(end));
            });
        });
    }

    /** Shows a date dialog on [selected] within [min, maxDate]; hands on the picked day at midnight. */
    private void pick(long selected, long min, OnDayPicked then) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selected);
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            then.onPicked(picked.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(min);
        dialog.getDatePicker().setMaxDate(maxDate);
        dialog.show();
    }
}
