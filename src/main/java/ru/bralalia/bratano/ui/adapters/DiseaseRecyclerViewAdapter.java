/*
 * Shows a list of illnesses with a name, a day-and-month date and the doctor type, and reports a
 * tapped row to an OnItemClickListener. Data arrives only through updateData, which replaces the
 * whole list, can sort it first, and then refreshes every row. The date text is built in
 * onBindViewHolder from the item's "yyyy-MM-dd" string and localized month titles.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.data.SicknessShortInfo;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.ui.utils.MonthsTitles;

public class DiseaseRecyclerViewAdapter extends RecyclerView.Adapter<DiseaseRecyclerViewAdapter.ViewHolder> {

    /**
     * All three formats use the default locale and time zone. parseDateForm reads the stored date,
     * endDateForm gives "dd *" with "*" standing for the month text, and yearDateForm yields the
     * four-digit year used for the comparison.
     */
    private static final SimpleDateFormat parseDateForm = new SimpleDateFormat("yyyy-MM-dd");
    private final static SimpleDateFormat endDateForm = new SimpleDateFormat("dd *");
    private final static SimpleDateFormat yearDateForm = new SimpleDateFormat("yyyy");
    private final List<SicknessShortInfo> sicknesses = new ArrayList<>();
    private OnItemClickListener<SicknessShortInfo> onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_view_item_disease, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SicknessShortInfo sickness = sicknesses.get(position);
        holder.titleTxt.setText(sickness.getName());
        try {
            Date date = parseDateForm.parse(sickness.getDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            String currentYear = yearDateForm.format(new Date());
            String year = yearDateForm.format(date);
            // The year is shown only when it differs from the current one
            String yearTxt = "";
            if(!year.equals(currentYear)){
                yearTxt = " " + year;
            }
            // The month index is zero-based, so an item from the third month of an earlier year
            // becomes "dd", then the title at index 2, then a space and the year.
            String title = MonthsTitles.createMonthsTitles(new AndroidResourcesManager(holder.titleTxt.getContext()))[calendar.get(Calendar.MONTH)] + yearTxt;

            String dateTxt = endDateForm.format(date).replace("*", title);
            holder.tvDate.setText(dateTxt);
        } catch (ParseException e) {
            holder.tvDate.setText("");
        }
        holder.tvDoctorSpecialization.setText(sickness.getDoctorType());
    }

    @Override
    public int getItemCount() {
        return sicknesses.size();
    }

    /**
     * A null list just clears the adapter. With a comparator, the caller's own list is sorted in
     * place before its items are copied, so the caller sees the new order too.
     */
    public void updateData(List<? extends SicknessShortInfo> updatingSicknesses, Comparator<SicknessShortInfo> comparator) {
        sicknesses.clear();
        if (updatingSicknesses != null) {
            if (comparator != null) {
                Collections.sort(updatingSicknesses, comparator);
            }
            sicknesses.addAll(updatingSicknesses);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<SicknessShortInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Non-static so its click handler can read the adapter's sicknesses list and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_view_item_medcard_disease_txt_title)
        TextView titleTxt;
        @BindView(R.id.list_view_item_medcard_disease_txt_date)
        TextView tvDate;
        @BindView(R.id.list_view_item_medcard_disease_txt_doctorType)
        TextView tvDoctorSpecialization;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The click is ignored when the row has no adapter position, as happens while
                    // it is being removed.
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(sicknesses.get(position));
                    }
                }
            });
        }
    }
}
