/*
 * Finds the section image, title and nested paragraph list of one brochure section row by id and
 * stores them in the BrochureSectionViewHolder fields. unbind nulls them again. The holder's
 * constructor calls methods on rvParagraphs right after binding, so this lookup must succeed
 * before that code runs.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BrochureAdapter$BrochureSectionViewHolder_ViewBinding implements Unbinder {
  private BrochureAdapter.BrochureSectionViewHolder target;

  public BrochureAdapter$BrochureSectionViewHolder_ViewBinding(BrochureAdapter.BrochureSectionViewHolder target,
      View source) {
    this.target = target;

    target.ivSection = Utils.findRequiredViewAsType(source, R.id.ivSection, "field 'ivSection'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvParagraphs = Utils.findRequiredViewAsType(source, R.id.rvParagraphs, "field 'rvParagraphs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrochureAdapter.BrochureSectionViewHolder target = this.target;
    // unbind can be called only once; a repeat call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSection = null;
    target.tvTitle = null;
    target.rvParagraphs = null;
  }
}
