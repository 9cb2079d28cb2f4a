/*
 * Lists a patient's diseases and bookings, sorted by date, and shows an error text when there are
 * none. On each view creation a new presenter is built with the patient id from the arguments,
 * registered on the Otto bus and asked to load. The presenter returns rows through setData.
 * Tapping a row logs analytics and then opens either a booking-results fragment or the disease
 * details screen. The presenter is unregistered when the view is destroyed.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.data.SicknessShortInfo;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.activities.DiseaseInfoActivity;
import ru.bralalia.bratano.ui.adapters.DiseaseRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.comparators.SicknessForDateComparator;
import ru.bralalia.bratano.ui.fragments.booking.doctor.results.BookingDoctorVisitResultsFragment;

public class MedcardDiseaseFragment extends Fragment implements MedcardDiseaseView {

    /**
     * Passed to the presenter when no patient id was given in the arguments.
     */
    private static final long PATIENT_NOT_SET = -1L;
    private static final String PATIENT_ID = "patient_id";

    @BindView(R.id.recycler_view_diseases)
    RecyclerView diseasesRecyclerView;

    @BindView(R.id.txt_errors)
    TextView errorsTxt;

    private DiseaseRecyclerViewAdapter diseaseRecyclerViewAdapter;
    private MedcardDiseasePresenter presenter;

    /**
     * With no arguments, the presenter is created with PATIENT_NOT_SET.
     */
    public static MedcardDiseaseFragment newInstance() {
        return new MedcardDiseaseFragment();
    }

    /**
     * The id is stored in the arguments Bundle, so it is still available when the fragment is
     * recreated from arguments.
     */
    public static MedcardDiseaseFragment newInstance(long patientId) {
        MedcardDiseaseFragment fragment = new MedcardDiseaseFragment();

        Bundle args = new Bundle();
        args.putLong(PATIENT_ID, patientId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medcard_disease, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Both a missing Bundle and a missing key give -1L.
        long patientId = getArguments() != null ? getArguments().getLong(PATIENT_ID, PATIENT_NOT_SET) : PATIENT_NOT_SET;
        // A new presenter is created each time the view is created and replaces the previous one.
        presenter = new MedcardDiseasePresenter(this, patientId);

        diseaseRecyclerViewAdapter = new DiseaseRecyclerViewAdapter();
        diseaseRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<SicknessShortInfo>() {
            @Override
            public void onItemClick(SicknessShortInfo item) {

                MasterAnalytics.instance.goClick(Analytic.Screen.MEDCARD_PROFILE, Analytic.Screen.DISEASE, false);

                // The literal is compared first, so a null type goes to the else branch instead of
                // throwing.
                if ("booking".equals(item.getType())) {
                    // getIdCall() is cast to int for newInstance. The results fragment is added
                    // over android.R.id.content with an open transition; the final true argument
                    // is passed to addTo as well.
                    BookingDoctorVisitResultsFragment
                            .newInstance((int) item.getIdCall())
                            .addTo(android.R.id.content,
                                    getActivity().getSupportFragmentManager(),
                                    "fragment_tag_booking_doctor_book_results_fragment",
                                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                                    true);
                } else {
                    // Any row whose type is not "booking" opens the disease details screen,
                    // launched from this fragment.
                    DiseaseInfoActivity.launch(MedcardDiseaseFragment.this, item.getIdCall());
                }
            }
        });

        diseasesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        diseasesRecyclerView.setAdapter(diseaseRecyclerViewAdapter);

        // Registration comes before loadData, so events posted in answer to the load can already
        // reach the presenter.
        OttoBus.getInstance().register(presenter);
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unregistered with its view, so each recreated view registers only one.
        OttoBus.getInstance().unregister(presenter);
        super.onDestroyView();
    }

    @Override
    public void setData(List<? extends SicknessShortInfo> data) {
        // The adapter receives the rows together with the date comparator, so ordering does not
        // depend on the order the presenter delivers.
        diseaseRecyclerViewAdapter.updateData(data, new SicknessForDateComparator());

        // The error text is shown only for an empty list and hidden otherwise.
        errorsTxt.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
