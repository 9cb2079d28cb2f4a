/*
 * Connects the fragment's annotated view fields and click handlers to the inflated layout, and
 * clears them again. The constructor looks up each required view by id and stores it in the target
 * fragment. For the four clickable views it installs a debouncing listener that forwards to the
 * matching fragment method, and it keeps each of those views in a field so that unbind can detach
 * its listener. unbind may be called only once per binding: it nulls every field it set and
 * removes all four listeners.
 */
package ru.bralalia.bratano.ui.fragments.pills.reservation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.bralalia.bratano.R;

public class CreateReservationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which also marks the binding as cleared.
     */
    private CreateReservationFragment target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131363444;
    private View view2131363443;
    private View view2131362609;
    private View view2131362765;

    @UiThread
    public CreateReservationFragment_ViewBinding(final CreateReservationFragment target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field if the id is missing from the layout or the view
        // has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbarProgressBar, "field 'toolbarProgressBar'", ProgressBar.class);
        target.pharmacyTitleTxt = Utils.findRequiredViewAsType(source, R.id.pharmacyTitleTxt, "field 'pharmacyTitleTxt'", TextView.class);
        target.pharmacyAddressTxt = Utils.findRequiredViewAsType(source, R.id.pharmacyAddressTxt, "field 'pharmacyAddressTxt'", TextView.class);
        target.availabilityTxt = Utils.findRequiredViewAsType(source, R.id.availabilityTxt, "field 'availabilityTxt'", TextView.class);
        target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.totalPriceTxt, "field 'totalPriceTxt'", TextView.class);
        target.distanceToPharmacyTxt = Utils.findRequiredViewAsType(source, R.id.distanceToPharmacyTxt, "field 'distanceToPharmacyTxt'", TextView.class);
        target.pharmacyOpeningHoursTxt = Utils.findRequiredViewAsType(source, R.id.pharmacyOpeningHoursTxt, "field 'pharmacyOpeningHoursTxt'", TextView.class);
        target.pillsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pillsRecyclerView, "field 'pillsRecyclerView'", RecyclerView.class);
        // reserveBtn is both a field and a click target, so it is looked up once and then cast.
        // The three map buttons are click targets only and are never stored in the fragment.
        view = Utils.findRequiredView(source, R.id.reserveBtn, "field 'reserveBtn' and method 'onCreateReserveBtnClicked'");
        target.reserveBtn = Utils.castView(view, R.id.reserveBtn, "field 'reserveBtn'", TextView.class);
        view2131362765 = view;
        // The debouncing listener drops a click that follows another too closely, which limits
        // duplicate order submissions from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateReserveBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.zoomInBtn, "method 'onZoomInBtnClicked'");
        view2131363443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZoomInBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.zoomOutBtn, "method 'onZoomOutBtnClicked'");
        view2131363444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onZoomOutBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.myLocationBtn, "method 'onMyLocationBtnClicked'");
        view2131362609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyLocationBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateReservationFragment target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.toolbarProgressBar = null;
        target.pharmacyTitleTxt = null;
        target.pharmacyAddressTxt = null;
        target.availabilityTxt = null;
        target.totalPriceTxt = null;
        target.distanceToPharmacyTxt = null;
        target.pharmacyOpeningHoursTxt = null;
        target.pillsRecyclerView = null;
        target.reserveBtn = null;

        // Listeners are removed so that the views no longer call into the fragment after
        // unbinding.
        view2131362765.setOnClickListener(null);
        view2131362765 = null;
        view2131363443.setOnClickListener(null);
        view2131363443 = null;
        view2131363444.setOnClickListener(null);
        view2131363444 = null;
        view2131362609.setOnClickListener(null);
        view2131362609 = null;
    }
}
