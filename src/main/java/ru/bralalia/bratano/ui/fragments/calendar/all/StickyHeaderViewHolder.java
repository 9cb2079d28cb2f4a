/*
 * RecyclerView ViewHolder with two empty hooks, onAttachToHead and onDetachFromHead, which do
 * nothing unless a subclass overrides them.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderViewHolder extends RecyclerView.ViewHolder {
    public StickyHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public void onDetachFromHead() {
    }

    public void onAttachToHead() {
    }
}
