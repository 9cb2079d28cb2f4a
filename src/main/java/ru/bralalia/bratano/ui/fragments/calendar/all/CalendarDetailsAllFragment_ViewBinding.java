/*
 * Assigns the fragment's five view fields from views found by id in the given source, and clears
 * them on unbind. Each lookup uses a required find that throws, naming the field, when the id is
 * missing or, for typed fields, the view has another type. unbind nulls every field and drops the
 * target, so a second call throws IllegalStateException.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.bralalia.bratano.R;

public class CalendarDetailsAllFragment_ViewBinding implements Unbinder {
  private CalendarDetailsAllFragment target;

  public CalendarDetailsAllFragment_ViewBinding(CalendarDetailsAllFragment target, View source) {
    this.target = target;

    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
    target.ablAppbar = Utils.findRequiredViewAsType(source, R.id.ablAppbar, "field 'ablAppbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tToolbar, "field 'toolbar'", Toolbar.class);
    target.rlEmpty = Utils.findRequiredView(source, R.id.rlEmpty, "field 'rlEmpty'");
    target.flContentContainer = Utils.findRequiredViewAsType(source, R.id.flContentContainer, "field 'flContentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CalendarDetailsAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvents = null;
    target.ablAppbar = null;
    target.toolbar = null;
    target.rlEmpty = null;
    target.flContentContainer = null;
  }
}
