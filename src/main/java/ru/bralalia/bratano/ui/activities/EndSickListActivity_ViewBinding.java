/*
 * Binds the views of EndSickListActivity's layout to its toolbar, content root, progress bar and
 * error container fields, and clears them again under ButterKnife's Unbinder contract. Either
 * constructor looks up each view by id inside a root view and casts it to the field's type. After
 * that, unbind may run only once, since it drops the stored target and nulls the same four fields.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class EndSickListActivity_ViewBinding implements Unbinder {
  private EndSickListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public EndSickListActivity_ViewBinding(EndSickListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EndSickListActivity_ViewBinding(EndSickListActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, and the quoted field name goes into the error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityContentViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_end_sick_list_group_view_root, "field 'activityContentViewGroup'", ViewGroup.class);
    target.loadingSickListProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_end_sick_list_progress_bar, "field 'loadingSickListProgressBar'", MaterialProgressBar.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.activity_end_sick_list_view_group_error_container, "field 'errorContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    EndSickListActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activityContentViewGroup = null;
    target.loadingSickListProgressBar = null;
    target.errorContainer = null;
  }
}
