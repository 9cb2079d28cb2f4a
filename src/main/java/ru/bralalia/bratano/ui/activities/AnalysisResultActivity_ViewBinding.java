/*
 * Looks up, by id inside a root view, each view field of AnalysisResultActivity and assigns it,
 * then clears those fields on unbind. Each lookup throws if the id is absent or the view has
 * another type, so the layout must hold all eleven views.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class AnalysisResultActivity_ViewBinding implements Unbinder {
  private AnalysisResultActivity target;

  /**
   * With no root given it searches the window's decor view, so the activity's content must already
   * be set.
   */
  public AnalysisResultActivity_ViewBinding(AnalysisResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisResultActivity_ViewBinding(AnalysisResultActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the exception message when a lookup fails.
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'", MaterialProgressBar.class);
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_view_group_root, "field 'rootScrollView'", NestedScrollView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_view_group_content_container, "field 'contentContainer'", ViewGroup.class);
    target.analysisTitleTxt = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_txt_title, "field 'analysisTitleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_txt_date, "field 'dateTxt'", TextView.class);
    target.clinicOrderIdTxt = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_txt_clinic_order, "field 'clinicOrderIdTxt'", TextView.class);
    target.clinicSectionIdTxt = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_txt_clinic_section, "field 'clinicSectionIdTxt'", TextView.class);
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_txt_title, "field 'toolbarTitleTxt'", TextView.class);
    target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tvSendEmail, "field 'tvSendEmail'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemsContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_analysis_result_view_group_items_container, "field 'itemsContainerViewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException;
    // each binding can be unbound once.
    AnalysisResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarProgressBar = null;
    target.rootScrollView = null;
    target.contentContainer = null;
    target.analysisTitleTxt = null;
    target.dateTxt = null;
    target.clinicOrderIdTxt = null;
    target.clinicSectionIdTxt = null;
    target.toolbarTitleTxt = null;
    target.tvSendEmail = null;
    target.toolbar = null;
    target.itemsContainerViewGroup = null;
  }
}
