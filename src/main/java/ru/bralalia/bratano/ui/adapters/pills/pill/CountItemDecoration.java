/*
 * Sets left and right gaps for each list item from its adapter position, with larger gaps at both
 * ends.
 */
package ru.bralalia.bratano.ui.adapters.pills.pill;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CountItemDecoration extends RecyclerView.ItemDecoration {

    private int dividerSize = 0;

    public CountItemDecoration(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);

        // With dividerSize 16, the first item gets left 16 and the others get left 8 (odd sizes
        // round down). The last item also gets right 16, so a single item gets no right gap.
        if (pos == 0) {
            outRect.left = dividerSize;
        } else if (pos == parent.getAdapter().getItemCount() - 1) {
            outRect.left = dividerSize / 2;
            outRect.right = dividerSize;
        } else {
            outRect.left = dividerSize / 2;
        }
    }
}
