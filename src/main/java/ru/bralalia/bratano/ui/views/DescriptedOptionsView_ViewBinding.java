/*
 * Connects DescriptedOptionsView to its layout. The constructor fills the view's three TextView
 * fields from the source view and attaches click listeners that forward taps on option 1 and
 * option 2 to onAdultClick and onChildClick. unbind reverses this exactly once, nulling the fields
 * and detaching the listeners. Between the two calls the instance holds the target and both
 * clickable views.
 */
package ru.bralalia.bratano.ui.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class DescriptedOptionsView_ViewBinding implements Unbinder {
  private DescriptedOptionsView target;

  private View option1View;

  private View option2View;

  public DescriptedOptionsView_ViewBinding(DescriptedOptionsView target) {
    // Uses the target itself as the root in which the views are searched.
    this(target, target);
  }

  public DescriptedOptionsView_ViewBinding(final DescriptedOptionsView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when an id is absent or the view has
    // another type, so a layout missing any of these ids fails at bind time.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOption1, "field 'tvOption1' and method 'onAdultClick'");
    target.tvOption1 = Utils.castView(view, R.id.tvOption1, "field 'tvOption1'", TextView.class);
    option1View = view;
    // The debouncing wrapper drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAdultClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOption2, "field 'tvOption2' and method 'onChildClick'");
    target.tvOption2 = Utils.castView(view, R.id.tvOption2, "field 'tvOption2'", TextView.class);
    option2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChildClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DescriptedOptionsView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvOption1 = null;
    target.tvOption2 = null;

    // Detaching the listeners drops the views' references to the anonymous classes that hold
    // target.
    option1View.setOnClickListener(null);
    option1View = null;
    option2View.setOnClickListener(null);
    option2View = null;
  }
}
