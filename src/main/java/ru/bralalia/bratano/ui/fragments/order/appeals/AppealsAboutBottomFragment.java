/*
 * Shows a bottom sheet listing the descriptions of a clinic reception service's communication
 * types, found in Realm by the service id and type passed as arguments. newInstance stores those
 * two values. onCreateView wraps this fragment's layout in the container view built by
 * BottomFragment. onViewCreated sets up the list, ties the app bar elevation to its scrolling,
 * collapses the sheet and then loads the data. Tapping a description's link opens it for viewing,
 * with a toast when that fails, and the close icon hides the sheet.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.ui.views.utils.VerticalMarginBetweenItemDecoration;
import ru.bralalia.bratano.utils.IntentUtil;

public class AppealsAboutBottomFragment extends BottomFragment
{
    
    public static final String TAG = "Appeals_About_Bottom_Fragment_TAG";
    
    /**
     * Argument keys; the service id and type together select one service row in loadData.
     */
    private static final String ARGUMENT_SERVICE_TYPE = "ARGUMENT_SERVICE_TYPE";
    
    private static final String SERVICE_ID = "ServiceId";
    
    /**
     * Upper bound handed to ToolbarElevationFactory for the app bar elevation while the list
     * scrolls.
     */
    private static final int TOOLBAR_MAX_ELEVATION = 12;
    
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    
    @BindView(R.id.recycler_view_about_appeals)
    RecyclerView aboutAppealsRecyclerView;
    
    private AppealsAboutRecyclerAdapter adapter;
    
    /**
     * Both values go straight into the Realm query in loadData, so they must match an existing
     * service's id and type for the list to have rows.
     */
    public static AppealsAboutBottomFragment newInstance(int serviceId,String serviceType)
    {
        Bundle args = new Bundle();
        args.putInt(SERVICE_ID,serviceId);
        args.putString(ARGUMENT_SERVICE_TYPE,serviceType);
        AppealsAboutBottomFragment fragment = new AppealsAboutBottomFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable
            Bundle savedInstanceState)
    {
        // The base class builds the outer sheet view first; this layout is inflated without
        // attaching and then placed inside it by addContentView, whose result becomes the
        // fragment's root.
        View containerView = super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.bottom_fragment_appeals_about,container,false);
        return addContentView(containerView,view);
    }
    
    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view,savedInstanceState);
        // The adapter needs a Context, so it is created here; loadData below relies on it already
        // being set.
        adapter = new AppealsAboutRecyclerAdapter(getContext());
        aboutAppealsRecyclerView.setAdapter(adapter);
        aboutAppealsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 32 dp of vertical spacing between items, converted to pixels for the current screen
        // density.
        aboutAppealsRecyclerView.addItemDecoration(new VerticalMarginBetweenItemDecoration(
                DimensionsConverter.convertDpToPixel(32f,getContext())));
        ToolbarElevationFactory.create(view.findViewById(R.id.appbar),aboutAppealsRecyclerView,TOOLBAR_MAX_ELEVATION);
        // The sheet is collapsed before loadData fills the list.
        collapse();
        loadData();
    }
    
    @OnClick(R.id.ivFinish)
    protected void onCloseClicked()
    {
        hide();
    }
    
    /**
     * Runs synchronously on the fragment's Realm: it finds the first service matching both
     * arguments and keeps each non-null description of its communication types, in order. When no
     * service matches, the title keeps its layout text and the adapter still receives an empty
     * list.
     */
    private void loadData()
    {
        List<ClinicReceptionServiceDescriptionRealm> descriptions = new ArrayList<>();
        final ClinicReceptionServiceRealm service = getRealm().where(ClinicReceptionServiceRealm.class)
                                                              .equalTo("id",getArguments().getInt(SERVICE_ID))
                                                              .equalTo("type",
                                                                      getArguments().getString(ARGUMENT_SERVICE_TYPE))
                                                              .findFirst();
        if (service != null)
        {
            tvTitle.setText(service.getCommunicationTitle());
            // copyFromRealm detaches the communication types into unmanaged objects, so the
            // descriptions handed to the adapter are copies and not live Realm objects.
            for (ClinicReceptionCommunicationTypeRealm communicationType : getRealm().copyFromRealm(
                    service.getCommunicationTypes()))
            {
                if (communicationType.getDescription() != null)
                {
                    descriptions.add(communicationType.getDescription());
                }
            }
        }
        adapter.setData(descriptions);
        // The listener receives a link URL from the adapter; an empty URL is ignored, and the
        // toast shows only when IntentUtil.openForView returns false.
        adapter.setLinkOnItemClickListener(new OnItemClickListener<String>()
        {
            @Override
            public void onItemClick(String item)
            {
                if (!TextUtils.isEmpty(item) && !IntentUtil.openForView(item,getActivity()))
                {
                    Toast.makeText(getContext(),R.string.no_browser_found,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
