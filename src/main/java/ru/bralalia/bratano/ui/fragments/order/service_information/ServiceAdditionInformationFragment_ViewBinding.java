/*
 * Connects the fragment's view fields to the views with matching ids inside the inflated layout,
 * and later clears them. The constructor fills every field at once. A missing view makes
 * findRequiredView fail instead of leaving a field null. unbind nulls the same seven fields and
 * can succeed only once per binding.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ServiceAdditionInformationFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what marks the binding as already cleared.
     */
    private ServiceAdditionInformationFragment target;

    public ServiceAdditionInformationFragment_ViewBinding(ServiceAdditionInformationFragment target, View source) {
        this.target = target;

        target.layoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvMoreDetail = Utils.findRequiredViewAsType(source, R.id.tv_more_detail, "field 'tvMoreDetail'", TextView.class);
        target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
        target.progressView = Utils.findRequiredView(source, R.id.progressLoader, "field 'progressView'");
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        ServiceAdditionInformationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContent = null;
        target.tvName = null;
        target.tvDetail = null;
        target.tvMoreDetail = null;
        target.gradientView = null;
        target.progressView = null;
        target.vDivider = null;
    }
}
