/*
 * Looks up the views of ConsultationInfoActivity's layout, including a ChatWritingView and a
 * Toolbar, assigns them to the activity's fields and routes clicks on open_medcard_btn to
 * onOpenMedcardBtnClicked; unbind reverses this once, nulling the fields and detaching the
 * listener.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.ChatWritingView;

public class ConsultationInfoActivity_ViewBinding implements Unbinder {
  private ConsultationInfoActivity target;

  private View openMedcardView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * is built.
   */
  public ConsultationInfoActivity_ViewBinding(ConsultationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationInfoActivity_ViewBinding(final ConsultationInfoActivity target, View source) {
    this.target = target;

    View view;
    target.llWriting = Utils.findRequiredViewAsType(source, R.id.llWriting, "field 'llWriting'", ChatWritingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.llSubtitleGroup = Utils.findRequiredViewAsType(source, R.id.llSubtitleGroup, "field 'llSubtitleGroup'", LinearLayout.class);
    target.ivLoader = Utils.findRequiredViewAsType(source, R.id.ivLoader, "field 'ivLoader'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.videoControlContainer = Utils.findRequiredViewAsType(source, R.id.video_control_container, "field 'videoControlContainer'", ViewGroup.class);
    // The button is stored twice: in the activity's openMedcardBtn and in openMedcardView, so
    // unbind can still remove the listener after clearing the activity's field.
    view = Utils.findRequiredView(source, R.id.open_medcard_btn, "field 'openMedcardBtn' and method 'onOpenMedcardBtnClicked'");
    target.openMedcardBtn = view;
    openMedcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenMedcardBtnClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ConsultationInfoActivity target = this.target;
    // Calling unbind a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWriting = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.llSubtitleGroup = null;
    target.ivLoader = null;
    target.ivMore = null;
    target.videoControlContainer = null;
    target.openMedcardBtn = null;
    target.toolbar = null;

    // The listener captures target, so detaching it keeps the view from holding the activity after
    // unbind.
    openMedcardView.setOnClickListener(null);
    openMedcardView = null;
  }
}
