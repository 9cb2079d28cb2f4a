/*
 * Adds space above each group's first row and paints headers over the rows, asking the adapter for
 * header ids at every step. startsGroup marks where a group begins by comparing a row's id with
 * the previous row's id. getHeader returns a holder that is already bound, measured and laid out,
 * so its height can be read at once. onDrawOver treats the first visible row that has a header as
 * the stuck one, and pushedUp caps that header's top against the next group start among the
 * laid-out children.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's headers above the first row of each header group, and keeps the header of the
 * topmost group stuck to the top of the list until the next group's header pushes it out. Rows with
 * header id -1 get no header. The header holder is bound with the header id.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapter id meaning the row has no header: such rows never start a group, get no top offset
     * and are skipped when drawing.
     */
    private static final long NO_HEADER_ID = -1L;

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            // Reserves exactly the header's measured height, so a header drawn at child.getY()
            // minus that height fills the gap without overlapping the row.
            outRect.top = getHeader(parent, position).itemView.getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only the first eligible child, in child order, becomes the stuck header; every later
        // child draws a header only where its group starts.
        boolean topDrawn = false;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) == NO_HEADER_ID) {
                continue;
            }
            boolean isTop = !topDrawn;
            if (!isTop && !startsGroup(position)) {
                continue;
            }
            RecyclerView.ViewHolder holder = getHeader(parent, position);
            View header = holder.itemView;
            // Where the header sits above its own row; e.g. a row at y=20 with a 60px header gives
            // -40, partly above the visible area.
            int naturalTop = (int) child.getY() - header.getHeight();
            int top = naturalTop;
            if (isTop) {
                // Clamping to the top padding keeps the stuck header on screen: with padding 0,
                // the -40 above becomes 0.
                top = Math.max(parent.getPaddingTop(), naturalTop);
                top = pushedUp(parent, i, position, header.getHeight(), top);
                topDrawn = true;
            }
            if (holder instanceof StickyHeaderViewHolder) {
                // A stuck header whose top was clamped or pushed is told it is attached. Any other
                // header, including the stuck one while it sits exactly over its own row, is told
                // it is detached.
                if (isTop && top != naturalTop) {
                    ((StickyHeaderViewHolder) holder).onAttachToHead();
                } else {
                    ((StickyHeaderViewHolder) holder).onDetachFromHead();
                }
            }
            // measure laid the header out at (0,0), so translating the canvas positions it;
            // restore undoes the shift before the next header is drawn.
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The stuck header moves up when the next group's header reaches its bottom edge.
     */
    private int pushedUp(RecyclerView parent, int index, int position, int height, int top) {
        long headerId = adapter.getHeaderId(position);
        for (int i = index + 1; i < parent.getChildCount(); i++) {
            View next = parent.getChildAt(i);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            long nextId = adapter.getHeaderId(nextPosition);
            // Only a row that starts a different group can push; rows of the same group are passed
            // over, and the first match ends the search.
            if (nextId != headerId && startsGroup(nextPosition)) {
                int nextTop = (int) next.getY() - getHeader(parent, nextPosition).itemView.getHeight();
                // E.g. a next row at y=100 with a 60px header gives nextTop 40; a 60px stuck
                // header at 0 becomes min(0, 40-60) = -20, so it slides 20px up.
                return Math.min(top, nextTop - height);
            }
        }
        return top;
    }

    private boolean startsGroup(int position) {
        long headerId = adapter.getHeaderId(position);
        // E.g. ids [5, 5, 7, -1] start groups at positions 0 and 2 only.
        return headerId != NO_HEADER_ID && (position == 0 || adapter.getHeaderId(position - 1) != headerId);
    }

    /**
     * Holders are kept per header id and bound again on every use, so the text follows the data.
     */
    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(headerId);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            headers.put(headerId, holder);
        }
        // The long id, which is also the map key, is narrowed to int for binding.
        adapter.onBindHeaderViewHolder(holder, (int) headerId);
        measure(parent, holder.itemView);
        return holder;
    }

    private void measure(RecyclerView parent, View header) {
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int width = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // When the params ask for MATCH_PARENT, the width is fixed to the list's width minus its
        // side padding. The height spec is unspecified, so WRAP_CONTENT yields the header's
        // natural height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), height));
        // Laying out at the origin gives the header real bounds, so getHeight returns the measured
        // height and draw works without the header having a parent.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
