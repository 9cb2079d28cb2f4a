/*
 * Shows a searchable list of analyses, which are nurse operations whose iblockCode is "analysis",
 * read from Realm, and lets the user gather them into a Realm-stored basket before opening the
 * basket screen. onViewCreated shows the progress view, registers on the Otto bus and starts the
 * fetch service; a NurseOperationsUpdatedEvent then loads the basket and the analyses and shows
 * the list. onActivityCreated creates the adapter, wires its count and "more" callbacks, and
 * requests service details that are saved to Realm. The chosen count drives the counter badge and
 * the sliding "further" panel, and the revealed flags record which way the last started animation
 * goes. When the view is destroyed, the fragment leaves the bus and deletes the stored basket if
 * it is still valid.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.client.doctor.ClientDoctorServiceDetailedInfoResponse;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.nurse.NurseOperationsUpdatedEvent;
import ru.bralalia.bratano.otto.events.order.basket.AnalysesBasketChangedEvent;
import ru.bralalia.bratano.services.FetchNurseOperationsIntentService;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class AnalysesSelectionFragment extends AbsFragment {

    public static final String TAG = "AnalysesSelectionFragment";

    private static final String ARGUMENT_SERVICE_ID = "ARGUMENT_SERVICE_ID";
    private static final String ARGUMENT_PROMO = "ARGUMENT_PROMO";

    /**
     * The service id is always stored, but the promo only when non-null, so
     * getString(ARGUMENT_PROMO) in showBasket yields null when no promo was given.
     */
    public static AnalysesSelectionFragment newInstance(int serviceId, String promo) {
        final Bundle args = new Bundle();

        args.putInt(ARGUMENT_SERVICE_ID, serviceId);
        if (promo != null) {
            args.putString(ARGUMENT_PROMO, promo);
        }

        final AnalysesSelectionFragment fragment = new AnalysesSelectionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static AnalysesSelectionFragment newInstance(int serviceId) {
        return newInstance(serviceId, null);
    }

    @BindView(R.id.btn_back) View btnBack;
    @BindView(R.id.search_view) SearchView searchView;
    @BindView(R.id.tv_basket_counter) TextView tvBasketCounter;
    @BindView(R.id.recycler_analyses) RecyclerView recyclerAnalyses;
    @BindView(R.id.layout_further) View layoutFurther;
    @BindView(R.id.dpvProgress) View dpvProgress;

    /**
     * One animator is shared by the reveal and the hide of the further panel; each new run cancels
     * the previous one, so only one of them drives translationY at a time.
     */
    private Animator furtherRevealAnimator;
    /**
     * Set to true when a reveal starts and to false when a hide starts; setChosenItemsCount checks
     * it so that repeated non-zero or zero counts don't restart the animation.
     */
    private boolean revealed = false;
    /**
     * Plays the same role for the counter badge that revealed plays for the further panel.
     */
    private boolean basketRevealed = false;

    private TopBottomMarginDecorationItem topBottomDecorationItem;
    private AnalysesAdapter analysesAdapter;
    /**
     * The Realm-managed basket currently in use; it is null until loadBasket runs and can become
     * invalid once deleted, so every use checks isValid().
     */
    private NurseOperationBasketRealm basket;
    private AnimatorSet basketAnimator;

    /**
     * Holds the loadService subscription; it is disposed before a new request starts and again in
     * onDestroyView.
     */
    private Disposable disposableService;

    private final ServiceToRealmMapper serviceToRealmMapper = new ServiceToRealmMapper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analyses_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MasterAnalytics.instance.showScreen(getAnalytic().getScreen(),
                new AnalyticEvent().productNameId("research"));

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is skipped whenever isTransactionAllowed() returns false.
                if (!isTransactionAllowed()) {
                    return;
                }

                ActivityUtils.hideSoftwareKeyboard(getActivity());
                onBackPressed();
            }
        });

        recyclerAnalyses.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null item animator turns off RecyclerView's change animations, so rows redraw in
        // place.
        recyclerAnalyses.setItemAnimator(null);

        // The top margin stays at 64 dp; the bottom margin starts at 0, and setChosenItemsCount
        // switches it between 0 and 64 dp as the further panel shows or hides.
        topBottomDecorationItem = new TopBottomMarginDecorationItem(DimensionsConverter.convertDpToPixel(64.0f, getContext()), 0);
        recyclerAnalyses.addItemDecoration(topBottomDecorationItem);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MasterAnalytics.instance.analysesSelectionSearchClick("research");
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself; the list is
                // filtered on every text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });

        // The progress view stays up until onAnalysisUpdatedEvent calls showContent.
        showLoading();

        // Registration happens before the fetch starts, so a NurseOperationsUpdatedEvent sent
        // after the fetch can reach onAnalysisUpdatedEvent.
        OttoBus.getInstance().register(this);

        FetchNurseOperationsIntentService.start(getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Until this line the adapter is null, so filter, loadAnalyses and the basket event
        // handler do nothing; loadAnalyses then fills it with whatever analyses Realm already
        // holds.
        analysesAdapter = new AnalysesAdapter();
        loadAnalyses();

        analysesAdapter.setOnCountChangeListener(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item) {
                setChosenItemsCount(item);
            }
        });

        // Opens the about screen for the tapped analysis on top of the content; the back-stack
        // entry makes Back return here.
        analysesAdapter.setOnMoreClickListener(new OnItemClickListener<NurseOperationRealm>() {
            @Override
            public void onItemClick(NurseOperationRealm item) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(android.R.id.content, AnalysesAboutFragment.newInstance(item.getId()), "AnalysesAboutFragment")
                        .addToBackStack("AnalysesAboutFragment")
                        .commit();
            }
        });
        recyclerAnalyses.setAdapter(analysesAdapter);

        loadService();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the further animation here, so it does not keep running on a view that
        // is being destroyed.
        if (furtherRevealAnimator != null) {
            furtherRevealAnimator.cancel();
        }

        RxUtilsKt.disposeIfNotNull(disposableService);

        OttoBus.getInstance().unregister(this);
        // Besides dropping the listeners, the transaction deletes every NurseOperationBasketRealm,
        // so the selection does not outlive this screen and the next loadBasket creates a fresh
        // basket.
        if (basket != null && basket.isValid()) {
            basket.removeAllChangeListeners();
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(NurseOperationBasketRealm.class);
                }
            });
        }

        super.onDestroyView();
    }

    private void showLoading() {
        dpvProgress.setVisibility(View.VISIBLE);
        recyclerAnalyses.setVisibility(View.GONE);
    }

    private void showContent() {
        dpvProgress.setVisibility(View.GONE);
        recyclerAnalyses.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_further)
    public void onFurtherClick(View view) {
        showBasket();
    }

    @OnClick(R.id.tv_basket_counter)
    public void onBasketCounterClick(View view) {
        showBasket();
    }

    /**
     * Used by both the further button and the counter badge, and by loadBasket when a prefilled
     * basket is found; the basket screen gets the same service id and promo this fragment was
     * created with.
     */
    private void showBasket() {
        if (!isTransactionAllowed()) {
            return;
        }

        ActivityUtils.hideSoftwareKeyboard(getActivity());

        MasterAnalytics.instance.analysesSelectionFurtherClick("research");
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, AnalysesBasketFragment.newInstance(getArguments().getInt(ARGUMENT_SERVICE_ID), getArguments().getString(ARGUMENT_PROMO)),
                        "Analyses_Basket_Fragment_TAG")
                .addToBackStack("Analyses_Basket_Fragment_TAG")
                .commit();
    }

    /**
     * Example: counts 0→2 start the reveal once, 2→3 only update the text and the margin, and 3→0
     * start the hide and reset the bottom margin to 0.
     */
    private void setChosenItemsCount(int count) {
        setBasketCounter(count);

        if (count > 0) {
            if (!revealed) {
                startFurtherRevealAnimation();
            }
        } else {
            if (revealed) {
                startFurtherHideAnimation();
            }
        }

        topBottomDecorationItem.setBottom(count > 0
                ? DimensionsConverter.convertDpToPixel(64.0f, getContext())
                : 0);
    }

    private void setBasketCounter(int count) {
        tvBasketCounter.setText(String.valueOf(count));

        // The badge grows from scale 0 with an overshoot on its first non-zero count and shrinks
        // on zero; counts in between only change the text.
        if (count > 0) {
            if (!basketRevealed) {
                if (basketAnimator != null) {
                    basketAnimator.cancel();
                }

                // The badge is made visible before it scales up from 0, because the shrink
                // animation leaves it GONE.
                tvBasketCounter.setVisibility(View.VISIBLE);

                basketAnimator = new AnimatorSet();
                basketAnimator.play(ObjectAnimator.ofFloat(tvBasketCounter, View.SCALE_X, new float[]{0, 1.0f}))
                        .with(ObjectAnimator.ofFloat(tvBasketCounter, View.SCALE_Y, new float[]{0, 1.0f}));
                basketAnimator
                        .setDuration(250)
                        .setInterpolator(new OvershootInterpolator(2));
                basketAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The flag flips when the animation starts, not when it ends, so a call
                        // made during the animation already sees the new state.
                        basketRevealed = true;
                    }
                });
                basketAnimator.start();
            }
        } else {
            if (basketRevealed) {
                if (basketAnimator != null) {
                    basketAnimator.cancel();
                }

                basketAnimator = new AnimatorSet();
                // The shrink starts from the current scale, so a grow that is cut short mid-way
                // does not jump back to full size.
                basketAnimator.play(ObjectAnimator.ofFloat(tvBasketCounter, View.SCALE_X, new float[]{tvBasketCounter.getScaleX(), 0.0f}))
                        .with(ObjectAnimator.ofFloat(tvBasketCounter, View.SCALE_Y, new float[]{tvBasketCounter.getScaleY(), 0.0f}));
                basketAnimator
                        .setDuration(50)
                        .setInterpolator(new DecelerateInterpolator());
                basketAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        basketRevealed = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The null check covers the animation ending after the views have been
                        // unbound.
                        if (tvBasketCounter != null) {
                            tvBasketCounter.setVisibility(View.GONE);
                        }
                    }
                });
                basketAnimator.start();
            }
        }
    }

    private void startFurtherRevealAnimation() {
        if (furtherRevealAnimator != null) {
            furtherRevealAnimator.cancel();
        }

        // The panel slides from its current offset to 0, so a reveal that interrupts a hide
        // continues from where the hide stopped.
        furtherRevealAnimator = ObjectAnimator.ofFloat(layoutFurther, View.TRANSLATION_Y,
                new float[]{layoutFurther.getTranslationY(), 0});
        furtherRevealAnimator
                .setDuration(250)
                .setInterpolator(new DecelerateInterpolator());
        furtherRevealAnimator.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                layoutFurther.setVisibility(View.VISIBLE);
                revealed = true;
            }
        });
        furtherRevealAnimator.start();
    }

    private void startFurtherHideAnimation() {
        if (furtherRevealAnimator != null) {
            furtherRevealAnimator.cancel();
        }

        // The panel slides down by its own height, which moves it fully below its resting place.
        furtherRevealAnimator = ObjectAnimator.ofFloat(layoutFurther, View.TRANSLATION_Y,
                new float[]{layoutFurther.getTranslationY(), layoutFurther.getHeight()});
        furtherRevealAnimator
                .setDuration(250)
                .setInterpolator(new DecelerateInterpolator());
        furtherRevealAnimator.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                revealed = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                revealed = false;
                // The panel is hidden only when isTransactionAllowed() returns true; otherwise it
                // stays at its slid-down offset.
                if (isTransactionAllowed()) {
                    layoutFurther.setVisibility(View.GONE);
                }
            }
        });
        furtherRevealAnimator.start();
    }

    /**
     * The caller must pass a non-null basket, because getOperations() is called on it without a
     * check; the old basket's listeners are removed before the reference is replaced.
     */
    private void setBasket(NurseOperationBasketRealm basket) {
        if (this.basket != null && this.basket.isValid()) {
            this.basket.removeAllChangeListeners();
        }
        this.basket = basket;
        setChosenItemsCount(this.basket.getOperations().size());

        if (analysesAdapter != null) {
            analysesAdapter.setBasket(basket);
        }
    }

    /**
     * Analyses are re-read from Realm on each keystroke, and a snapshot is iterated; matching is a
     * case-insensitive substring test against the trimmed query, so an empty query keeps every
     * analysis. Example: "  Blood" matches "Complete blood count".
     */
    private void filter(String query) {
        if ((analysesAdapter != null)) {
            final List<NurseOperationRealm> filtered = new ArrayList<>();
            for (NurseOperationRealm nurseOperation : getRealm().where(NurseOperationRealm.class)
                    .equalTo("iblockCode", "analysis")
                    .findAll()
                    .createSnapshot()) {
                if (nurseOperation.getTitle().toLowerCase().contains(query.trim().toLowerCase())) {
                    filtered.add(nurseOperation);
                }
            }
            analysesAdapter.setData(filtered);
        }
    }

    /**
     * Fetches the detailed info for the service id passed in, maps it and saves it to Realm; the
     * result is not shown in this fragment.
     */
    private void loadService() {
        final int serviceId = getArguments().getInt(ARGUMENT_SERVICE_ID);

        RxUtilsKt.disposeIfNotNull(disposableService);
        // retry(3) resubscribes up to three more times after a failure; after that the error
        // consumer receives the error and ignores it.
        disposableService = APIService.getInstance()
                .getDocApi()
                .clientDoctorServiceDetailedInfo(serviceId, "research")
                .compose(RxUtils.<BasicDataResponse<ClientDoctorServiceDetailedInfoResponse>>applyIOSingleScheduler())
                .retry(3)
                .subscribe(new Consumer<BasicDataResponse<ClientDoctorServiceDetailedInfoResponse>>() {
                    @Override
                    public void accept(final BasicDataResponse<ClientDoctorServiceDetailedInfoResponse> response) throws Exception {
                        final ClientDoctorServiceDetailedInfoResponse data = response.getData();
                        // Nothing is written unless both the data and the service inside it are
                        // present.
                        if (data != null) {
                            final ServiceJson service = data.getService();
                            if (service != null) {
                                final ClinicReceptionServiceRealm serviceRealm = serviceToRealmMapper.map(service);
                                getRealm().executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(serviceRealm);
                                    }
                                });
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }

    /**
     * There are three cases: with no basket, an empty one is created and set; with prefilled
     * operations, they are resolved into real operations and the basket screen opens; otherwise
     * the stored basket is simply set.
     */
    private void loadBasket() {
        final NurseOperationBasketRealm basket = getRealm().where(NurseOperationBasketRealm.class)
                .findFirst();
        if (basket == null) {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final NurseOperationBasketRealm basket = new NurseOperationBasketRealm();
                    basket.setOperations(new RealmList<NurseOperationRealm>());
                    // setBasket runs inside the transaction and receives the managed copy returned
                    // by copyToRealm.
                    setBasket(realm.copyToRealm(basket));
                }
            });
        } else {
            if (basket.getPrefiledNurseOperations() != null) {
                // Prefilled ids are matched against detached copies of all analyses, and ids with
                // no matching analysis are dropped. Example: prefilled ids 5 and 9, with only 5
                // among the analyses, give operations [5].
                final List<NurseOperationRealm> analysis = getRealm().copyFromRealm(getRealm()
                        .where(NurseOperationRealm.class)
                        .equalTo("iblockCode", "analysis")
                        .findAll());
                final RealmList<NurseOperationRealm> operations = new RealmList<>();
                for (PrefiledNurseOperationRealm potentialOperation: basket.getPrefiledNurseOperations()) {
                    final NurseOperationRealm operation = findNurseOperationById(analysis, potentialOperation.getId());
                    if (operation != null) {
                        operations.add(operation);
                    }
                }

                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // All PrefiledNurseOperationRealm rows are deleted, and the basket's
                        // operations are replaced by the resolved list rather than added to the
                        // old one.
                        realm.delete(PrefiledNurseOperationRealm.class);
                        basket.setOperations(new RealmList<NurseOperationRealm>());
                        basket.getOperations().addAll(operations);

                    }
                });

                // The basket screen opens at once for a prefilled basket, before setBasket updates
                // this screen.
                showBasket();
            }
            setBasket(basket);
        }
    }

    private void loadAnalyses() {
        if (analysesAdapter != null) {
            // The adapter receives detached copies, while filter passes it managed objects from a
            // snapshot.
            analysesAdapter.setData(getRealm().copyFromRealm(getRealm().where(NurseOperationRealm.class)
                    .equalTo("iblockCode", "analysis")
                    .findAll()));
        }
    }

    /**
     * This is a linear search by id that returns the first match, or null when no operation has
     * that id.
     */
    private NurseOperationRealm findNurseOperationById(List<NurseOperationRealm> operations, int id) {
        for (NurseOperationRealm operation: operations) {
            if (id == operation.getId()) {
                return operation;
            }
        }
        return null;
    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.ANALYSES_SELECTION);
    }

    /**
     * With a valid basket, the count and the list are refreshed; otherwise the basket is reloaded
     * from Realm. Nothing happens before the adapter exists.
     */
    @Subscribe
    public void onAnalysisBasketChangedEvent(AnalysesBasketChangedEvent event) {
        if ((analysesAdapter != null)) {
            if ((basket != null) && basket.isValid()) {
                setChosenItemsCount(basket.getOperations().size());
                analysesAdapter.notifyDataSetChanged();
            } else {
                loadBasket();
            }
        }
    }

    /**
     * The basket is loaded before the analyses so that the adapter, if present, already holds the
     * basket when the new data arrives; after that the progress view gives way to the list.
     */
    @Subscribe
    public void onAnalysisUpdatedEvent(NurseOperationsUpdatedEvent event) {
        loadBasket();
        loadAnalyses();
        showContent();
    }
}
