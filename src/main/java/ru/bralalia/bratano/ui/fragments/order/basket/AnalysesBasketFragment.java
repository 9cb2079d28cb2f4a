/*
 * A bottom-sheet fragment that lists the analyses in the single stored basket, with the total cost
 * and a button that continues to order creation. onViewCreated sets up the list, sizes the sheet's
 * peek height to the content once it is laid out, collapses the sheet and registers on the Otto
 * bus. onActivityCreated then attaches the adapter and loads or creates the basket. setBasket
 * hands the basket to the adapter and listens for Realm changes to refresh the total and the
 * button style. onDestroyView drops the listeners, unregisters and posts a basket-changed event.
 * An order-finished event reloads the basket and removes the fragment.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObjectChangeListener;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.order.OrderCreationFinishedEvent;
import ru.bralalia.bratano.otto.events.order.basket.AnalysesBasketChangedEvent;
import ru.bralalia.bratano.ui.activities.order.CreateOrderActivity;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem;

public class AnalysesBasketFragment extends BottomFragment {
    public static final String TAG = "Analyses_Basket_Fragment_TAG";
    private static final String ARGUMENT_SERVICE_ID = "ARGUMENT_SERVICE_ID";
    private static final String ARGUMENT_PROMO = "ARGUMENT_PROMO";

    private static final int TOOLBAR_MAX_ELEVATION = 12;

    @BindView(R.id.recycler_analyses)
    RecyclerView recyclerAnalyses;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.tvFurther)
    TextView tvFurther;

    /**
     * Created once per fragment, so it outlives view recreation and is reattached in
     * onActivityCreated.
     */
    private final AnalysesBasketAdapter adapter = new AnalysesBasketAdapter();
    /**
     * Kept so its Realm change listener can be detached when it is replaced and when the view is
     * destroyed.
     */
    private NurseOperationBasketRealm basket;

    /**
     * The service id is always stored, but the promo only when it is non-null. onFurtherClick
     * reads a missing promo as null and a missing service id as -1.
     */
    public static AnalysesBasketFragment newInstance(int serviceId, String promo) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_SERVICE_ID, serviceId);

        if (promo != null)
            bundle.putString(ARGUMENT_PROMO, promo);

        AnalysesBasketFragment fragment = new AnalysesBasketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        // The basket layout is inflated against the BottomFragment container, and the result of
        // addContentView becomes this fragment's root view.
        return addContentView(view, inflater.inflate(R.layout.fragment_analyses_basket, view, false));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerAnalyses.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerAnalyses.addItemDecoration(new TopBottomMarginDecorationItem
                (0, DimensionsConverter.convertDpToPixel(8, getContext())));

        // The peek height needs the content's measured height, which exists only after layout. The
        // listener removes itself on the first pass that finds a content view, so later layouts do
        // not reset the peek height.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        View view = getContentView();
                        if (view != null) {
                            if (getBottomSheetBehavior() != null) {
                                getBottomSheetBehavior().setPeekHeight(view.getMeasuredHeight());
                            }
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        ToolbarElevationFactory.create(
                view.findViewById(R.id.appbar), recyclerAnalyses, TOOLBAR_MAX_ELEVATION);

        collapse();

        // Pairs with the unregister in onDestroyView, so bus events reach this fragment only while
        // its view exists.
        OttoBus.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the bound views exist when updateView writes to them.
        recyclerAnalyses.setAdapter(adapter);
        loadData();
        updateView();
    }

    @Override
    public void onDestroyView() {
        if (basket != null) {
            // Without this, the Realm listener would keep calling updateView on views that are
            // gone.
            basket.removeAllChangeListeners();
        }
        OttoBus.getInstance().unregister(this);
        super.onDestroyView();
        // The event is posted after unregistering, so this fragment does not receive its own
        // event, while other subscribers can refresh from the basket.
        OttoBus.getInstance().post(new AnalysesBasketChangedEvent());
    }

    /**
     * While no basket is loaded, both updates are skipped and the layout's initial text and style
     * remain.
     */
    private void updateView() {
        if (basket != null) {
            updateTotalCost();
            updateFurtherButton();
        }
    }

    private void updateTotalCost() {
        tvTotalCost.setText(StringsUtils.roubleString(getTotalCost()));
    }

    /**
     * The active style is used when the basket holds at least one operation and the inactive style
     * when it is empty. This mirrors the emptiness check that gates onFurtherClick.
     */
    private void updateFurtherButton() {
        if (basket != null) {
            if (!basket.getOperations().isEmpty()) {
                tvFurther.setTextColor(ContextCompat.getColor(getContext(), R.color.dodger_blue));
                tvFurther.setBackgroundResource(R.drawable.light_blue_8dp_background);
            } else {
                tvFurther.setTextColor(ContextCompat.getColor(getContext(), R.color.white_dc));
                tvFurther.setBackgroundResource(R.drawable.white_inactive_8dp_background);
            }
        }
    }

    private int getTotalCost() {
        return basket != null ? basket.getTotalCost() : 0;
    }

    private void loadData() {
        loadBasket();
    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        hide();
    }

    @OnClick(R.id.tvFurther)
    public void onFurtherClick() {
        if (!isTransactionAllowed())
            return;

        // With an empty basket, the click does nothing beyond showing the inactive style. The
        // sheet hides only after the order screen has been launched.
        if (basket != null && !basket.getOperations().isEmpty()) {
            CreateOrderActivity.launchWithService(getActivity(),
                    DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE,
                    getArguments().getInt(ARGUMENT_SERVICE_ID, -1),
                    getArguments().getString(ARGUMENT_PROMO, null),
                    true);
            hide();
        }
    }

    private void setBasket(NurseOperationBasketRealm basket) {
        // Listeners on the previous basket are detached so repeated loads, for example after an
        // order finishes, do not stack callbacks.
        if (this.basket != null) {
            this.basket.removeAllChangeListeners();
        }
        this.basket = basket;
        this.basket.addChangeListener(new RealmObjectChangeListener<NurseOperationBasketRealm>() {
            @Override
            public void onChange(NurseOperationBasketRealm basket, ObjectChangeSet changeSet) {
                // Skips the update once the basket object has been deleted or its Realm closed,
                // when reading it would fail.
                if (basket.isValid()) {
                    updateView();
                }
            }
        });
        adapter.setBasket(basket);
    }

    private void loadBasket() {
        // Only the first stored basket is used. If none exists, one is created with an empty
        // operations list inside a transaction and then queried back.
        NurseOperationBasketRealm localBasket = getRealm().where(NurseOperationBasketRealm.class).findFirst();
        if (localBasket == null) {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    NurseOperationBasketRealm basket = new NurseOperationBasketRealm();
                    basket.setOperations(new RealmList<>());
                    // The managed object returned by copyToRealm is not kept. The query after the
                    // transaction reads it back instead.
                    realm.copyToRealm(basket);
                }
            });
            setBasket(getRealm().where(NurseOperationBasketRealm.class).findFirst());
        } else {
            setBasket(localBasket);
        }
    }

    @Subscribe
    public void onOrderCreationFinished(OrderCreationFinishedEvent event) {
        // The basket is reloaded first so the adapter and listener follow whatever basket is now
        // stored. The fragment is then removed at once, and allowing state loss keeps the commit
        // from throwing after the activity has saved its state.
        loadBasket();

        FragmentActivity activity = getActivity();

        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .remove(this)
                    .commitNowAllowingStateLoss();
        }
    }
}
