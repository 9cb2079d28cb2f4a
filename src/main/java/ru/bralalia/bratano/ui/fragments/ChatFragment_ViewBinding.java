/*
 * Binds ChatFragment's message list, controls container and controls shadow to views in the given
 * layout, and nulls those fields on unbind. A second unbind throws IllegalStateException.
 */
package ru.bralalia.bratano.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    @UiThread
    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'chatRecyclerView'", RecyclerView.class);
        // These two are bound as plain View, so no type is checked, only that the view is present.
        target.vControlsContainer = Utils.findRequiredView(source, R.id.vChatControlsContainer, "field 'vControlsContainer'");
        target.vControlsShadow = Utils.findRequiredView(source, R.id.vChatControlsShadow, "field 'vControlsShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the check above
        // catches any later call.
        this.target = null;

        target.chatRecyclerView = null;
        target.vControlsContainer = null;
        target.vControlsShadow = null;
    }
}
