/*
 * Looks up each view the activity marks with @BindView by id in a source view, the window's decor
 * view by default, and assigns it to the matching field; unbind clears those fields again. The
 * required lookups throw when an id is missing or the view has the wrong type, naming the field in
 * the message. A binding serves one target, and after unbind it holds none.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ECGResultActivity_ViewBinding implements Unbinder {
  private ECGResultActivity target;

  public ECGResultActivity_ViewBinding(ECGResultActivity target) {
    // The decor view spans the whole window, so these lookups succeed only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public ECGResultActivity_ViewBinding(ECGResultActivity target, View source) {
    this.target = target;

    target.toolbarProgressBar = Utils.findRequiredView(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'");
    target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_root, "field 'rootNestedScrollView'", NestedScrollView.class);
    target.contentContainerView = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainerView'");
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'commentTxt'", TextView.class);
    target.ecgResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_results, "field 'ecgResultsRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tvSendEmail, "field 'tvSendEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ECGResultActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarProgressBar = null;
    target.rootNestedScrollView = null;
    target.contentContainerView = null;
    target.dateTxt = null;
    target.numberTxt = null;
    target.commentTxt = null;
    target.ecgResultsRecyclerView = null;
    target.toolbar = null;
    target.tvSendEmail = null;
  }
}
