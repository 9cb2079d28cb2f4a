/*
 * Connects the fragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and attaches click listeners that call the fragment's handlers.
 * unbind reverses all of this and may run only once per instance.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ChoosePillsFragment_ViewBinding implements Unbinder {
  private ChoosePillsFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the fragment's own
   * fields have been cleared.
   */
  private View view2131362056;

  private View view2131362071;

  private View view2131362170;

  @UiThread
  public ChoosePillsFragment_ViewBinding(final ChoosePillsFragment target, View source) {
    this.target = target;

    View view;
    // A required view must exist and have the stated type. The string names the field in the error
    // raised when it does not.
    target.recyclerPills = Utils.findRequiredViewAsType(source, R.id.recycler_pills, "field 'recyclerPills'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_pill, "field 'btnAddPill' and method 'onAddPillClick'");
    target.btnAddPill = view;
    view2131362056 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPillClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_how_to_choose, "field 'btnHowToChoose' and method 'onHowToChooseClick'");
    target.btnHowToChoose = view;
    view2131362071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowToChooseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'btnContinue' and method 'onContinueBtnClicked'");
    target.btnContinue = view;
    view2131362170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The continue handler takes no view argument, so the clicked view is not passed on.
        target.onContinueBtnClicked();
      }
    });
    target.btnDelimiter = Utils.findRequiredView(source, R.id.btn_delimiter, "field 'btnDelimiter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePillsFragment target = this.target;
    // target is set to null on the first call, so a second call fails here instead of clearing
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPills = null;
    target.btnAddPill = null;
    target.btnHowToChoose = null;
    target.btnContinue = null;
    target.btnDelimiter = null;

    // Listeners are removed as well, because they hold target and would otherwise keep the
    // fragment reachable from its views.
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131362071.setOnClickListener(null);
    view2131362071 = null;
    view2131362170.setOnClickListener(null);
    view2131362170 = null;
  }
}
