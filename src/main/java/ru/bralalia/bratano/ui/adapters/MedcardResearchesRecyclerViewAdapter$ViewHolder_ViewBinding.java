/*
 * Binds a research row's title, date and divider views into its holder, and forwards taps on the
 * root_container view to the holder's onClick. That view is remembered so that unbind can remove
 * the listener. Unbind nulls the target first, so a second call throws IllegalStateException.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class MedcardResearchesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedcardResearchesRecyclerViewAdapter.ViewHolder target;

  private View rootContainer;

  @UiThread
  public MedcardResearchesRecyclerViewAdapter$ViewHolder_ViewBinding(final MedcardResearchesRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
    View view;
    // The lookup message names the method rather than a field, since root_container is bound only
    // for its click handler.
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onClick'");
    rootContainer = view;
    // The debouncing listener ignores further taps until the main thread has dispatched the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedcardResearchesRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.dateTxt = null;
    target.delimiter = null;

    // The listener must be removed here, because the holder fields nulled above do not include
    // this view.
    rootContainer.setOnClickListener(null);
    rootContainer = null;
  }
}
