/*
 * Binds the FAQ question holder's single text field to the view with id tvQuestion, and nulls that
 * field on unbind. Unbind throws IllegalStateException if the bindings were already cleared.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class FAQQuestionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FAQQuestionsRecyclerAdapter.ViewHolder target;

  @UiThread
  public FAQQuestionsRecyclerAdapter$ViewHolder_ViewBinding(FAQQuestionsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This runs while the holder is being created, so a row layout without tvQuestion fails at
    // that point, with the field named in the error.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQQuestionsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
