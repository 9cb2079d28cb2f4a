/*
 * Shows the cached small banners in a horizontal, snapping list. A tapped banner with a deeplink
 * is recorded in analytics and then opened. The adapter gets the Realm query result directly when
 * the view is created, and this fragment performs no later refresh of it.
 */
package ru.bralalia.bratano.ui.fragments.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.realm.OrderedRealmCollection;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.SmallBannerRealm;
import ru.bralalia.bratano.ui.adapters.SmallBannersRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalItemDecoration;
import ru.bralalia.bratano.utils.IntentUtil;

public class SmallBannersFragment extends AbsFragment {

    public static final String TAG = "SmallBannersFragment";

    @BindView(R.id.rvBanners)
    RecyclerView bannersRecyclerView;

    /**
     * Created in onViewCreated and kept for the whole lifetime of the view.
     */
    private SmallBannersRecyclerViewAdapter smallBannersRecyclerViewAdapter;

    public static SmallBannersFragment newInstance() {
        return new SmallBannersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_small_banners, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The query runs before the adapter is built, so the adapter gets its data at construction
        // rather than later.
        smallBannersRecyclerViewAdapter = new SmallBannersRecyclerViewAdapter(fetchBannersFromCache());
        smallBannersRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<SmallBannerRealm>() {
            @Override
            public void onItemClick(SmallBannerRealm item) {
                // Banners with a null or empty deeplink are ignored, so neither analytics nor an
                // intent is triggered for them.
                if (item != null && !TextUtils.isEmpty(item.getDeeplink())) {
                    // The analytics event is sent before the link is opened, with the same
                    // deeplink.
                    MasterAnalytics.instance.clinicGoBanner(item.getDeeplink());
                    IntentUtil.openForView(item.getDeeplink(), getActivity());
                }
            }
        });

        bannersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bannersRecyclerView.setAdapter(smallBannersRecyclerViewAdapter);
        // With no item animator, changes to the data show up without change animations.
        bannersRecyclerView.setItemAnimator(null);
        // After a horizontal fling the snap helper settles the list on a single banner.
        new LinearSnapHelper().attachToRecyclerView(bannersRecyclerView);

        // 16 is passed to DimensionsConverter with the context; the result fills the first two
        // decoration arguments, and the last two are zero.
        int padding = DimensionsConverter.convertDpToPixel(16, getContext());
        bannersRecyclerView.addItemDecoration(new HorizontalItemDecoration(
                padding,
                padding,
                0,
                0
        ));

        bannersRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Returns every SmallBannerRealm row in the order Realm gives them; no sort or filter is
     * applied.
     */
    private OrderedRealmCollection<SmallBannerRealm> fetchBannersFromCache() {
        return getRealm().where(SmallBannerRealm.class).findAll();
    }
}
