/*
 * Connects the fragment to its inflated layout. Each required view is looked up by id and assigned
 * to the matching fragment field, and the save-then-send button is wired to
 * onSaveLogsThanSendClick. unbind reverses this, clearing the fields and the listener so the
 * fragment keeps no views once its layout is gone.
 */
package ru.bralalia.bratano.ui.fragments.analytic;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AnalyticLogsFragment_ViewBinding implements Unbinder {
  private AnalyticLogsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was set on.
   */
  private View view7f0a00df;

  @UiThread
  public AnalyticLogsFragment_ViewBinding(final AnalyticLogsFragment target, View source) {
    this.target = target;

    View view;
    target.rvSources = Utils.findRequiredViewAsType(source, R.id.rvSources, "field 'rvSources'", RecyclerView.class);
    target.bResetAnalyticLogsRealm = Utils.findRequiredViewAsType(source, R.id.bResetAnalyticLogsRealm, "field 'bResetAnalyticLogsRealm'", Button.class);
    target.bSaveAnalyticLogsToFile = Utils.findRequiredViewAsType(source, R.id.bSaveAnalyticLogsToFile, "field 'bSaveAnalyticLogsToFile'", Button.class);
    target.rvLogs = Utils.findRequiredViewAsType(source, R.id.rvLogs, "field 'rvLogs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bSaveLogsToFileThanSend, "method 'onSaveLogsThanSendClick'");
    view7f0a00df = view;
    // DebouncingOnClickListener drops clicks that arrive right after one another, so a double tap
    // does not save and share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveLogsThanSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticLogsFragment target = this.target;
    // A second unbind fails fast, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSources = null;
    target.bResetAnalyticLogsRealm = null;
    target.bSaveAnalyticLogsToFile = null;
    target.rvLogs = null;

    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
