/*
 * Lets the user choose whether the doctor is for an adult or a child, then opens
 * BookingDoctorActivity with the specialization carried by the picked option. The whole view is a
 * DescriptedOptionsView created in code. onViewCreated sets its fixed texts. onActivityCreated,
 * which runs afterwards, looks up the service in Realm by the id and type arguments, then gives
 * the view one of its communication types and the click listener.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.activities.booking.doctor.BookingDoctorActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.views.DescriptedOptionsView;

public class AppealsBookingChooseTypeFragment extends AbsFragment
{
    
    public static final String TAG = "AppealsBookingChooseTypeFragment_TAG";
    
    /**
     * These key strings equal the ones the wrapping bottom fragment uses for its own arguments.
     */
    private static final String ARGUMENT_SERVICE_ID = "ARGUMENT_SERVICE_ID";
    
    private static final String ARGUMENT_SERVICE_TYPE = "ARGUMENT_SERVICE_TYPE";
    
    public static AppealsBookingChooseTypeFragment newInstance(int serviceId,String serviceType)
    {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_SERVICE_ID,serviceId);
        args.putString(ARGUMENT_SERVICE_TYPE,serviceType);
        AppealsBookingChooseTypeFragment fragment = new AppealsBookingChooseTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable
            Bundle savedInstanceState)
    {
        // No layout is inflated; the custom view itself is the root, which is why later code casts
        // getView() to DescriptedOptionsView.
        return new DescriptedOptionsView(inflater.getContext());
    }
    
    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view,savedInstanceState);
        DescriptedOptionsView optionsView = (DescriptedOptionsView) view;
        // Only static strings are set here; the data that depends on Realm is attached later in
        // onActivityCreated.
        optionsView.setDescription(getString(R.string.consider_all_adults_who_are_18_years_old));
        optionsView.setOption1(getString(R.string.for_an_adult));
        optionsView.setOption2(getString(R.string.for_a_child));
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs on a first creation and when restored from a saved state, so each new view gets
        // the service and the click listener.
        {
            final DescriptedOptionsView optionsView = (DescriptedOptionsView) getView();
            // getView() is null when no view was created, and then nothing is set up.
            if (optionsView != null)
            {
                // Queries the fragment's Realm synchronously for the first service matching both
                // the id and the type argument.
                final ClinicReceptionServiceRealm service = getRealm().where(ClinicReceptionServiceRealm.class)
                                                                      .equalTo("id",getArguments().getInt(
                                                                              ARGUMENT_SERVICE_ID))
                                                                      .equalTo("type",
                                                                              getArguments().getString(
                                                                                      ARGUMENT_SERVICE_TYPE))
                                                                      .findFirst();
                // Narrows the service's communication types to the one whose id equals the value
                // in the query; when none has it, setService is skipped and the view gets no
                // service.
                ClinicReceptionCommunicationTypeRealm communicationType =
                        service.getCommunicationTypes().where().equalTo("id",929293).findFirst();
                if (communicationType != null)
                {
                    optionsView.setService(communicationType);
                }
                // The listener is installed whether or not a communication type was found.
                optionsView.setOnItemClickListener(new OnItemClickListener<DescriptedOptionsView.PickedOption>()
                {
                    @Override
                    public void onItemClick(DescriptedOptionsView.PickedOption option)
                    {
                        // A pick that arrives while isTransactionAllowed returns false is dropped
                        // without launching anything.
                        if (isTransactionAllowed())
                        {
                            // The picked option supplies both the specialization id and the name
                            // passed to the activity.
                            BookingDoctorActivity.launch(getActivity(),option.getSpecializationId(),
                                    option.getSpecializationName());
                        }
                    }
                });
            }
        }
    }
}
