/*
 * Connects ServiceMedicalStaffInformationFragment's annotated fields to views in an inflated
 * layout and sends taps on the more link to onMoreClick. The constructor fills each field from
 * source and fails on any required id that is absent. unbind clears the fields and the listener,
 * and it may run only once per binding.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.TypefacedTextView;

public class ServiceMedicalStaffInformationFragment_ViewBinding implements Unbinder {

    private ServiceMedicalStaffInformationFragment target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View tvMoreView;

    @UiThread
    public ServiceMedicalStaffInformationFragment_ViewBinding(ServiceMedicalStaffInformationFragment target, View source) {
        this.target = target;

        target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TypefacedTextView.class);
        View tvMoreView = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onMoreClick'");
        // The view is looked up once and then cast, because it serves both the tvMore field and
        // the click binding.
        target.tvMore = Utils.castView(tvMoreView, R.id.tv_more, "field 'tvMore'", TypefacedTextView.class);
        this.tvMoreView = tvMoreView;
        // The debouncing listener drops rapid repeat taps before forwarding the clicked view to
        // onMoreClick.
        tvMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.rvMedicalStaff = Utils.findRequiredViewAsType(source, R.id.rv_medical_staff, "field 'rvMedicalStaff'", RecyclerView.class);
        target.progressView = Utils.findRequiredView(source, R.id.progressBar, "field 'progressView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceMedicalStaffInformationFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because target is cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llContent = null;
        target.tvTitle = null;
        target.tvMore = null;
        target.rvMedicalStaff = null;
        target.progressView = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // class.
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
