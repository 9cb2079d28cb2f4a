/*
 * Opens a platform date picker titled for a date of birth and starting on today's date. The picked
 * date goes to the listener set through setSelectDateDialogActionListener. The listener is
 * optional; with none set, picking a date does nothing.
 */
package ru.bralalia.bratano.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.dialogs.listeners.SelectDateDialogActionListener;

public class SelectDateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final String TAG = "SelectDateDialog";
    private SelectDateDialogActionListener selectDateDialogActionListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no offset is needed: March
        // gives 2.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        datePickerDialog.setTitle(getString(R.string.date_of_birth));
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (selectDateDialogActionListener != null) {
            Calendar cal = Calendar.getInstance();
            // Only the date fields are set, so the resulting Date keeps the current time of day in
            // the default time zone.
            cal.set(year, month, dayOfMonth);
            selectDateDialogActionListener.onDatePicked(cal.getTime());
        }
    }

    public void setSelectDateDialogActionListener(SelectDateDialogActionListener selectDateDialogActionListener) {
        this.selectDateDialogActionListener = selectDateDialogActionListener;
    }
}
