/*
 * Lists the packages of one brochure, found in Realm by matching the "type" field against the
 * brochure id from the arguments. onViewCreated first sets up rvBrochure with the long-lived
 * BrochureAdapter and then calls loadData. loadData gives the adapter the brochure's packages
 * sorted by their "order" field. Each package row then shows its own memo list.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem;

public class OrderBrochureFragment extends AbsFragment {

    public static final String TAG = "OrderBrochureFragment_TAG";
    private static final String ARGUMENT_BROCHURE_ID = "ARGUMENT_BROCHURE_ID";

    @BindView(R.id.rvBrochure)
    RecyclerView rvBrochure;

    /**
     * Created together with the fragment and empty until loadData supplies packages.
     */
    final BrochureAdapter adapter = new BrochureAdapter(null);

    public static OrderBrochureFragment newInstance(String brochureId) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_BROCHURE_ID, brochureId);

        OrderBrochureFragment fragment = new OrderBrochureFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_brochure, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvBrochure.setAdapter(adapter);
        rvBrochure.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBrochure.addItemDecoration(new TopBottomMarginDecorationItem(0, DimensionsConverter.convertDpToPixel(80, getContext())));
        // With nested scrolling off, the list does not scroll on its own inside an outer scrolling
        // parent.
        rvBrochure.setNestedScrollingEnabled(false);

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        loadData(getArguments().getString(ARGUMENT_BROCHURE_ID));
    }

    private void loadData(String brochureId) {
        // A null or empty id loads nothing and leaves the list empty.
        if (!TextUtils.isEmpty(brochureId)) {
            // Only the first OrderMemoRealm whose type equals the id is used; any others with the
            // same type are ignored.
            OrderMemoRealm realmModel = getRealm().where(OrderMemoRealm.class)
                    .equalTo("type", brochureId)
                    .findFirst();
            // The sorted result set is kept live by Realm, so later changes to the packages reach
            // the adapter without another load.
            adapter.updateData(realmModel.getPackages().sort("order"));
        }
    }
}
