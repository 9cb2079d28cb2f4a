/*
 * On construction the binding assigns fourteen view fields on PillInfoFragment from the inflated
 * layout and hooks three debounced clicks to its handlers. Fields and click views are looked up
 * once each, and the click views are kept here for unbind. unbind clears target first, nulls every
 * field, then removes the three listeners.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

/**
 * Binds the pill screen's views and its close, photo and select clicks.
 */
public class PillInfoFragment_ViewBinding implements Unbinder {
  private PillInfoFragment target;

  private View viewSelectBtn;

  private View viewPillPhotoImg;

  private View viewCloseBtn;

  @UiThread
  public PillInfoFragment_ViewBinding(final PillInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a TextView, naming the field
    // in its message.
    target.pillNameTxt = Utils.findRequiredViewAsType(source, R.id.pillNameTxt, "field 'pillNameTxt'", TextView.class);
    target.pillFormTxt = Utils.findRequiredViewAsType(source, R.id.pillFormTxt, "field 'pillFormTxt'", TextView.class);
    target.pillPriceTxt = Utils.findRequiredViewAsType(source, R.id.pillPriceTxt, "field 'pillPriceTxt'", TextView.class);
    target.ingredientNameTxt = Utils.findRequiredViewAsType(source, R.id.ingredientNameTxt, "field 'ingredientNameTxt'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both and a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.selectBtn, "field 'btnSelect' and method 'onSelectBtnClicked'");
    // castView checks the type of the view already found, instead of searching the layout again.
    target.btnSelect = Utils.castView(view, R.id.selectBtn, "field 'btnSelect'", TextView.class);
    // The untyped view is kept for unbind, which must remove the listener after the fragment's
    // field has been nulled.
    viewSelectBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBtnClicked();
      }
    });
    // Kept as a plain View, so no type check is made.
    target.dividerBtnSelect = Utils.findRequiredView(source, R.id.divider_btn_select, "field 'dividerBtnSelect'");
    view = Utils.findRequiredView(source, R.id.pillPhotoImg, "field 'pillPhotoImg' and method 'onPhotoClicked'");
    target.pillPhotoImg = Utils.castView(view, R.id.pillPhotoImg, "field 'pillPhotoImg'", ImageView.class);
    viewPillPhotoImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClicked();
      }
    });
    target.pillInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.pillInfoRecyclerView, "field 'pillInfoRecyclerView'", RecyclerView.class);
    target.recyclerPackVolume = Utils.findRequiredViewAsType(source, R.id.recycler_pack_volume, "field 'recyclerPackVolume'", RecyclerView.class);
    target.recyclerPackCount = Utils.findRequiredViewAsType(source, R.id.recycler_pack_count, "field 'recyclerPackCount'", RecyclerView.class);
    target.volumeTitle = Utils.findRequiredViewAsType(source, R.id.volume_title, "field 'volumeTitle'", TextView.class);
    target.recommendations = Utils.findRequiredViewAsType(source, R.id.tv_recommendations, "field 'recommendations'", TextView.class);
    target.layoutMore = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore'");
    // Must be a MaterialProgressBar from the material progress bar library, or this throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_pill_info, "field 'progressBar'", MaterialProgressBar.class);
    // closeBtn gets only a listener and no field, so the fragment holds no reference to it.
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'onCloseBtnClicked'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared.
    PillInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pillNameTxt = null;
    target.pillFormTxt = null;
    target.pillPriceTxt = null;
    target.ingredientNameTxt = null;
    target.btnSelect = null;
    target.dividerBtnSelect = null;
    target.pillPhotoImg = null;
    target.pillInfoRecyclerView = null;
    target.recyclerPackVolume = null;
    target.recyclerPackCount = null;
    target.volumeTitle = null;
    target.recommendations = null;
    target.layoutMore = null;
    target.progressBar = null;

    // Listeners hold the fragment, so they are removed here along with the view references.
    viewSelectBtn.setOnClickListener(null);
    viewSelectBtn = null;
    viewPillPhotoImg.setOnClickListener(null);
    viewPillPhotoImg = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
