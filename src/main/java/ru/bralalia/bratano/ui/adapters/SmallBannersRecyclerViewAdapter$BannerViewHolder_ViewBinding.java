/*
 * Fills in and clears the banner holder's image field under ButterKnife's Unbinder contract. The
 * constructor finds ivBanner in the source view and stores it in target.bannerImg, throwing if the
 * view is missing or is not an ImageView. unbind sets that field back to null and can run only
 * once.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SmallBannersRecyclerViewAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private SmallBannersRecyclerViewAdapter.BannerViewHolder target;

  @UiThread
  public SmallBannersRecyclerViewAdapter$BannerViewHolder_ViewBinding(SmallBannersRecyclerViewAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'bannerImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmallBannersRecyclerViewAdapter.BannerViewHolder target = this.target;
    // Because target is set to null right after this check, a second unbind throws instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImg = null;
  }
}
