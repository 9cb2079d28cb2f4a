/*
 * Wraps AppealsBookingChooseTypeFragment in the ContainerBottomFragment sheet, passing on the
 * service id and type it was created with. The two overrides supply the content fragment and the
 * sheet title to the base class, and both arguments are read back from getArguments().
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.ContainerBottomFragment;

public class AppealsBookingChooseTypeBottomFragment extends ContainerBottomFragment
{
    public static final String TAG = "AppealsBookingChooseTypeBottomFragment_TAG";
    
    private static final String ARGUMENT_SERVICE_ID = "ARGUMENT_SERVICE_ID";
    
    private static final String ARGUMENT_SERVICE_TYPE = "ARGUMENT_SERVICE_TYPE";
    
    public static AppealsBookingChooseTypeBottomFragment newInstance(int serviceId,String serviceType)
    {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_SERVICE_ID,serviceId);
        args.putString(ARGUMENT_SERVICE_TYPE,serviceType);
        AppealsBookingChooseTypeBottomFragment fragment = new AppealsBookingChooseTypeBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected Fragment getContentFragment()
    {
        // Builds a new content fragment on each call and copies the same two arguments under the
        // inner fragment's own keys.
        return AppealsBookingChooseTypeFragment.newInstance(getArguments().getInt(ARGUMENT_SERVICE_ID),
                getArguments().getString(ARGUMENT_SERVICE_TYPE));
    }
    
    @Override
    protected String getTitle()
    {
        return getString(R.string.who_needs_a_doctor);
    }
}
