/*
 * Shows doctors for a care subscription as cards with photo, full name and first specialization,
 * and reports card and info-icon taps. Each holder gets a listener that turns its adapter position
 * into a DoctorInfo from the adapter's list. The listener passes the doctor to either
 * onDoctorSelected or onDoctorInfoClicked. The list is filled by callers through getDoctors, who
 * must also notify the adapter.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class CareSubscriptionDoctorsRecyclerViewAdapter extends RecyclerView.Adapter<CareSubscriptionDoctorsRecyclerViewAdapter.ViewHolder> {

    /**
     * Exposed by getDoctors as the live list, and the single source for both binding and click
     * lookups.
     */
    private final List<DoctorInfo> doctors = new LinkedList<>();
    private ActionListener actionListener;

    public List<DoctorInfo> getDoctors() {
        return doctors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_care_subscription_doctor, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Created once per holder, and reads the adapter's actionListener at click time, so a
        // listener set later still applies.
        viewHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onCardClicked(int position) {
                // Taps on rows that have no position yet, or were removed, are ignored.
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.onDoctorSelected(doctors.get(position));
                }
            }

            @Override
            public void onInfoClicked(int position) {
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.onDoctorInfoClicked(doctors.get(position));
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoctorInfo doctorInfo = doctors.get(position);

        // Only the "360x360" image is used. If there is none, the path is empty.
        PhotoInfo imageInfo = doctorInfo.getImageBySize("360x360");
        String imgPath = imageInfo != null ? imageInfo.getPath() : "";
        // Placeholder and error drawable are both the avatar holder, so an empty path or a failed
        // load still shows it. dontAnimate avoids a crossfade on recycled rows.
        GlideApp.with(holder.doctorPhotoImg)
                .load(imgPath)
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.avatar_holder)
                .error(R.drawable.avatar_holder)
                .into(holder.doctorPhotoImg);


        holder.doctorFIOTxt.setText(doctorInfo.getFullName());
        // Only the first specialization is shown, with its first letter upper-cased. The text is
        // cleared when there is none, so recycled rows do not keep old text.
        if (doctorInfo.getSpecializations() != null && !doctorInfo.getSpecializations().isEmpty()) {
            holder.specialistTypeTxt.setText(StringsUtils.firstLetterToUpperCase(doctorInfo.getSpecializations().get(0).getName()));
        } else {
            holder.specialistTypeTxt.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_doctor_photo)
        ImageView doctorPhotoImg;
        @BindView(R.id.txt_doctor_fio)
        TextView doctorFIOTxt;
        @BindView(R.id.txt_specialist_type)
        TextView specialistTypeTxt;

        public ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        @OnClick(R.id.root_container)
        protected void onRootContainerClicked() {
            // Without a listener, taps do nothing.
            if (actionListener != null) {
                actionListener.onCardClicked(getAdapterPosition());
            }
        }

        @OnClick(R.id.about_icon)
        protected void onAboutIconClicked() {
            if (actionListener != null) {
                actionListener.onInfoClicked(getAdapterPosition());
            }
        }

        /**
         * Reports positions only. The adapter resolves them to doctors.
         */
        public interface ActionListener {
            void onCardClicked(int adapterPosition);
            void onInfoClicked (int adapterPosition);
        }

    }

    /**
     * Receives the resolved doctor for a card tap or an info-icon tap.
     */
    public interface ActionListener {
        void onDoctorSelected(DoctorInfo doctorInfo);
        void onDoctorInfoClicked (DoctorInfo doctorInfo);
    }

}
