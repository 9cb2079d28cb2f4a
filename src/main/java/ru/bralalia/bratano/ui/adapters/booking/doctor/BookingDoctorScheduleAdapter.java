/*
 * Lists the clinics where one doctor receives patients. Each row shows the clinic's name, its
 * address and its first subway station, the doctor's price there and the doctor's time slots for a
 * chosen day. The doctor id is fixed at construction, while setData supplies the clinic list and
 * the date together. onBindViewHolder finds that doctor inside each clinic and filters the
 * doctor's slots by the date. Taps on the clinic info area pass the clinic to the item click
 * listener, and picking a slot passes the slot and the clinic id to the day slot listener.
 */
package ru.bralalia.bratano.ui.adapters.booking.doctor;

import android.graphics.Color;
import android.text.TextUtils;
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

import io.realm.Case;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.ui.views.date.slot_picker.ListDaySlotPickerView;
import ru.bralalia.bratano.utils.DateUtils;

public class BookingDoctorScheduleAdapter extends RecyclerView.Adapter<BookingDoctorScheduleAdapter.PillViewHolder> {

    /**
     * Adapter-owned copy, filled by setData and read by position in both binding and click
     * handling.
     */
    private List<ClinicRealm> clinics = new ArrayList<>();
    private OnItemClickListener<ClinicRealm> onItemClickListener;
    /**
     * Doctor looked up in every clinic to get the price and slots shown in its row.
     */
    private final long doctorId;
    /**
     * When this is null, binding does not touch the slot picker, so a recycled row keeps the slots
     * from its earlier bind.
     */
    private LocalDate date;
    private OnDaySlotSelectedListener onDaySlotSelectedListener;

    public BookingDoctorScheduleAdapter(long doctorId) {
        this.doctorId = doctorId;
    }

    public void setOnDaySlotSelectedListener(OnDaySlotSelectedListener onDaySlotSelectedListener) {
        this.onDaySlotSelectedListener = onDaySlotSelectedListener;
    }

    @NonNull
    @Override
    public PillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_booking_doctor_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillViewHolder holder, int position) {
        final ClinicRealm clinic = clinics.get(position);
        holder.clinicTitleTxt.setText(clinic.getName());
        holder.clinicAddressTxt.setText(clinic.getAddress());
        // Only the first station is shown. A null or empty station list hides both the group and
        // the line icon.
        if (clinic.getSubwayStations() != null && !clinic.getSubwayStations().isEmpty()) {
            final SubwayStationRealm subwayStation = clinic.getSubwayStations().get(0);
            // Color.parseColor throws on text it cannot read, so a bad color hides the icon
            // instead of crashing the bind. A value such as "#FF0000" tints the icon red.
            if (!TextUtils.isEmpty(subwayStation.getColor())) {
                try {
                    holder.subwayStationLineImg.setColorFilter(Color.parseColor(subwayStation.getColor()));
                    holder.subwayStationLineImg.setVisibility(View.VISIBLE);
                    holder.vSubwayStationGroup.setVisibility(View.VISIBLE);
                } catch (Exception ignore) {
                    holder.vSubwayStationGroup.setVisibility(View.GONE);
                    holder.subwayStationLineImg.setVisibility(View.GONE);
                }
            } else {
                holder.vSubwayStationGroup.setVisibility(View.GONE);
                holder.subwayStationLineImg.setVisibility(View.GONE);
            }
            // The group is made visible after the name is set, so in the branches above only the
            // line icon stays hidden.
            holder.subwayStationTxt.setText(subwayStation.getName());
            holder.vSubwayStationGroup.setVisibility(View.VISIBLE);
        } else {
            holder.vSubwayStationGroup.setVisibility(View.GONE);
            holder.subwayStationLineImg.setVisibility(View.GONE);
        }

        // Returns null when the clinic has no entry for this doctor.
        final DoctorInfoRealmObject doctorInfo = clinic.findDoctorById(doctorId);
        if (doctorInfo != null) {
            // A price appears only when the doctor has a CV and the price is not 0. For example,
            // 1500 renders as "1500 ₽", and Locale.ROOT keeps the digits plain.
            if (doctorInfo.getCv() != null) {
                if (doctorInfo.getPrice() == 0) {
                    holder.priceTxt.setVisibility(View.GONE);
                } else {
                    holder.priceTxt.setText(String.format(Locale.ROOT, "%d \u20bd", doctorInfo.getPrice()));
                    holder.priceTxt.setVisibility(View.VISIBLE);
                }
            } else {
                holder.priceTxt.setVisibility(View.GONE);
            }

            if (date != null) {
                // A case-insensitive prefix match keeps the slots whose datetime text starts with
                // the date formatted by DATE_TIME_FORMATTER_DATE.
                holder.daySlotPicker.setData(doctorInfo.getDaySlots().where().beginsWith("datetime", date.toString(DateUtils.DATE_TIME_FORMATTER_DATE), Case.INSENSITIVE).findAll());
                // A new listener is made on each bind so it captures this row's clinic, and the
                // reported clinic id matches the tapped row.
                holder.daySlotPicker.setOnItemClickListener(new OnItemClickListener<BookingDaySlotRealm>() {
                    @Override
                    public void onItemClick(BookingDaySlotRealm item) {
                        if (onDaySlotSelectedListener != null) {
                            // The listener field is read at tap time, so a listener set after
                            // binding is still used.
                            onDaySlotSelectedListener.onDaySlotSelected(item, clinic.getId());
                        }
                    }
                });
            }
        } else {
            // Clears the text and the slots, but leaves the price view's visibility as the
            // recycled row had it.
            holder.priceTxt.setText(null);
            holder.daySlotPicker.setData(null);
        }
    }

    @Override
    public int getItemCount() {
        return clinics.size();
    }

    public void setOnItemClickListener(OnItemClickListener<ClinicRealm> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list and the date are replaced together before one full redraw. A null list leaves the
     * adapter empty.
     */
    public void setData(List<ClinicRealm> clinics, LocalDate date) {
        this.clinics.clear();
        if (clinics != null) {
            this.clinics.addAll(clinics);
        }
        this.date = date;
        notifyDataSetChanged();
    }

    class PillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayout)
        View vSubwayStationGroup;

        @BindView(R.id.subwayStationLineImg)
        ImageView subwayStationLineImg;

        @BindView(R.id.subwayStationTxt)
        TextView subwayStationTxt;

        @BindView(R.id.clinicTitleTxt)
        TextView clinicTitleTxt;

        @BindView(R.id.clinicAddressTxt)
        TextView clinicAddressTxt;

        @BindView(R.id.priceTxt)
        TextView priceTxt;

        @BindView(R.id.timeSlotsPicker)
        ListDaySlotPickerView daySlotPicker;

        @OnClick(R.id.clinicInfoContainer)
        protected void onClinicInfoContainerClicked() {
            // The position is NO_POSITION while the row is being removed or the data has changed
            // and is not yet laid out. The guard keeps clinics.get from receiving -1.
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(clinics.get(getAdapterPosition()));
            }
        }

        public PillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the tapped slot together with the id of the clinic whose row contained it.
     */
    public interface OnDaySlotSelectedListener {
        void onDaySlotSelected(BookingDaySlotRealm daySlot, long clinicId);
    }
}
