/*
 * Shows a clinic's schedule as a list of rows, each pairing a day name with its time value.
 * setData copies the given list into the adapter's own list and redraws every row.
 * onBindViewHolder reads that copy by position, and each row holder binds its views once, when it
 * is created.
 */
package ru.bralalia.bratano.ui.adapters.booking.doctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm;

public class BookingDoctorClinicScheduleAdapter extends RecyclerView.Adapter<BookingDoctorClinicScheduleAdapter.PillViewHolder> {

    /**
     * Owned by the adapter and never replaced, so later changes to the caller's list do not reach
     * the rows until setData runs again.
     */
    private List<ClinicScheduleRealm> schedules = new ArrayList<>();

    @NonNull
    @Override
    public PillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_clinic_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillViewHolder holder, int position) {
        final ClinicScheduleRealm day = schedules.get(position);
        holder.dayTxt.setText(day.getName());
        holder.timeTxt.setText(day.getValue());
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    public void setData(List<ClinicScheduleRealm> schedules) {
        this.schedules.clear();
        // A null list leaves the adapter empty, so getItemCount returns 0.
        if (schedules != null) {
            this.schedules.addAll(schedules);
        }
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    class PillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dayTxt)
        TextView dayTxt;

        @BindView(R.id.timeTxt)
        TextView timeTxt;


        public PillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
