/*
 * Assigns the back arrow and the district list of a BookingDoctorDistrictPickerFragment from the
 * views with ids arrow and filter_items, and nulls both on unbind.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class BookingDoctorDistrictPickerFragment_ViewBinding implements Unbinder {
    private BookingDoctorDistrictPickerFragment target;

    public BookingDoctorDistrictPickerFragment_ViewBinding(BookingDoctorDistrictPickerFragment target, View source) {
        this.target = target;

        target.vBack = Utils.findRequiredView(source, R.id.arrow, "field 'vBack'");
        target.vDistricts = Utils.findRequiredViewAsType(source, R.id.filter_items, "field 'vDistricts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Throws on a second call, because target is cleared before the fields.
        BookingDoctorDistrictPickerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBack = null;
        target.vDistricts = null;
    }
}
