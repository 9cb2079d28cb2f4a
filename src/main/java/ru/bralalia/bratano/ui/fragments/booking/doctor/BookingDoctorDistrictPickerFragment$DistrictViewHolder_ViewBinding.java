/*
 * Fills a DistrictViewHolder's checkbox and title fields from its row view, using the ids cb_item
 * and title, and clears both fields on unbind.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BookingDoctorDistrictPickerFragment$DistrictViewHolder_ViewBinding implements Unbinder {
    private BookingDoctorDistrictPickerFragment.DistrictViewHolder target;

    public BookingDoctorDistrictPickerFragment$DistrictViewHolder_ViewBinding(BookingDoctorDistrictPickerFragment.DistrictViewHolder target, View source) {
        this.target = target;

        target.selection = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'selection'", CheckBox.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, since target is cleared before the fields.
        BookingDoctorDistrictPickerFragment.DistrictViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selection = null;
        target.name = null;
    }
}
