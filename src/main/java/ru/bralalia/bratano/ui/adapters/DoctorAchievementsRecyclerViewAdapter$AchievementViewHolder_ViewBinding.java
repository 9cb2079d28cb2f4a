/*
 * Copies the icon and title views of one achievement row into AchievementViewHolder's fields and
 * nulls them on unbind. Each lookup requires its view to exist in the row layout with the given
 * type, and otherwise fails with the quoted field name. A second unbind throws since target is
 * then null.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.adapters.DoctorAchievementsRecyclerViewAdapter.AchievementViewHolder;

public class DoctorAchievementsRecyclerViewAdapter$AchievementViewHolder_ViewBinding implements Unbinder {
  private AchievementViewHolder target;

  @UiThread
  public DoctorAchievementsRecyclerViewAdapter$AchievementViewHolder_ViewBinding(
      AchievementViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.iconImg, "field 'iconImg'", ImageView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.titleTxt = null;
  }
}
