/*
 * Shows one row per reception service, with an icon loaded through Glide, the title, a horizontal
 * list of communication types, and a divider between rows. The adapter keeps its own list, which
 * setData replaces as a whole. A row click passes the item at the holder's current position to the
 * listener set by the fragment.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.views.utils.HorizontalMarginBetweenItemDecoration;

public class SpecializationSelectionRecyclerAdapter extends RecyclerView.Adapter<SpecializationSelectionRecyclerAdapter.ViewHolder> {

    /**
     * Holds the adapter's own copy of the items, because setData copies the caller's elements into
     * it; getData returns this live list.
     */
    private final List<ClinicReceptionServiceRealm> data = new ArrayList<>();

    private OnItemClickListener<ClinicReceptionServiceRealm> actionListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_specialization_selection, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClinicReceptionServiceRealm clinicReceptionService = data.get(position);

        // Reuses the holder's nested adapter and swaps in only this service's communication types.
        holder
                .adapter
                .setData(clinicReceptionService.getCommunicationTypes());

        // Uses the same gray drawable while loading and on failure, with corners rounded by 8.
        GlideApp.with(holder.icon)
                .load(clinicReceptionService.getImage())
                .centerCrop()
                .roundCorners(8, holder.itemView.getContext())
                .placeholder(R.drawable.gray_8dp)
                .error(R.drawable.gray_8dp)
                .into(holder.icon);
        holder.spec.setText(clinicReceptionService.getTitle());

        // With 3 items, only position 2 hides its divider; other rows set it visible again because
        // a recycled holder may still have GONE from an earlier last row.
        if (position == data.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    public void setActionListener(OnItemClickListener<ClinicReceptionServiceRealm> actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<ClinicReceptionServiceRealm> getData() {
        return data;
    }

    /**
     * Passing null empties the list, and each call rebinds every row.
     */
    public void setData(List<ClinicReceptionServiceRealm> data) {
        this.data.clear();

        if (data != null) {
            this.data.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Not static, so the click handler can read the adapter's data and actionListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.spec)
        TextView spec;

        @BindView(R.id.appeals)
        RecyclerView appeals;

        @BindView(R.id.divider)
        View divider;

        SpecializationSelectionAppealsRecyclerAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Each holder creates its nested adapter once; binding only replaces that adapter's
            // data.
            adapter = new SpecializationSelectionAppealsRecyclerAdapter();

            appeals.setAdapter(adapter);
            appeals.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            appeals.addItemDecoration(new HorizontalMarginBetweenItemDecoration((int) itemView.getContext().getResources().getDimension(R.dimen.spec_appeals_margin)));
            // Keeps the horizontal list out of nested scrolling with the outer list.
            appeals.setNestedScrollingEnabled(false);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is NO_POSITION while an update is pending, for example
                    // after notifyDataSetChanged; the check prevents data.get(-1).
                    final int position = getAdapterPosition();
                    if (actionListener != null && position != RecyclerView.NO_POSITION) {
                        actionListener.onItemClick(data.get(position));
                    }
                }
            });
        }
    }
}
