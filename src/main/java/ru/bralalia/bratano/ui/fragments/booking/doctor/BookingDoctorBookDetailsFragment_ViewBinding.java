/*
 * Binds a doctor booking details screen to its layout by looking up every required view by id in
 * the given root view and storing it in the matching field of the target fragment. Five of these
 * views also get a click listener that forwards to a handler method on the fragment. The
 * constructor must run once the layout exists. After that, unbind releases everything: it nulls
 * the fragment's view fields and detaches the listeners. Unbind may be called only once per
 * binding.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public final class BookingDoctorBookDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first thing in unbind, so null means the bindings are
     * already released and a second unbind throws.
     */
    private BookingDoctorBookDetailsFragment target;
    /**
     * These five clickable views are kept here as well as in the fragment, because unbind nulls
     * the fragment fields before it detaches the listeners and needs these copies to reach the
     * views.
     */
    private View    viewDoctorInfo;
    private View    viewCallClinic;
    private View    viewCreateRoute;
    private View    viewCancel;
    private View    viewWriteToChat;

    public BookingDoctorBookDetailsFragment_ViewBinding(final BookingDoctorBookDetailsFragment target, View source) {

        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the layout or the view is not of
        // the requested type, so a mismatched layout fails here rather than later with a null
        // field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_book_details, "field 'progressBar'", MaterialProgressBar.class);
        target.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
        // The local view is reused for each clickable view and is stored three times: in the
        // fragment field, in the private copy and as the owner of the new listener.
        view = Utils.findRequiredView(source, R.id.layout_doctor_info, "field 'btnDoctorInfo' and method 'onDoctorInfoClick'");
        target.btnDoctorInfo = view;
        viewDoctorInfo = view;
        // The anonymous listener captures the final target, so the view keeps the fragment
        // reachable until unbind removes the listener; the debouncing base class suppresses rapid
        // repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                target.onDoctorInfoClick(clicked);
            }
        });
        target.ivDoctorPhoto = Utils.findRequiredViewAsType(source, R.id.iv_doctor_photo, "field 'ivDoctorPhoto'", ImageView.class);
        target.tvSpecialization = Utils.findRequiredViewAsType(source, R.id.tv_specialization, "field 'tvSpecialization'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvBookDate = Utils.findRequiredViewAsType(source, R.id.book_date, "field 'tvBookDate'", TextView.class);
        target.tvBookPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'tvBookPrice'", TextView.class);
        target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'tvBookTitle'", TextView.class);
        target.tvBookStatus = Utils.findRequiredViewAsType(source, R.id.book_status, "field 'tvBookStatus'", TextView.class);
        // The patient row is bound as a plain view and gets no click listener here, unlike the
        // doctor info row above.
        target.btnPatient = Utils.findRequiredView(source, R.id.layout_patient, "field 'btnPatient'");
        target.ivPatientPhoto = Utils.findRequiredViewAsType(source, R.id.iv_patient, "field 'ivPatientPhoto'", ImageView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
        target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
        target.ivSubwayStationLine = Utils.findRequiredViewAsType(source, R.id.iv_subway_station, "field 'ivSubwayStationLine'", ImageView.class);
        target.tvClinicSubwayName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_subway_name, "field 'tvClinicSubwayName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_call_clinic, "field 'btnCallClinic' and method 'onBtnCallClinicClick'");
        target.btnCallClinic = view;
        viewCallClinic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                target.onBtnCallClinicClick(clicked);
            }
        });
        target.tvClinicPhone = Utils.findRequiredViewAsType(source, R.id.tv_clinic_phone, "field 'tvClinicPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_create_route, "field 'btnCreateRoute' and method 'onCreateRouteClick'");
        target.btnCreateRoute = view;
        viewCreateRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                // The handler takes no argument, so the clicked view is dropped.
                target.onCreateRouteClick();
            }
        });
        target.tvRouteLength = Utils.findRequiredViewAsType(source, R.id.tv_route_length, "field 'tvRouteLength'", TextView.class);
        target.tvClinicDescription = Utils.findRequiredViewAsType(source, R.id.tv_clinic_description, "field 'tvClinicDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_write_to_chat, "field 'btnWriteToChat' and method 'onBtnSupportChatClick'");
        target.btnWriteToChat = view;
        viewWriteToChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                target.onBtnSupportChatClick(clicked);
            }
        });
        // The cancel button is bound after the chat button, although its private field is declared
        // before it; unbind detaches the two listeners in this binding order.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancelBook' and method 'onCancelReservationClick'");
        target.btnCancelBook = view;
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {

                target.onCancelReservationClick(clicked);
            }
        });
        target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'rootScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {

        // The field is read into a local before it is cleared, so the rest of the method can still
        // reach the fragment while the field already marks the binding as released.
        BookingDoctorBookDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the fragment's references to the view hierarchy, so the
        // hierarchy can be collected while the fragment instance lives on.
        target.toolbar = null;
        target.progressBar = null;
        target.contentContainer = null;
        target.btnDoctorInfo = null;
        target.ivDoctorPhoto = null;
        target.tvSpecialization = null;
        target.tvDoctorName = null;
        target.tvBookDate = null;
        target.tvBookPrice = null;
        target.tvBookTitle = null;
        target.tvBookStatus = null;
        target.btnPatient = null;
        target.ivPatientPhoto = null;
        target.tvPatientName = null;
        target.tvClinicName = null;
        target.tvClinicAddress = null;
        target.ivSubwayStationLine = null;
        target.tvClinicSubwayName = null;
        target.btnCallClinic = null;
        target.tvClinicPhone = null;
        target.btnCreateRoute = null;
        target.tvRouteLength = null;
        target.tvClinicDescription = null;
        target.btnWriteToChat = null;
        target.btnCancelBook = null;
        target.rootScrollView = null;

        // Each listener is removed through the private copy, because the fragment fields are
        // already null; this breaks the view-to-listener-to-fragment chain.
        viewDoctorInfo.setOnClickListener(null);
        viewDoctorInfo = null;
        viewCallClinic.setOnClickListener(null);
        viewCallClinic = null;
        viewCreateRoute.setOnClickListener(null);
        viewCreateRoute = null;
        viewWriteToChat.setOnClickListener(null);
        viewWriteToChat = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
