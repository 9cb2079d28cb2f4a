/*
 * Fills the care subscription row holder with its doctor photo, name, price, warning icon and
 * specialist type views, found by id in the inflated row. Clicks on the root container go to
 * onRootContainerClicked through a debouncing listener. The root container itself is referenced
 * only from this class. unbind nulls the five holder fields and removes the click listener, and it
 * throws if run twice.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CareSubscriptionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareSubscriptionsRecyclerAdapter.ViewHolder target;

  /**
   * The holder has no field for the root container, so this reference is what unbind uses to
   * detach the listener.
   */
  private View view7f0a03d9;

  @UiThread
  public CareSubscriptionsRecyclerAdapter$ViewHolder_ViewBinding(final CareSubscriptionsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTxt'", TextView.class);
    // Kept as a plain View because the holder only toggles its visibility.
    target.importantIconView = Utils.findRequiredView(source, R.id.img_important, "field 'importantIconView'");
    target.specialistTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_specialist_type, "field 'specialistTypeTxt'", TextView.class);
    // If this view is missing from the layout, findRequiredView throws with the method name in its
    // message.
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onRootContainerClicked'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareSubscriptionsRecyclerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorPhotoImg = null;
    target.doctorFIOTxt = null;
    target.priceTxt = null;
    target.importantIconView = null;
    target.specialistTypeTxt = null;

    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
  }
}
