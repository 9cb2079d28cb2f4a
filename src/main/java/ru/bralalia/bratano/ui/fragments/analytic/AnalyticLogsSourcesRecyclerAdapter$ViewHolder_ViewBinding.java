package ru.bralalia.bratano.ui.fragments.analytic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

/**
 * Binds tvText of a source row when ViewHolder calls ButterKnife.bind. The click listener is set
 * in ViewHolder itself.
 */
public class AnalyticLogsSourcesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalyticLogsSourcesRecyclerAdapter.ViewHolder target;

  @UiThread
  public AnalyticLogsSourcesRecyclerAdapter$ViewHolder_ViewBinding(
      AnalyticLogsSourcesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no tvText or it is not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticLogsSourcesRecyclerAdapter.ViewHolder target = this.target;
    // unbind is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
