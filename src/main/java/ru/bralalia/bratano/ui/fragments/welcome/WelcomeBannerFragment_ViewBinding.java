/*
 * Binds the ivBanner field of WelcomeBannerFragment to the view with id fragment_banner_img_banner
 * and clears it on unbind. The constructor throws if that view is missing or is not a
 * JCropImageView. unbind clears the target before the field, so a second call throws
 * IllegalStateException.
 */
package ru.bralalia.bratano.ui.fragments.welcome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jimcoven.view.JCropImageView;

import ru.bralalia.bratano.R;

public class WelcomeBannerFragment_ViewBinding implements Unbinder {
  private WelcomeBannerFragment target;

  @UiThread
  public WelcomeBannerFragment_ViewBinding(WelcomeBannerFragment target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.fragment_banner_img_banner, "field 'ivBanner'", JCropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local variable so that ivBanner can still be cleared after the
    // field is set to null.
    WelcomeBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
