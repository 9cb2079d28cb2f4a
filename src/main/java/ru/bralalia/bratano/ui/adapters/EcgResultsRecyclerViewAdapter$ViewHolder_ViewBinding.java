/*
 * Connects an ECG result row's holder fields to the views found by id in the inflated row, and
 * clears them again on unbind. The constructor looks up the title text, the description text and
 * the divider. Unbind works once: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class EcgResultsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EcgResultsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public EcgResultsRecyclerViewAdapter$ViewHolder_ViewBinding(EcgResultsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks this id or the view is not a TextView, the lookup throws and names
    // the field in its message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'descriptionTxt'", TextView.class);
    // The divider is fetched as a plain View, because only its visibility is changed.
    target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EcgResultsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.descriptionTxt = null;
    target.delimiter = null;
  }
}
