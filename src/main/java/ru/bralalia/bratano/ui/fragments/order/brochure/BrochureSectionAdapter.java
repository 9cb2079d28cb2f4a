/*
 * Lists the memo items of a single brochure package, showing each item's title and description.
 * BrochureAdapter creates one instance per section holder and passes it sorted memos through
 * updateData, so this adapter starts with no data.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm;

public class BrochureSectionAdapter extends RealmRecyclerViewAdapter<OrderMemoItemRealm, BrochureSectionAdapter.BrochureViewHolder> {

    public BrochureSectionAdapter(@Nullable OrderedRealmCollection<OrderMemoItemRealm> data) {
        // With auto-update on, changes to the Realm collection redraw the rows; null data means
        // zero rows.
        super(data, true);
    }

    @Override
    public BrochureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrochureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brochure_paragraph, parent, false));
    }

    @Override
    public void onBindViewHolder(BrochureViewHolder holder, int position) {
        OrderMemoItemRealm model = getItem(position);
        // A null item leaves the recycled row's previous texts in place.
        if (model != null) {
            holder.tvTitle.setText(model.getTitle());
            holder.tvText.setText(model.getDescription());
        }
    }

    class BrochureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvText)
        TextView tvText;

        public BrochureViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
