/*
 * Shows the packages of an order brochure as a vertical list, where each row holds an image, a
 * title and an inner list of memo items. The outer adapter binds package rows. Each
 * BrochureSectionViewHolder owns one BrochureSectionAdapter for the life of the holder. On every
 * bind, that inner adapter is handed the package's memos sorted by their "order" field, so a
 * recycled row swaps its inner data rather than building a new adapter. Both levels are fed from
 * Realm collections with automatic updates switched on.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class BrochureAdapter extends RealmRecyclerViewAdapter<OrderMemoPackageRealm, BrochureAdapter.BrochureSectionViewHolder> {

    public BrochureAdapter(@Nullable OrderedRealmCollection<OrderMemoPackageRealm> data) {
        // Passing true makes RealmRecyclerViewAdapter refresh the list by itself when the Realm
        // collection changes. A null collection shows zero rows until updateData is called.
        super(data, true);
    }

    @Override
    public BrochureSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrochureSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brochure_section, parent, false));
    }

    @Override
    public void onBindViewHolder(BrochureSectionViewHolder holder, int position) {
        // getItem can return null; such a row is left showing whatever the recycled holder
        // displayed before.
        OrderMemoPackageRealm model = getItem(position);
        if (model != null) {
            GlideApp.with(holder.ivSection)
                    .load(model.getUrl())
                    .centerInside()
                    .placeholder(R.drawable.gray_placeholder)
                    .into(holder.ivSection);
            holder.tvTitle.setText(model.getTitle());
            // Sorting by "order" happens on every bind and gives a fresh result set, which
            // replaces the inner adapter's previous data.
            holder.adapter.updateData(model.getMemos().sort("order"));
        }
    }

    class BrochureSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSection)
        ImageView ivSection;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rvParagraphs)
        RecyclerView rvParagraphs;

        final BrochureSectionAdapter adapter;

        public BrochureSectionViewHolder(View itemView) {
            super(itemView);

            // The inner adapter starts empty and is filled only in onBindViewHolder.
            adapter = new BrochureSectionAdapter(null);

            ButterKnife.bind(this, itemView);

            rvParagraphs.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvParagraphs.setAdapter(adapter);
            // With nested scrolling off, the inner list does not scroll on its own inside the
            // outer list.
            rvParagraphs.setNestedScrollingEnabled(false);
        }
    }
}
