/*
 * Shows care subscriptions as rows with the doctor's round photo, name and first specialization,
 * the service price and period, and a warning icon for an active subscription that carries an
 * error. Row holders report taps as adapter positions. The adapter checks each position against
 * its list and passes the matching subscription to the listener. Callers fill the list through
 * getSubscriptions and must notify the adapter afterwards. Every bind sets or clears each view,
 * since holders are reused for other rows.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.care.CareSubscription;
import ru.bralalia.bratano.data.care.Service;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class CareSubscriptionsRecyclerAdapter extends RecyclerView.Adapter<CareSubscriptionsRecyclerAdapter.ViewHolder> {

    private final List<CareSubscription> subscriptions = new LinkedList<>();
    private ActionListener actionListener;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder newHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_care, parent, false));
        newHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onClicked(int adapterPosition) {
                // A range check rather than a NO_POSITION test: it also rejects a stale position
                // after the list has shrunk, for example position 4 with only 3 items left.
                if (actionListener != null && adapterPosition >= 0 && adapterPosition < subscriptions.size()) {
                    actionListener.onCareSubscriptionSelected(subscriptions.get(adapterPosition));
                }
            }
        });
        return newHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CareSubscription subscription = subscriptions.get(position);
        // The doctor views are filled from the doctor, or cleared when the subscription has none.
        if (subscription.getDoctor() != null) {
            DoctorInfo doctor = subscription.getDoctor();
            // Asks the doctor for the photo variant keyed "360x360", which may be absent.
            PhotoInfo photoInfo = doctor.getImageBySize("360x360");
            // With no variant an empty path is loaded. Because the placeholder and the error
            // drawable are both the avatar holder, the row shows the avatar holder in that case.
            String photoUrl = photoInfo != null ? photoInfo.getPath() : "";

            // circleCrop cuts the image to a circle, and dontAnimate skips the crossfade so that a
            // recycled row switches straight to the new image.
            GlideApp
                    .with(holder.doctorPhotoImg)
                    .load(photoUrl)
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(holder.doctorPhotoImg);

            // Only the first specialization is shown, with its first letter raised to upper case.
            if (doctor.getSpecializations() != null && !doctor.getSpecializations().isEmpty()) {
                holder.specialistTypeTxt.setText(StringsUtils
                        .firstLetterToUpperCase(doctor
                                .getSpecializations()
                                .get(0)
                                .getName()));
            } else {
                // Cleared so that a recycled holder does not keep the previous doctor's
                // specialization.
                holder.specialistTypeTxt.setText("");
            }

            holder.doctorFIOTxt.setText(doctor.getFullName());
        } else {
            // Cancels any pending load for this image view first; otherwise an earlier request for
            // a recycled holder could finish and overwrite the placeholder.
            GlideApp.with(holder.doctorPhotoImg).clear(holder.doctorPhotoImg);
            holder.doctorPhotoImg.setImageResource(R.drawable.avatar_holder);
            holder.specialistTypeTxt.setText("");
            holder.doctorFIOTxt.setText("");
        }

        if (subscription.getService() != null) {
            Service service = subscription.getService();
            // %d needs an integral price, so a price of 990 with the period name "month" gives
            // "990 ₽ month".
            holder.priceTxt.setText(String.format(
                    Locale.getDefault(),
                    "%d ₽ %s",
                    service.getPrice(),
                    service.getPeriodTypeName()
            ));
        } else {
            // Cleared so that a row without a service does not show a recycled price.
            holder.priceTxt.setText("");
        }

        // The warning applies only to active subscriptions: an inactive one with an error still
        // gets the normal colour and no icon.
        if (subscription.isActive()) {
            if (subscription.getError() != null && !subscription.getError().isEmpty()) {
                holder.importantIconView.setVisibility(View.VISIBLE);
                holder.priceTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_red));
            } else {
                holder.importantIconView.setVisibility(View.GONE);
                holder.priceTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.greyish_brown));
            }
        } else {
            holder.importantIconView.setVisibility(View.GONE);
            holder.priceTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.greyish_brown));
        }
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    /**
     * Returns the live list, not a copy; callers must notify the adapter after changing it.
     */
    public List<CareSubscription> getSubscriptions() {
        return subscriptions;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_doctor_photo)
        ImageView doctorPhotoImg;
        @BindView(R.id.txt_doctor_fio)
        TextView doctorFIOTxt;
        @BindView(R.id.txt_price)
        TextView priceTxt;
        @BindView(R.id.img_important)
        View importantIconView;
        @BindView(R.id.txt_specialist_type)
        TextView specialistTypeTxt;

        private ActionListener actionListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * May report NO_POSITION or a stale position; the adapter's range check handles both.
         */
        @OnClick(R.id.root_container)
        protected void onRootContainerClicked() {
            if (actionListener != null)
                actionListener.onClicked(getAdapterPosition());
        }

        public interface ActionListener {
            void onClicked(int adapterPosition);
        }
    }

    public interface ActionListener {
        void onCareSubscriptionSelected(CareSubscription subscription);
    }
}
