/*
 * Connects the view fields of SearchPillsFragment to the views in its layout through Butterknife.
 * The constructor looks up each view by id and assigns it, and unbind clears the fields again.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class SearchPillsFragment_ViewBinding implements Unbinder {
  private SearchPillsFragment target;

  @UiThread
  public SearchPillsFragment_ViewBinding(SearchPillsFragment target, View source) {
    this.target = target;

    target.recyclerPills = Utils.findRequiredViewAsType(source, R.id.recycler_pills, "field 'recyclerPills'", RecyclerView.class);
    target.ingredientTitle = Utils.findRequiredViewAsType(source, R.id.ingredient_title, "field 'ingredientTitle'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
    target.pillQuery = Utils.findRequiredViewAsType(source, R.id.pill_query, "field 'pillQuery'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_pill_search, "field 'progressBar'", MaterialProgressBar.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.btn_search_pharmacy, "field 'tvFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPillsFragment target = this.target;
    // Nulling target on the first call makes any later call fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops this fragment's references to the layout's views.
    target.recyclerPills = null;
    target.ingredientTitle = null;
    target.btnSearch = null;
    target.pillQuery = null;
    target.progressBar = null;
    target.tvFilter = null;
  }
}
