/*
 * A RecyclerView adapter that shows a fixed number of rows (three by default), each inflated from
 * one layout and never bound to data. This suits placeholder or preview lists.
 */
package ru.bralalia.bratano.utils.dummy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DummyRecyclerViewAdapter extends RecyclerView.Adapter<DummyRecyclerViewAdapter.DummyViewHolder> {
    private int itemLayoutId;
    private int itemCount;

    public DummyRecyclerViewAdapter(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        this.itemCount = 3;
    }

    public DummyRecyclerViewAdapter(int itemLayoutId, int itemCount) {
        this.itemLayoutId = itemLayoutId;
        this.itemCount = itemCount;
    }

    @NonNull
    @Override
    public DummyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);

        return new DummyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DummyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    class DummyViewHolder extends RecyclerView.ViewHolder {
        public DummyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
