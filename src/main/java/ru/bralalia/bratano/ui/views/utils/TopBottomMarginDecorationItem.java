/*
 * Adds a top offset to the first RecyclerView item and a bottom offset to the last, and leaves the
 * items between them untouched. The setters change the values used the next time offsets are
 * computed.
 */
package ru.bralalia.bratano.ui.views.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopBottomMarginDecorationItem extends RecyclerView.ItemDecoration {

    private int top;
    private int bottom;

    public TopBottomMarginDecorationItem(int margin) {
        this.top = margin;
        this.bottom = margin;
    }

    public TopBottomMarginDecorationItem(int marginTop, int marginBottom) {
        this.top = marginTop;
        this.bottom = marginBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int currentPosition = parent.getChildAdapterPosition(view);
        // This uses the state's item count. With a single item, position 0 is both first and last,
        // so it gets both the top and the bottom offset.
        int lastPosition = state.getItemCount() - 1;
        if (currentPosition == 0)
            outRect.top = top;
        if (currentPosition == lastPosition)
            outRect.bottom = bottom;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
