/*
 * Connects ServiceMethodsAppealsFragment's annotated fields to views in an inflated layout and
 * sends taps on the more-detail link to onMoreClick. The constructor assigns the list, loader,
 * content container, title and link, and fails on any required id that is absent. unbind clears
 * these fields and the listener, and it may run only once per binding.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ServiceMethodsAppealsFragment_ViewBinding implements Unbinder {

    private ServiceMethodsAppealsFragment target;
    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View tvMoreDetailView;

    @UiThread
    public ServiceMethodsAppealsFragment_ViewBinding(ServiceMethodsAppealsFragment target, View source) {
        this.target = target;

        target.rvMethods = Utils.findRequiredViewAsType(source, R.id.rv_methods, "field 'rvMethods'", RecyclerView.class);
        target.progressView = Utils.findRequiredView(source, R.id.progressLoader, "field 'progressView'");
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once and then cast, because it serves both the tvMore field and
        // the click binding.
        View tvMoreDetailView = Utils.findRequiredView(source, R.id.tv_more_detail, "field 'tvMore' and method 'onMoreClick'");
        target.tvMore = Utils.castView(tvMoreDetailView, R.id.tv_more_detail, "field 'tvMore'", TextView.class);
        this.tvMoreDetailView = tvMoreDetailView;
        // The debouncing listener drops rapid repeat taps. onMoreClick takes no view, so the
        // clicked view is not passed on.
        tvMoreDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceMethodsAppealsFragment target = this.target;
        if (target == null) {
            // A second unbind throws, because target is cleared on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvMethods = null;
        target.progressView = null;
        target.llContent = null;
        target.tvTitle = null;
        target.tvMore = null;

        // Removing the listener drops the view's reference to the fragment through the anonymous
        // class.
        tvMoreDetailView.setOnClickListener(null);
        tvMoreDetailView = null;
    }
}
