/*
 * Binds an OrderFinishFragment's views into its fields and wires three click handlers, then undoes
 * all of it in unbind. The superclass binding runs first, and then each view is looked up in the
 * source view. The ButterKnife Utils helpers throw if a required view is missing or has the wrong
 * type. The three clickable views are kept in fields so that unbind can detach their listeners.
 * unbind works once: it nulls target, so a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class OrderFinishFragment_ViewBinding extends BottomFragment_ViewBinding
{
    /**
     * Fragment whose fields are filled; unbind sets it to null and uses that to detect a second
     * call.
     */
    private OrderFinishFragment target;
    
    /**
     * Clickable views held only so unbind can remove their listeners: the close, how-to-prepare
     * and floating OK views.
     */
    private View view2131362487;
    
    private View view2131363069;
    
    private View view2131363061;
    
    public OrderFinishFragment_ViewBinding(final OrderFinishFragment target,View source)
    {
        super(target,source);
        this.target = target;
        // One view is both the ivClose field and the source of onCloseClick, so it is found once
        // and then cast; the description string only appears in the exception message if the
        // lookup fails.
        view2131362487 = Utils.findRequiredView(source,2131362487,"field 'ivClose' and method 'onCloseClick'");
        target.ivClose = Utils.castView(view2131362487,2131362487,"field 'ivClose'", ImageView.class);
        // DebouncingOnClickListener ignores repeat clicks that land in the same main-loop pass, so
        // rapid taps call onCloseClick once.
        view2131362487.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v)
            {
                target.onCloseClick();
            }
            
        });
        target.tvTitle = Utils.findRequiredViewAsType(source,2131363133,"field 'tvTitle'", TextView.class);
        target.vProgress = Utils.findRequiredView(source,2131363353,"field 'vProgress'");
        target.flContent = Utils.findRequiredView(source,R.id.flContent,"field 'flContent'");
        target.nsvContent = Utils.findRequiredViewAsType(source,R.id.nsvContent,"field 'nsvContent'", NestedScrollView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source,2131362492,"field 'ivIcon'", ImageView.class);
        target.tvAdvice = Utils.findRequiredViewAsType(source,2131363022,"field 'tvAdvice'", TextView.class);
        target.flBrochureContainer = Utils.findRequiredViewAsType(source,R.id.flBrochureContainer,"field 'flBrochureContainer'", FrameLayout.class);
        // Same find-then-cast pattern as ivClose, but this handler passes the clicked view on to
        // onHowToPrepareClick.
        view2131363069 = Utils.findRequiredView(source,R.id.tvHowToPrepare,"field 'tvHowToPrepare' and method 'onHowToPrepareClick'");
        target.tvHowToPrepare = Utils.castView(view2131363069,R.id.tvHowToPrepare,"field 'tvHowToPrepare'", TextView.class);
        view2131363069.setOnClickListener(new DebouncingOnClickListener() {
        
            @Override
            public void doClick(View v)
            {
                target.onHowToPrepareClick(v);
            }
        
        });
        target.tvOk = Utils.findRequiredViewAsType(source,R.id.tvOk,"field 'tvOk'", TextView.class);
        target.flFloatingOk = Utils.findRequiredViewAsType(source,R.id.flFloatingOk,"field 'flFloatingOk'", FrameLayout.class);
    
        // tvFloatingOk is bound only for its click handler; no fragment field receives it, which
        // is why the description names only the method.
        view2131363061 = Utils.findRequiredView(source,R.id.tvFloatingOk,"method 'onFloatingOkClick'");
        view2131363061.setOnClickListener(new DebouncingOnClickListener() {
        
            @Override
            public void doClick(View v)
            {
                target.onFloatingOkClick(v);
            }
        
        });
    }
    
    @Override
    public void unbind()
    {
        // The local copy lets the fields still be cleared through it after this.target is nulled.
        final OrderFinishFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeated unbind throws instead of clearing twice.
        this.target = null;
        
        target.ivClose = null;
        target.tvTitle = null;
        target.vProgress = null;
        target.flContent = null;
        target.nsvContent = null;
        target.ivIcon = null;
        target.tvAdvice = null;
        target.flBrochureContainer = null;
        target.tvHowToPrepare = null;
        target.tvOk = null;
        target.flFloatingOk = null;
        
        // Each listener is removed because the anonymous handlers capture target and would
        // otherwise keep the fragment reachable from its views.
        view2131362487.setOnClickListener(null);
        view2131362487 = null;
        
        view2131363069.setOnClickListener(null);
        view2131363069 = null;
        
        view2131363061.setOnClickListener(null);
        view2131363061 = null;
        
        // Superclass unbind runs last and clears the bindings its constructor made.
        super.unbind();
    }
}
