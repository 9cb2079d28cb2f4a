/*
 * Fills ChatActivity's six view fields. Each constructor looks up every id in the given root view,
 * or in the window's decor view when no root is passed, and casts it to the field's type. unbind
 * then clears the fields again.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.ChatWritingView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has a
    // different type, so the layout must contain all six of these views.
    target.llWriting = Utils.findRequiredViewAsType(source, R.id.llWriting, "field 'llWriting'", ChatWritingView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.llSubtitleGroup = Utils.findRequiredViewAsType(source, R.id.llSubtitleGroup, "field 'llSubtitleGroup'", LinearLayout.class);
    target.ivLoader = Utils.findRequiredViewAsType(source, R.id.ivLoader, "field 'ivLoader'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWriting = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.llSubtitleGroup = null;
    target.ivLoader = null;
    target.toolbar = null;
  }
}
