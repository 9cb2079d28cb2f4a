/*
 * Wires the fragment's three view fields by looking each id up in the given root view and
 * assigning it, and fails if a view is missing or of the wrong type. unbind clears those fields
 * and the stored target.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import ru.bralalia.bratano.R;

public final class BookingDoctorSearchClinicFragment_ViewBinding implements Unbinder {

    private BookingDoctorSearchClinicFragment target;

    public BookingDoctorSearchClinicFragment_ViewBinding(BookingDoctorSearchClinicFragment target, View source) {
        this.target = target;
        target.vgRootContainer = Utils.findRequiredViewAsType(source, R.id.vg_root_container, "field 'vgRootContainer'", NestedScrollView.class);
        target.vClinicDoctors = Utils.findRequiredViewAsType(source, R.id.clinic_doctors, "field 'vClinicDoctors'", RecyclerView.class);
        target.vOptionsPicker = Utils.findRequiredViewAsType(source, R.id.options_picker, "field 'vOptionsPicker'", SegmentedGroup.class);
    }

    @Override
    public void unbind() {
        BookingDoctorSearchClinicFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vgRootContainer = null;
        target.vClinicDoctors = null;
        target.vOptionsPicker = null;
    }
}
