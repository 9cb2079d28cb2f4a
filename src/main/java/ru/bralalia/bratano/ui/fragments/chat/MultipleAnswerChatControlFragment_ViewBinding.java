/*
 * Looks up the fragment's required root_container view as a ViewGroup and stores it on the
 * fragment. unbind clears that field and the target, and throws if called a second time.
 */
package ru.bralalia.bratano.ui.fragments.chat;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class MultipleAnswerChatControlFragment_ViewBinding implements Unbinder {
  private MultipleAnswerChatControlFragment target;

  @UiThread
  public MultipleAnswerChatControlFragment_ViewBinding(MultipleAnswerChatControlFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a ViewGroup.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MultipleAnswerChatControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
  }
}
