/*
 * Binds AnalysesBasketFragment's views and click handlers to a source view, and clears them again.
 * The constructor lets BottomFragment_ViewBinding bind the inherited views first. It then finds
 * the list, total and button by id, failing with the quoted field name when one is missing or of
 * the wrong type. Finally it attaches debouncing click listeners that call onFurtherClick and
 * onCloseClick. unbind undoes all of this, once.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class AnalysesBasketFragment_ViewBinding extends BottomFragment_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private AnalysesBasketFragment target;

    /**
     * These clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0a0111;
    private View view7f0a04f9;

    @UiThread
    public AnalysesBasketFragment_ViewBinding(final AnalysesBasketFragment target, View source) {
        super(target, source);

        this.target = target;
        View view;
        target.recyclerAnalyses = Utils.findRequiredViewAsType(source, R.id.recycler_analyses, "field 'recyclerAnalyses'", RecyclerView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        // tvFurther is both a bound field and a click target, so it is looked up once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.tvFurther, "field 'tvFurther' and method 'onFurtherClick'");
        target.tvFurther = Utils.castView(view, R.id.tvFurther, "field 'tvFurther'", TextView.class);
        view7f0a04f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFurtherClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        view7f0a0111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        AnalysesBasketFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerAnalyses = null;
        target.tvTotalCost = null;
        target.tvFurther = null;

        // Detaching the listeners stops the views from calling into a fragment whose bindings are
        // cleared.
        view7f0a04f9.setOnClickListener(null);
        view7f0a04f9 = null;
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;

        // The base class bindings are cleared only after this class's own bindings.
        super.unbind();
    }
}
