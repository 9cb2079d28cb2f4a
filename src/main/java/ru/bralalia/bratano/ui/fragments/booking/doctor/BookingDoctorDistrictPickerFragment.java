/*
 * Shows the districts of the stored doctor search filter as a checkable list and writes each
 * toggle straight into the Realm object. onViewCreated sets up the back arrow and the list layout.
 * onActivityCreated then loads the filter and attaches the adapter, whose rows read districts from
 * that filter. Leaving through the arrow reports RESULT_OK with an empty Intent to the target
 * fragment before going back.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.search.BookingDoctorSearchFilterFragment;

public final class BookingDoctorDistrictPickerFragment extends AbsFragment {

    public static final String FRAGMENT_TAG_BOOKING_DOCTOR_DISTRICTS_PICKER =
            "fragment_tag_booking_doctor_districts_picker";

    @BindView(R.id.arrow)
    View vBack;
    @BindView(R.id.filter_items)
    RecyclerView vDistricts;

    /**
     * First SearchFilterRealm in the fragment's Realm. It is null until init runs, and stays null
     * if none is stored.
     */
    private SearchFilterRealm mSearchFilter;

    /**
     * The arguments bundle is empty; the fragment takes no parameters and finds its data in Realm.
     */
    public static Fragment newInstance() {

        Bundle args = new Bundle();

        Fragment fragment = new BookingDoctorDistrictPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_booking_doctor_districts_picker, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.filterDistrictBackClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
                // The result carries no data and is always RESULT_OK. The selections themselves
                // are written to Realm by the row clicks, not passed here.
                getTargetFragment().onActivityResult(BookingDoctorSearchFilterFragment.REQUEST_CODE_DISTRICT_PICKER, Activity.RESULT_OK, new Intent());
                getActivity().onBackPressed();
            }
        });

        vDistricts.setLayoutManager(new LinearLayoutManager(getContext()));

        MasterAnalytics.instance.showScreen(Analytic.Screen.BOOKING_DOCTOR_FILTER_DISTRICT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has set the layout manager, so the adapter is attached to a
        // list that is ready for it.
        init();
    }

    private void init() {

        mSearchFilter = getRealm().where(SearchFilterRealm.class).findFirst();
        // Guards the adapter, whose item count and binding dereference mSearchFilter. Without a
        // stored filter the list gets no adapter and shows nothing.
        if (mSearchFilter != null) {
            vDistricts.setAdapter(new SearchDrugFilterOptionAdapter());
        }

    }

    /**
     * Row for one DistrictRealm: the checkbox mirrors its checked flag, and a tap anywhere on the
     * row flips it.
     */
    class DistrictViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox selection;
        @BindView(R.id.title)
        TextView name;

        DistrictViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called on every bind, so a recycled row takes the new district's state and a new click
         * listener that replaces the old one.
         */
        void bindView(final DistrictRealm district) {
            selection.setChecked(district.isChecked());
            name.setText(district.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggled first so analytics and the Realm write both read the new state. For
                    // example, an unchecked row becomes checked and is reported and saved as true.
                    selection.setChecked(!selection.isChecked());
                    MasterAnalytics.instance.filterDistrictChoice((int) district.getId(), ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors", selection.isChecked());
                    // Realm objects can only be changed inside a transaction; executeTransaction
                    // commits when execute returns and cancels if it throws.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            district.setChecked(selection.isChecked());
                        }
                    });
                }
            });
        }
    }

    /**
     * Adapter over mSearchFilter.getDistricts(), created only when mSearchFilter is non-null. It
     * reads the list on each call, so a position indexes that list directly.
     */
    private class SearchDrugFilterOptionAdapter extends RecyclerView.Adapter<DistrictViewHolder> {

        @Override
        public DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BookingDoctorDistrictPickerFragment.DistrictViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable, parent, false));
        }

        @Override
        public void onBindViewHolder(BookingDoctorDistrictPickerFragment.DistrictViewHolder holder, int position) {
            holder.bindView(mSearchFilter.getDistricts().get(position));
        }

        @Override
        public int getItemCount() {
            return mSearchFilter.getDistricts().size();
        }

    }
}
