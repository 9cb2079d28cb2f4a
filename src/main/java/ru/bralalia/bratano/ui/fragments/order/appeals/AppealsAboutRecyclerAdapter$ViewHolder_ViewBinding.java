/*
 * Fills the four views of one AppealsAboutRecyclerAdapter row holder from its item view and clears
 * them again on unbind. It has no superclass binding and no click listeners, so unbind only nulls
 * fields, and it throws if called twice.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AppealsAboutRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private AppealsAboutRecyclerAdapter.ViewHolder target;
    
    public AppealsAboutRecyclerAdapter$ViewHolder_ViewBinding(AppealsAboutRecyclerAdapter.ViewHolder target,
                                                              View source)
    {
        this.target = target;
        // Each lookup throws if the item layout lacks the id or the view has another type, so the
        // row layout must contain all four views.
        target.icon = Utils.findRequiredViewAsType(source,R.id.icon,"field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source,R.id.title,"field 'title'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source,R.id.text,"field 'text'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source,R.id.tvLink,"field 'tvLink'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
        AppealsAboutRecyclerAdapter.ViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind is detected.
        this.target = null;
        
        target.icon = null;
        target.title = null;
        target.text = null;
        target.tvLink = null;
    }
}
