/*
 * Fills a log row holder's text field from its item layout by id and clears it on unbind; unbind
 * may run only once, since target is nulled first and a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.analytic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AnalyticLogsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalyticLogsRecyclerAdapter.ViewHolder target;

  @UiThread
  public AnalyticLogsRecyclerAdapter$ViewHolder_ViewBinding(AnalyticLogsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout has no tvText or if it is not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticLogsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
