/*
 * Shows doctor search results from a Realm collection as cards with photo, name, clinic, price,
 * distance, specialties, subway station and bookable day slots. The adapter opens its own default
 * Realm, which bindView queries for the doctor's clinic and the saved search filter; close
 * releases it. A row click passes the current item to the doctor listener. A slot click is wrapped
 * into TimeSlotData with the clinic and doctor ids. Listeners must be set before rows bind,
 * because bindView attaches them only when they are non-null.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.views.date.slot_picker.ListDaySlotPickerView;

public class BookingDoctorsRecyclerAdapter extends RealmRecyclerViewAdapter<DoctorInfoRealmObject, BookingDoctorsRecyclerAdapter.DoctorViewHolder> {
    private OnItemClickListener<DoctorInfoRealmObject> doctorOnItemClickListener;
    private OnItemClickListener<TimeSlotData> slotOnItemClickListener;
    /**
     * Opened in the constructor and owned by the adapter. Every row bind queries it, so close must
     * wait until binding has stopped.
     */
    private Realm realm;

    public BookingDoctorsRecyclerAdapter(OrderedRealmCollection<DoctorInfoRealmObject> data, boolean autoUpdate) {
        super(data, autoUpdate);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                                    .inflate(R.layout.l_booking_doctor_search_clinic, viewGroup, false);
        return new DoctorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder viewHolder, int i) {
        // A closed Realm or deleted results leave the collection invalid, and reading it would
        // throw, so the row is left unchanged.
        if (getData() == null || !getData().isValid()) {
            return;
        }
        DoctorInfoRealmObject doctorInfoRealmObject = getData().get(i);
        viewHolder.bindView(doctorInfoRealmObject);
    }

    /**
     * The isClosed check makes a repeated call do nothing.
     */
    public void close() {
        if(!realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setDoctorOnClickListener(OnItemClickListener<DoctorInfoRealmObject> listener) {
        this.doctorOnItemClickListener = listener;
    }

    public void setSlotOnItemClickListener(OnItemClickListener<TimeSlotData> listener) {
        this.slotOnItemClickListener = listener;
    }

    public class DoctorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_doctor_info)
        View vDoctor;
        @BindView(R.id.iv_doctor_photo)
        ImageView vPhoto;
        @BindView(R.id.tv_doctor_name)
        TextView vName;
        @BindView(R.id.slots)
        ListDaySlotPickerView vSlots;
        @BindView(R.id.tv_clinic_name)
        TextView vClinicName;
        @BindView(R.id.tv_doctor_price)
        TextView vPrice;
        @BindView(R.id.tv_doctor_old_price)
        TextView vOldPrice;
        @BindView(R.id.subway_station)
        View vSubwayStation;
        @BindView(R.id.tv_clinic_subway_name)
        TextView vSubwayStationName;
        @BindView(R.id.iv_subway_station)
        ImageView vSubwayStationColor;
        @BindView(R.id.tv_clinic_distance)
        TextView vDistance;
        @BindView(R.id.tv_doctor_specialty)
        TextView vSpecialization;

        DoctorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindView(DoctorInfoRealmObject doctorInfo) {
            // Takes the first clinic whose doctors list contains the doctor's id and belong type.
            ClinicRealm clinicRealm = realm.where(ClinicRealm.class)
                                            .equalTo("doctors.id", doctorInfo.getId())
                                            .equalTo("doctors.belongType", doctorInfo.getBelongType())
                                            .findFirst();
            // With no clinic, only the name and slots are refreshed, the clinic name is blanked
            // and slot clicks are detached, because TimeSlotData needs a clinic id.
            if(clinicRealm == null) {
                vName.setText(doctorInfo.getFullName());
                vClinicName.setText("");
                vSlots.setData(filterSlots(doctorInfo));
                vSlots.setOnItemClickListener(null);
                return;
            }
            // The clinic is swapped for a detached copy, so the later slot callback can read its
            // id without this Realm being open.
            clinicRealm = realm.copyFromRealm(clinicRealm);

            // The same drawable serves as placeholder and error image, so a photo that is missing
            // or fails to load shows it.
            final ImageRealmObject photo = doctorInfo.getOriginImage();
            //set photo
            GlideApp.with(vPhoto)
                    .load(photo != null ? photo.getPath() : "")
                    .circleCrop()
                    .placeholder(R.drawable.no_doctor_photo)
                    .error(R.drawable.no_doctor_photo)
                    .into(vPhoto);

            //set name
            vName.setText(doctorInfo.getFullName());

            //set clinic name
            vClinicName.setText(clinicRealm.getName());

            //set price
            vPrice.setText(String.format(Locale.getDefault(), "%d ₽", doctorInfo.getPrice()));
            // Zero means there is no previous price and hides the field. Otherwise the old price
            // is shown struck through; an old price of 2000, for example, appears as a crossed-out
            // "2000 ₽".
            if(doctorInfo.getOldPrice() == 0) {
                vOldPrice.setVisibility(View.GONE);
            } else {
                vOldPrice.setVisibility(View.VISIBLE);
                vOldPrice.setPaintFlags(vOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                vOldPrice.setText(String.format(Locale.getDefault(), "%d ₽", doctorInfo.getOldPrice()));
            }

            //set distance
            vDistance.setText(createDistanceText(itemView.getContext(), doctorInfo.getDistance()));

            //set specialization
            OrderedRealmCollectionSnapshot<DoctorSpecializationRealmObject> specializations = doctorInfo.getSpecialisations()
                                                                                        .createSnapshot();
            // Names come from a snapshot of the specializations and are joined with ", " with no
            // prefix, suffix or limit, so Therapist and Cardiologist become "Therapist,
            // Cardiologist". With no specializations the text is empty.
            List<String> names = new ArrayList<>();
            for(DoctorSpecializationRealmObject doctorSpecializationRealmObject : specializations) {
                names.add(doctorSpecializationRealmObject.getName());
            }
            String joinedNames = CollectionsKt.joinToString(names, ", ", "", "", -1, "", null);
            vSpecialization.setText(joinedNames);

            //bind subway station
            if(!clinicRealm.getSubwayStations().isEmpty()) {
                // Only the first station is shown, and its color string is parsed into a tint for
                // the icon.
                SubwayStationRealm subwayStationRealm = clinicRealm.getSubwayStations()
                                                                            .first();
                vSubwayStationName.setText(subwayStationRealm.getName());
                vSubwayStationColor.setColorFilter(Color.parseColor(subwayStationRealm.getColor()));
                vSubwayStation.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the block's space, so the row layout does not
                // shift between clinics with and without a station.
                vSubwayStation.setVisibility(View.INVISIBLE);
            }

            //set days' slots
            vSlots.setData(filterSlots(doctorInfo));

            final ClinicRealm copiedClinic = clinicRealm;
            if (slotOnItemClickListener != null) {
                vSlots.setOnItemClickListener(new OnItemClickListener<BookingDaySlotRealm>() {
                    @Override
                    public void onItemClick(BookingDaySlotRealm item) {
                        // getAdapterPosition is read at click time, so the reported position
                        // follows later list changes.
                        slotOnItemClickListener.onItemClick(new TimeSlotData(item, getAdapterPosition(), copiedClinic.getId(), doctorInfo.getId()));
                    }
                });
            }

            //set doctor's click listener
            if (doctorOnItemClickListener != null) {
                vDoctor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = getAdapterPosition();
                        // NO_POSITION means the row has left the adapter, and an invalid
                        // collection cannot be read, so such clicks are dropped.
                        if(position != RecyclerView.NO_POSITION && getData() != null && getData().isValid()) {
                            doctorOnItemClickListener.onItemClick(getData().get(position));
                        }
                    }
                });
            }

            // disable nested scrolling for the slot dates list
            ViewCompat.setNestedScrollingEnabled(vSlots.getRecyclerDates(), false);
        }

        /**
         * Formats a distance in meters. Zero, negative values and anything above 200 km return an
         * empty string. Below 1000 the meter template gets the raw value; otherwise the km
         * template gets the value divided by 1000. For example, 850 yields the meter text with
         * 850, and 1500 yields the km text with 1.5.
         */
        private String createDistanceText(Context context, int distance) {
            if (distance <= 0) {
                return "";
            }

            // more than 200 km => don't show
            float distanceInKm = distance / 1000f;
            if (distanceInKm > 200.f) {
                return "";
            }

            return distance < 1000
                    ? context.getString(R.string.template_distance_m, distance)
                    : context.getString(R.string.template_distance_km, distanceInKm);
        }

        /**
         * Keeps the doctor's day slots whose timestamp lies between the saved filter's picked
         * minimum and maximum, bounds included. With no saved filter, every slot is returned.
         */
        private RealmResults<BookingDaySlotRealm> filterSlots(DoctorInfoRealmObject doctorInfo) {
            RealmQuery<BookingDaySlotRealm> query = doctorInfo.getDaySlots().where();
            SearchFilterRealm searchFilter = realm.where(SearchFilterRealm.class).findFirst();
            if (searchFilter != null) {
                query.between("timestamp", searchFilter.getPickedMinTime(), searchFilter.getPickedMaxTime());
            }
            return query.findAll();
        }
    }
}
