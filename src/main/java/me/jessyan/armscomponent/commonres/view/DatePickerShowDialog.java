/*
 * A date-picker dialog that opens on today's date and passes the chosen date to the caller's own
 * listener interface.
 */
package me.jessyan.armscomponent.commonres.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * 选择日期的对话框; setMaxDate() 让今天之后的日期不可选.
 */
public class DatePickerShowDialog extends DatePickerDialog {

    public DatePickerShowDialog(Context context, int theme, OnDateSetListener listener) {
        // Month comes from Calendar and is zero-based, so January is 0, both here and in the
        // callback.
        super(context, theme, (view, year, month, dayOfMonth) -> listener.onDateSet(view, year, month, dayOfMonth),
                java.util.Calendar.getInstance().get(java.util.Calendar.YEAR),
                java.util.Calendar.getInstance().get(java.util.Calendar.MONTH),
                java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void setMaxDate() {
        // Uses the current time, so dates after today cannot be picked.
        getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
