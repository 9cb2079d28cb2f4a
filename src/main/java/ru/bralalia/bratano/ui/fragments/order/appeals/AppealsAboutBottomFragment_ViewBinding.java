/*
 * Binds the title and list views of AppealsAboutBottomFragment and routes clicks on ivFinish to
 * onCloseClicked, after the BottomFragment binding has run. unbind clears those fields, detaches
 * the listener and then calls the superclass unbind. A second call throws because target is
 * already null.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class AppealsAboutBottomFragment_ViewBinding extends BottomFragment_ViewBinding
{

    private AppealsAboutBottomFragment target;

    private View view2131362487;

    public AppealsAboutBottomFragment_ViewBinding(final AppealsAboutBottomFragment target, View source)
    {
        super(target, source);
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tvTitle,"field 'tvTitle'",TextView.class);
        target.aboutAppealsRecyclerView = Utils.findRequiredViewAsType(source,R.id.recycler_view_about_appeals,"field 'aboutAppealsRecyclerView'", RecyclerView.class);
        // ivFinish is held only for its listener, so unbind can remove it; no fragment field
        // receives it.
        view2131362487 = Utils.findRequiredView(source,R.id.ivFinish,"method 'onCloseClicked'");
        ((View) view2131362487).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v)
            {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        final AppealsAboutBottomFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so a repeated unbind hits the exception above.
        this.target = null;

        target.tvTitle = null;
        target.aboutAppealsRecyclerView = null;

        // Removing the listener drops the anonymous handler's reference to the fragment.
        view2131362487.setOnClickListener(null);
        view2131362487 = null;


        super.unbind();
    }
}
