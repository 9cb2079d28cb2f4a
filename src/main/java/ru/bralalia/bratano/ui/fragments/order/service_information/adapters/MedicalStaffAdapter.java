/*
 * Shows doctor records in a RecyclerView, one row each with the full name and a circular avatar.
 * Rows are inflated from item_medical_staff, and ViewHolder fills its fields through ButterKnife.
 * A tap on a row looks up the record at the holder's current adapter position in the shared items
 * list and passes it to the click listener, if one is set.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class MedicalStaffAdapter extends RecyclerView.Adapter<MedicalStaffAdapter.ViewHolder> {

    private final List<DoctorInfoRealmObject> items;
    private OnItemClickListener<DoctorInfoRealmObject> onItemClickListener;

    public MedicalStaffAdapter(List<DoctorInfoRealmObject> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_medical_staff, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DoctorInfoRealmObject object = items.get(position);
        holder.nameTxt.setText(object.getFullName());
        // The delimiter is hidden only under the last row; with three items, position 2 gets GONE
        // and positions 0 and 1 stay VISIBLE.
        holder.delimeterView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        // The no_doctor_photo drawable shows while the avatar loads and also when loading fails.
        GlideApp.with(holder.logoImg)
                .load(object.getAvatar())
                .error(R.drawable.no_doctor_photo)
                .placeholder(R.drawable.no_doctor_photo)
                .circleCrop()
                .into(holder.logoImg);
    }

    /**
     * Returns the same list the adapter reads from, so changes to it reach the screen only after
     * the adapter is notified.
     */
    public List<DoctorInfoRealmObject> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<DoctorInfoRealmObject> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView nameTxt;
        @BindView(R.id.iv_logo)
        ImageView logoImg;
        @BindView(R.id.delimeter)
        View delimeterView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is not tied to an item at this moment, so the
                    // tap is dropped instead of indexing items with an invalid position.
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(items.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
