package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies sticky headers for a RecyclerView. Rows that return the same header id share one
 * header, and the implementation here returns -1 for rows with no day.
 */
public interface StickyHeaderAdapter<ViewHolderType extends RecyclerView.ViewHolder> {

    /**
     * Returns the header id for the header at the specified position.
     *
     * @param position the item position.
     * @return the header id.
     */
    long getHeaderId(int position);

    /**
     * Creates a new view holder for a header view.
     *
     * @param parent the header's parent view, a RecyclerView
     * @return a view holder for the created view
     */
    ViewHolderType onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Updates the header view to reflect the header data for the specified position.
     *
     * @param viewholder the header view holder.
     * @param position  the header's item position
     */
    void onBindHeaderViewHolder(ViewHolderType viewholder, int position);
}
