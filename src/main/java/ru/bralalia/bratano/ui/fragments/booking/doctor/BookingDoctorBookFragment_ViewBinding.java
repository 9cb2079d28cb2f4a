/*
 * Binds the screen that confirms a doctor booking: a toolbar with titles and a progress bar,
 * patient and doctor rows, address and time texts, and a create-order control. The constructor
 * fills the fragment's fields from the layout and wires two click listeners. Unbind clears the
 * fields and listeners, and it may be called only once.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class BookingDoctorBookFragment_ViewBinding implements Unbinder {

    private BookingDoctorBookFragment target;
    /**
     * Private copies of the two clickable views, used by unbind to detach their listeners; the
     * patient container has no fragment field at all.
     */
    private View   viewCreateOrder;
    private View   viewPatientContainer;

    public BookingDoctorBookFragment_ViewBinding(final BookingDoctorBookFragment target, View source) {

        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTxt, "field 'toolbarTitleTxt'", TextView.class);
        target.toolbarSubTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarSubTitleTxt, "field 'toolbarSubTitleTxt'", TextView.class);
        target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbarProgressBar, "field 'toolbarProgressBar'", ProgressBar.class);
        target.patientIconImg = Utils.findRequiredViewAsType(source, R.id.patientIconImg, "field 'patientIconImg'", ImageView.class);
        target.patientNameTxt = Utils.findRequiredViewAsType(source, R.id.patientNameTxt, "field 'patientNameTxt'", TextView.class);
        target.doctorIconImg = Utils.findRequiredViewAsType(source, R.id.doctorIconImg, "field 'doctorIconImg'", ImageView.class);
        target.doctorNameTxt = Utils.findRequiredViewAsType(source, R.id.doctorNameTxt, "field 'doctorNameTxt'", TextView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.addressTxt, "field 'addressTxt'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
        target.createOrderDelimiter = Utils.findRequiredView(source, R.id.createOrderDelimiter, "field 'createOrderDelimiter'");
        // The view is first found as a plain View, so the same reference serves both for the typed
        // field and for the listener.
        view = Utils.findRequiredView(source, R.id.createOrderTxt, "field 'createOrderTxt' and method 'onCreteOrderClicked'");
        // The cast throws if the view with this id is not a TextView.
        target.createOrderTxt = Utils.castView(view, R.id.createOrderTxt, "field 'createOrderTxt'", TextView.class);
        viewCreateOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                // The clicked view is not passed on, because the handler takes no argument.
                target.onCreteOrderClicked();
            }
        });
        // The patient container is looked up only to attach a listener, so the reference lives
        // only in the private field.
        view = Utils.findRequiredView(source, R.id.patientContainer, "method 'onSelectPatientClicked'");
        viewPatientContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                target.onSelectPatientClicked();
            }
        });
    }

    @Override
    public void unbind() {

        BookingDoctorBookFragment target = this.target;
        // A second call finds the target already null and throws instead of clearing the bindings
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitleTxt = null;
        target.toolbarSubTitleTxt = null;
        target.toolbarProgressBar = null;
        target.patientIconImg = null;
        target.patientNameTxt = null;
        target.doctorIconImg = null;
        target.doctorNameTxt = null;
        target.addressTxt = null;
        target.timeTxt = null;
        target.createOrderDelimiter = null;
        target.createOrderTxt = null;

        // Detaching the listeners releases the fragment captured by the anonymous listeners; for
        // the patient container this is the only cleanup it needs.
        viewCreateOrder.setOnClickListener(null);
        viewCreateOrder = null;
        viewPatientContainer.setOnClickListener(null);
        viewPatientContainer = null;
    }
}
