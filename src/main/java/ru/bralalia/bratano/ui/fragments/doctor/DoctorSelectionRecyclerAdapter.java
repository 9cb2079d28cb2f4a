/*
 * Recycler adapter for the doctor list. Each row shows a circular avatar, the full name and a
 * divider. setData copies the given list into the adapter's own list and redraws every row. A tap
 * on a row's content container is resolved to the doctor at that position and passed to the action
 * listener.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class DoctorSelectionRecyclerAdapter extends RecyclerView.Adapter<DoctorSelectionRecyclerAdapter.ViewHolder> {

    /**
     * Owned by the adapter. setData copies into it, so later changes to the caller's list do not
     * reach the rows until setData is called again.
     */
    private List<DoctorInfoRealmObject> data = new ArrayList<>();

    private OnItemClickListener<DoctorInfoRealmObject> actionListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DoctorInfoRealmObject doctor = data.get(position);

        // The placeholder shows while loading and the error drawable replaces a failed load, so a
        // row without a usable photo still gets the default image.
        final String imageUrl = doctor.getAvatar();
        GlideApp.with(holder.icon)
                .load(imageUrl)
                .circleCrop()
                .placeholder(R.drawable.no_doctor_photo)
                .error(R.drawable.no_doctor_photo)
                .into(holder.icon);

        holder.name.setText(doctor.getFullName());

        // Hides the divider on the last row only. With 4 doctors, positions 0 to 2 show it and
        // position 3 hides it.
        if (position == data.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            // Set in both branches because holders are recycled and may still carry the hidden
            // state from an earlier last row.
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    public void setActionListener(OnItemClickListener<DoctorInfoRealmObject> actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged redraws every row, which also updates
     * the divider on the new last row.
     */
    public void setData(List<DoctorInfoRealmObject> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so a caller that changes it must call
     * notifyDataSetChanged.
     */
    public List<DoctorInfoRealmObject> getData() {
        return data;
    }

    /**
     * Inner rather than static, so a click can reach the adapter's data and actionListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressWarnings("unused")
        @OnClick(R.id.content_container)
        public void onItemClicked() {
            // getAdapterPosition is NO_POSITION while the holder has no current position, for
            // example after notifyDataSetChanged and before the next layout. Such clicks are
            // ignored, as are clicks made before a listener is set.
            int position = getAdapterPosition();
            if (actionListener != null && position != RecyclerView.NO_POSITION) actionListener.onItemClick(data.get(position));
        }
    }
}
