/*
 * Connects AppealsOrderBottomFragment's recycler view, app bar and close button to the inflated
 * view, and undoes those links in unbind. The constructor looks each view up by id with required
 * lookups. A click on the close button reaches onCloseClicked through a DebouncingOnClickListener,
 * which ignores rapid repeat clicks.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class AppealsOrderBottomFragment_ViewBinding extends BottomFragment_ViewBinding {
    private AppealsOrderBottomFragment target;

    private View view7f0a02b7;

    public AppealsOrderBottomFragment_ViewBinding(final AppealsOrderBottomFragment target, View source) {
        // The base class binds its own fields first, before this class fills the fragment's
        // fields.
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_appeals, "field 'recyclerView'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.btnClose, "method 'onCloseClicked'");
        view7f0a02b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AppealsOrderBottomFragment target = this.target;

        // target is cleared on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;
        target.appBarLayout = null;

        // Removing the listener drops the button's reference to the fragment held by the anonymous
        // class.
        view7f0a02b7.setOnClickListener(null);
        view7f0a02b7 = null;

        super.unbind();
    }
}
