/*
 * Shows a list for choosing a telemedicine doctor. Position 0 is always an "any doctor" row, and
 * each position after it shows one entry of the doctors list. Doctor rows load a photo, show the
 * full name, and colour a schedule line by its type. Clicks on a doctor row go from the
 * ButterKnife-bound holder through its own listener, which passes the doctor-list index. The
 * adapter turns that index into a DoctorInfo for its ActionListener. Clicks on the "any doctor"
 * row go straight to a View.OnClickListener set by the caller.
 */
package ru.bralalia.bratano.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.consultation.TelemedDoctorInfo;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class TelemedDoctorsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Number of items shown before the doctors (the "any doctor" item)
    private final static int BUTTONS_COUNT = 1;
    /**
     * View type values returned by getItemViewType. Only DOCTOR is tested directly; every other
     * type inflates the "any doctor" layout.
     */
    private final static int ANY_DOCTOR = 1;
    private final static int DOCTOR = 2;
    /**
     * The doctors being shown, in display order. Callers fill it through getDoctors.
     */
    private final List<TelemedDoctorInfo> doctors = new LinkedList<>();
    private ActionListener actionListener;
    private View.OnClickListener onAnyDoctorClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only doctor holders get a listener. It reads actionListener when the click happens, so a
        // listener set after the holders exist still gets clicks.
        if (viewType == DOCTOR) {
            View view = inflater.inflate(R.layout.list_item_telemed_doctor, parent, false);
            holder = new ViewHolder(view);
            ((ViewHolder) holder).setActionListener(new ViewHolder.ActionListener() {
                @Override
                public void onCardClicked(int position) {
                    if (actionListener != null) {
                        // position here is the doctor-list index that onBindViewHolder stored, so
                        // no offset is subtracted.
                        actionListener.onDoctorSelected(doctors.get(position).getInfo());
                    }
                }

                @Override
                public void onInfoClicked(int position) {
                    if (actionListener != null) {
                        actionListener.onDoctorInfoClicked(doctors.get(position).getInfo());
                    }
                }
            });

        } else {
            View view = inflater.inflate(R.layout.item_any_doctor, parent, false);
            holder = new AnyDoctorViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int holderPosition) {
        int viewType = getItemViewType(holderPosition);
        if (viewType == DOCTOR) {
            // Removes the leading "any doctor" row. For example, adapter position 3 becomes
            // doctors index 2.
            int position = holderPosition - BUTTONS_COUNT;
            ViewHolder viewHolder = (ViewHolder) holder;
            TelemedDoctorInfo doctorInfo = doctors.get(position);
            // Stored so that clicks can find the doctor. It changes whenever a recycled holder is
            // bound again.
            viewHolder.position = position;
            // When no image has this size key, an empty path is loaded. avatar_holder is both the
            // placeholder and the error drawable.
            PhotoInfo photoInfo = doctorInfo.getInfo().getImageBySize("360x360");
            GlideApp.with(viewHolder.doctorPhotoImg)
                    .load(photoInfo != null ? photoInfo.getPath() : "")
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(viewHolder.doctorPhotoImg);
            viewHolder.doctorFIOTxt.setText(doctorInfo.getInfo().getFullName());
            if (doctorInfo.getSchedule() != null) {
                if(doctorInfo.getSchedule().getText() != null){
                    viewHolder.onlineStatusTxt.setText(doctorInfo.getSchedule().getText());
                } else {
                    viewHolder.onlineStatusTxt.setText("");
                }
                if( doctorInfo.getSchedule().getType() != null){
                    // Colour by schedule type: "today" is orange, "online" is green, and "future",
                    // any other type or a null type is warm_grey.
                    if(doctorInfo.getSchedule().getType().equals("today")){
                        viewHolder.onlineStatusTxt.setTextColor(Color.parseColor("#ffa000"));
                    } else if(doctorInfo.getSchedule().getType().equals("future")){
                        viewHolder.onlineStatusTxt.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.warm_grey));
                    }
                     else if(doctorInfo.getSchedule().getType().equals("online")){
                        viewHolder.onlineStatusTxt.setTextColor(Color.parseColor("#14b48c"));
                    } else {
                        viewHolder.onlineStatusTxt.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.warm_grey));
                    }
                }
                else {
                    viewHolder.onlineStatusTxt.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.warm_grey));
                }
            }
            else {
                // Without a schedule only the text is cleared. The text colour stays as it was on
                // this holder.
                viewHolder.onlineStatusTxt.setText("");
            }
        }
        else {
            AnyDoctorViewHolder anyDoctorViewHolder = (AnyDoctorViewHolder) holder;
            // Set on every bind, so a listener given to setOnAnyDoctorClickListener later takes
            // effect the next time the row is bound.
            anyDoctorViewHolder.setOnClickListener(onAnyDoctorClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the doctor count. An empty list still shows the "any doctor" row.
        return doctors.size() + BUTTONS_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? ANY_DOCTOR : DOCTOR;
    }

    /**
     * Returns the adapter's own list, so changes made through it change what is shown. The adapter
     * calls no notify method itself.
     */
    public List<TelemedDoctorInfo> getDoctors() {
        return doctors;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnAnyDoctorClickListener(View.OnClickListener onAnyDoctorClickListener) {
        this.onAnyDoctorClickListener = onAnyDoctorClickListener;
    }

    public interface ActionListener {
        void onDoctorSelected(DoctorInfo selectedDoctor);

        void onDoctorInfoClicked(DoctorInfo infoClicked);
    }

    /**
     * Inner class, so each instance keeps a reference to its adapter. It only sends clicks on the
     * whole row to the listener it is given.
     */
    public class AnyDoctorViewHolder extends RecyclerView.ViewHolder {

        public AnyDoctorViewHolder(View itemView) {
            super(itemView);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_doctor_photo)
        ImageView doctorPhotoImg;
        @BindView(R.id.txt_doctor_fio)
        TextView doctorFIOTxt;
        @BindView(R.id.txt_online_status)
        TextView onlineStatusTxt;
        /**
         * Index into the adapter's doctors list, without the "any doctor" offset. Set by
         * onBindViewHolder.
         */
        int position;
        /**
         * Set by the adapter in onCreateViewHolder. Both click handlers do nothing while it is
         * null.
         */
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
            if (actionListener != null) {
                actionListener.onCardClicked(position);
            }
        }

        @OnClick(R.id.about_icon)
        protected void onAboutIconClicked() {
            if (actionListener != null) {
                actionListener.onInfoClicked(position);
            }
        }

        public interface ActionListener {
            void onCardClicked(int position);

            void onInfoClicked(int position);
        }
    }
}
