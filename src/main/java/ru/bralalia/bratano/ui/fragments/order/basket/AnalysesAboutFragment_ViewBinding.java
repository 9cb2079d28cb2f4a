/*
 * Links ten view fields of AnalysesAboutFragment and its close button to the inflated view, and
 * clears them again in unbind. Each field is filled through a required lookup by id; text views
 * and the scroll view are also cast to their declared type. The close button calls onCloseClick
 * through a DebouncingOnClickListener, passing the clicked view. The base class binding runs first
 * in the constructor and last in unbind.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class AnalysesAboutFragment_ViewBinding extends BottomFragment_ViewBinding {
    private AnalysesAboutFragment target;

    private View view7f0a0111;

    public AnalysesAboutFragment_ViewBinding(final AnalysesAboutFragment target, View source) {
        // Base class fields are bound before this class's own fields.
        super(target, source);

        this.target = target;

        target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", TextView.class);
        target.tvDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tvDescriptionTitle, "field 'tvDescriptionTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // The divider fields are declared as plain View, so they are fetched without a type cast,
        // unlike the text views around them.
        target.vDescriptionDivider = Utils.findRequiredView(source, R.id.vDescriptionDivider, "field 'vDescriptionDivider'");
        target.tvExecutionTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvExecutionTimeTitle, "field 'tvExecutionTimeTitle'", TextView.class);
        target.vExecutionTime = Utils.findRequiredViewAsType(source, R.id.execution_time, "field 'vExecutionTime'", TextView.class);
        target.vExecutionTimeDivider = Utils.findRequiredView(source, R.id.vExecutionTimeDivider, "field 'vExecutionTimeDivider'");
        target.tvPreparationTitle = Utils.findRequiredViewAsType(source, R.id.tvPreparationTitle, "field 'tvPreparationTitle'", TextView.class);
        target.vPrepareForReseach = Utils.findRequiredViewAsType(source, R.id.prepare_research, "field 'vPrepareForReseach'", TextView.class);
        // Bound last here, although it is declared first in the fragment; the order of these
        // lookups has no effect.
        target.vNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'vNestedScrollView'", NestedScrollView.class);

        View view;

        // The view is kept in a field so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        view7f0a0111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along as the sender argument onCloseClick expects.
                target.onCloseClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnalysesAboutFragment target = this.target;

        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so this object no longer points to the fragment.
        this.target = null;

        target.vName = null;
        target.tvDescriptionTitle = null;
        target.tvDescription = null;
        target.vDescriptionDivider = null;
        target.tvExecutionTimeTitle = null;
        target.vExecutionTime = null;
        target.vExecutionTimeDivider = null;
        target.tvPreparationTitle = null;
        target.vPrepareForReseach = null;
        target.vNestedScrollView = null;

        // Detaching the listener drops the anonymous class's reference to the fragment.
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;

        // The base class clears its own bindings after this class is done.
        super.unbind();
    }
}
