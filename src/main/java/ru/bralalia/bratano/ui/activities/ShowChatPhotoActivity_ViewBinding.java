/*
 * Binds the zoomable photo view of ShowChatPhotoActivity by id, failing at bind time if it is
 * missing or is not a SubsamplingScaleImageView. The field is cleared on unbind, and unbinding
 * twice throws.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ru.bralalia.bratano.R;

public class ShowChatPhotoActivity_ViewBinding implements Unbinder {
  private ShowChatPhotoActivity target;

  @UiThread
  public ShowChatPhotoActivity_ViewBinding(ShowChatPhotoActivity target) {
    // Looks the id up from the window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowChatPhotoActivity_ViewBinding(ShowChatPhotoActivity target, View source) {
    this.target = target;

    target.photoImg = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'photoImg'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    ShowChatPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImg = null;
  }
}
