/*
 * Butter Knife binding that fills the fragment's back and service-title fields from the inflated
 * layout and nulls both in unbind. The lookups throw if either id is missing or its view has the
 * wrong type. After the first unbind, the binding holds no target, so a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ServiceInformationFragment_ViewBinding implements Unbinder {

    private ServiceInformationFragment target;

    @UiThread
    public ServiceInformationFragment_ViewBinding(ServiceInformationFragment target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvServiceTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the view fields can still be
        // nulled on it.
        ServiceInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.tvTitle = null;
    }
}
