/*
 * Adds a bottom offset of margin pixels to each RecyclerView item except the last, so a vertical
 * list gets even gaps between items only.
 */
package ru.bralalia.bratano.ui.views.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalMarginBetweenItemDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public VerticalMarginBetweenItemDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // last recycler view item not getting margin
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = margin;
        }
    }

}
