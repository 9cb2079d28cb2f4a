/*
 * Connects a MethodsAppealsAdapter.ViewHolder to its row views: the constructor finds the name and
 * sum texts, the logo, the options panel, the arrow and the divider in the source view and assigns
 * them to the holder, and unbind sets each of those fields back to null.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.DescriptedOptionsView;

public class MethodsAppealsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MethodsAppealsAdapter.ViewHolder target;

  @UiThread
  public MethodsAppealsAdapter$ViewHolder_ViewBinding(MethodsAppealsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    // The options panel is looked up as a DescriptedOptionsView so the holder can call that view's
    // own setters directly.
    target.vDescriptedOptions = Utils.findRequiredViewAsType(source, R.id.vDescriptedOptions, "field 'vDescriptedOptions'", DescriptedOptionsView.class);
    target.vArrow = Utils.findRequiredView(source, R.id.vArrow, "field 'vArrow'");
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MethodsAppealsAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared first, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSum = null;
    target.ivLogo = null;
    target.vDescriptedOptions = null;
    target.vArrow = null;
    target.vDivider = null;
  }
}
