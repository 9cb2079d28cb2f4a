/*
 * A checkout bottom sheet that fetches preparation memos for the order's service type, stores them
 * in Realm, then asks an order helper to create the order and shows either success or an error
 * with a retry. onActivityCreated reads the order from the arguments, builds a DefaultOrderHelper
 * and calls loadData. loadData waits 500 ms, fetches the memos, saves them and only then calls
 * createOrder. The helper reports back through orderCreateListener, which forwards each event to
 * the hosting activity (when it implements the listener) and switches the UI with showOk or
 * showError. While isLoading is set, shadow taps and drags cannot dismiss the sheet. Reaching the
 * hidden state either opens the brochure sheet or tells the activity that creation finished.
 */
package ru.bralalia.bratano.ui.fragments.order;

import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.order.memo.OrderMemoJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.url.ApiUrlProvider;
import ru.bralalia.bratano.api.url.ApiUrlProviderFactory;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.cache.realm.mapper.order.memo.OrderMemoJsonToRealmMapper;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm;
import ru.bralalia.bratano.data.CallOrder;
import ru.bralalia.bratano.data.OrderError;
import ru.bralalia.bratano.order.IOrderHelper;
import ru.bralalia.bratano.order.data.OrderInfo;
import ru.bralalia.bratano.order.impl.DefaultOrderHelper;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback;
import ru.bralalia.bratano.ui.fragments.order.brochure.OrderBrochureBottomFragment;
import ru.bralalia.bratano.ui.fragments.order.brochure.OrderBrochureFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.utils.RxUtils;

public class OrderFinishFragment extends BottomFragment {

    public static final String TAG = "OrderFinishFragment_TAG";
    private static final String ARGUMENT_ORDER = "ARGUMENT_ORDER";
    /**
     * Passed with nsvContent and the app bar to ToolbarElevationFactory in onViewCreated.
     */
    private static final int TOOLBAR_MAX_ELEVATION = 12;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvAdvice)
    TextView tvAdvice;

    @BindView(R.id.tvHowToPrepare)
    TextView tvHowToPrepare;

    @BindView(R.id.tvOk)
    TextView tvOk;

    @BindView(R.id.vProgress)
    View vProgress;

    @BindView(R.id.flBrochureContainer)
    FrameLayout flBrochureContainer;

    @BindView(R.id.flFloatingOk)
    FrameLayout flFloatingOk;

    @BindView(R.id.flContent)
    View flContent;

    /**
     * Read from the arguments and then replaced by the order the helper returns in onOrderCreated.
     */
    private CallOrder order;

    private IOrderHelper orderHelper;
    /**
     * Set by openBrochure and read when the sheet reaches the hidden state, to open the brochure
     * sheet after this one closes.
     */
    private boolean showBrochureOnFinish = false;
    /**
     * Set only in onOrderCreated; without it, hiding the sheet does not send
     * onOrderCreationFinished to the activity.
     */
    private boolean isOrderCreated = false;
    /**
     * Starts true so the sheet cannot be dismissed before the first load ends.
     */
    private boolean isLoading = true;

    private OrderMemoJsonToRealmMapper memoMapper = new OrderMemoJsonToRealmMapper();

    private Disposable disposableMemo;

    /**
     * Sent negated to analytics on close: true when the sheet was closed without pressing an OK
     * button.
     */
    private boolean isOkClicked = false;

    /**
     * Set only when the activity implements the listener interface; every use checks it for null.
     */
    private IOrderHelper.OrderHelperActionListener activityOrderCreateListener = null;

    /**
     * The order travels as a Parcelable argument and is read back in onActivityCreated, so the
     * fragment must be built here or getArguments() would be null there.
     */
    public static OrderFinishFragment newInstance(CallOrder order) {

        Bundle args = new Bundle();

        args.putParcelable(ARGUMENT_ORDER, order);

        OrderFinishFragment fragment = new OrderFinishFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.CHECKOUT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The base class builds the outer view, and the result of addContentView becomes this
        // fragment's view.
        View content = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_finish, container, false);

        return addContentView(content, view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarElevationFactory.create(view.findViewById(R.id.appbar), nsvContent, TOOLBAR_MAX_ELEVATION);

        // Each layout pass resets the peek height to the content's measured height; the listener
        // is removed again in onDestroyView.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The sheet starts collapsed; the layout listener then sets how far it peeks.
        collapse();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() instanceof IOrderHelper.OrderHelperActionListener) {
            activityOrderCreateListener = (IOrderHelper.OrderHelperActionListener) getActivity();
        }

        order = getArguments().getParcelable(ARGUMENT_ORDER);

        ApiUrlProvider apiUrlProvider = ApiUrlProviderFactory.create(this);
        // The listener is set before loadData so createOrder results reach orderCreateListener.
        orderHelper = new DefaultOrderHelper(apiUrlProvider.getUrl(), apiUrlProvider.getOldCheckoutPort());
        orderHelper.setOrderHelperActionListener(orderCreateListener);

        loadData(order.getServiceType());
    }

    /**
     * Disposes any pending memo request so its callbacks cannot touch destroyed views, stops the
     * helper, and unhooks both listeners. The activity gets onCreateOrderFailed here every time
     * the view is destroyed, whatever the outcome was, and its reference is then dropped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (disposableMemo != null && !disposableMemo.isDisposed()) {
            disposableMemo.dispose();
        }

        View contentView = getContentView();

        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        orderHelper.stop();
        orderHelper.setOrderHelperActionListener(null);

        if (activityOrderCreateListener != null) {
            activityOrderCreateListener.onCreateOrderFailed();
        }

        activityOrderCreateListener = null;
    }

    /**
     * The close icon is hidden while loading, so this runs only once a result is shown.
     */
    @OnClick(R.id.ivClose)
    public void onCloseClick() {
        orderHelper.stop();
        hide();
    }

    /**
     * Taps outside the sheet are ignored until loading ends.
     */
    @Override
    protected void onShadowClicked() {
        if (!isLoading) {
            super.onShadowClicked();
        }
    }

    /**
     * Runs on first show and again on each retry. Each memo from the response is mapped and keeps
     * the watched flag of any stored memo of the same type. For example, if types A and B arrive
     * and only A is stored as watched, A is saved as watched and B as not. Null data gives an
     * empty list, which is still saved, and the order is still created.
     */
    private void loadData(final String serviceType) {

        showLoading();

        // Cancels an earlier request so a retry does not run two chains at once.
        if (disposableMemo != null && !disposableMemo.isDisposed()) {
            disposableMemo.dispose();
        }

        disposableMemo = Single.timer(500, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, SingleSource<RealmList<OrderMemoRealm>>>() {
                    @Override
                    public SingleSource<RealmList<OrderMemoRealm>> apply(Long aLong) throws Exception {
                        return APIService.getInstance()
                                .getDocApi()
                                .getOrderGetMemo(serviceType)
                                .compose(RxUtils.<BasicDataResponse<List<OrderMemoJson>>>applyIOSingleScheduler())
                                .map(new Function<BasicDataResponse<List<OrderMemoJson>>, RealmList<OrderMemoRealm>>() {
                                    @Override
                                    public RealmList<OrderMemoRealm> apply(BasicDataResponse<List<OrderMemoJson>> listBasicDataResponse) throws Exception {
                                        RealmList<OrderMemoRealm> memoRealmRealmList = new RealmList<>();
                                        if (listBasicDataResponse.getData() != null) {
                                            for (OrderMemoJson orderMemoJson : listBasicDataResponse.getData()) {
                                                OrderMemoRealm tempOrderMemo = memoMapper.map(orderMemoJson);
                                                // Without copying this flag, copyToRealmOrUpdate
                                                // would reset memos the user has already seen, and
                                                // their brochure would open automatically again.
                                                OrderMemoRealm dbOrdermemo = getRealm().where(OrderMemoRealm.class)
                                                        .equalTo("type", tempOrderMemo.getType()).findFirst();
                                                tempOrderMemo.setUserWatched(dbOrdermemo != null && dbOrdermemo.isUserWatched());
                                                memoRealmRealmList.add(tempOrderMemo);
                                            }
                                        }
                                        return memoRealmRealmList;
                                    }
                                });
                    }
                }).subscribe(new Consumer<RealmList<OrderMemoRealm>>() {
                    @Override
                    public void accept(final RealmList<OrderMemoRealm> memos) throws Exception {
                        // The order is created only after the memos are saved. A failed memo
                        // request means no order is attempted and the error branch runs instead.
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(memos);
                            }
                        });

                        orderHelper.createOrder(order);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isTransactionAllowed())
                            return;

                        if (activityOrderCreateListener != null) {
                            activityOrderCreateListener.onCreateOrderFailed();
                        }

                        // HTTP failures show the message APIUtils extracts from the response body;
                        // anything else shows the generic text.
                        if (throwable instanceof HttpException) {
                            showError(APIUtils.responseError(getContext(), ((HttpException) throwable).response()).getMessage());
                        } else {
                            showError(getString(R.string.something_went_wrong));
                        }
                    }
                });
    }

    @OnClick(R.id.tvFloatingOk)
    public void onFloatingOkClick(View v) {
        okClick();
    }

    /**
     * Only records the press for analytics and hides; onStateChanged handles what happens next.
     */
    private void okClick() {
        isOkClicked = true;
        hide();
    }

    /**
     * A retry repeats the whole flow, including the memo fetch, for the order's service type.
     */
    private void callDoctorClick() {
        loadData(order.getServiceType());
    }

    @OnClick(R.id.tvHowToPrepare)
    public void onHowToPrepareClick(View v) {
        openBrochure();
    }

    /**
     * Hides the close icon and the content, shows the progress view and sets the root view
     * clickable for as long as loading lasts.
     */
    private void showLoading() {
        isLoading = true;

        ivClose.setVisibility(View.GONE);
        getView().setClickable(true);
        tvTitle.setText(R.string.booking_your_appointment);
        vProgress.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
    }

    private void showContent() {
        isLoading = false;

        ivClose.setVisibility(View.VISIBLE);
        getView().setClickable(false);
        vProgress.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the memo stored for the order's service type. If it has not been watched yet, it is
     * marked watched first and the brochure opens inline, so later orders of that type show only
     * the link. A memo already watched shows the how-to-prepare link. No memo, or one with an
     * empty type, hides the link.
     */
    private void showOk(String description) {

        if (!isTransactionAllowed())
            return;

        showContent();

        final OrderMemoRealm orderMemoRealm = getRealm().where(OrderMemoRealm.class)
                .equalTo("type", order.getServiceType()).findFirst();

        if (orderMemoRealm != null && !TextUtils.isEmpty(orderMemoRealm.getType())) {
            if (!orderMemoRealm.isUserWatched()) {
                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        orderMemoRealm.setUserWatched(true);
                    }
                });
                showBrochure();
            } else {
                tvHowToPrepare.setVisibility(View.VISIBLE);
            }
        } else {
            tvHowToPrepare.setVisibility(View.GONE);
        }
        tvTitle.setText(R.string.your_appointment_has_been_booked);
        ivIcon.setImageResource(R.drawable.ic_big_ok);
        tvAdvice.setText(description);
        tvOk.setText(R.string.good);
        tvOk.setTextColor(ContextCompat.getColor(getContext(), R.color.dodger_blue));
        tvOk.setBackgroundResource(R.drawable.light_blue_8dp_background);
        // Replaces any listener left from showError, so the same button closes the sheet instead
        // of retrying.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okClick();
            }
        });
    }

    /**
     * Also reached from the memo request's error branch, before any order exists; order is
     * null-checked before analytics.
     */
    private void showError(String description) {
        if (!isTransactionAllowed())
            return;

        showContent();
        if (order != null) {
            MasterAnalytics.instance.checkoutDisclaimerError(order.getSpecialistId(),
                    order.getServiceType(), 929288);
        }
        tvTitle.setText(R.string.failed);
        ivIcon.setImageResource(R.drawable.ic_big_error);
        tvAdvice.setText(description);
        tvHowToPrepare.setVisibility(View.GONE);
        tvOk.setText(R.string.order_a_doctor);
        tvOk.setTextColor(ContextCompat.getColor(getContext(), R.color.light_red));
        tvOk.setBackgroundResource(R.drawable.chablis_8dp_background);
        // The OK button becomes a retry that restarts loadData.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDoctorClick();
            }
        });
    }

    /**
     * The brochure is opened by onStateChanged once the sheet is hidden, not here.
     */
    private void openBrochure() {
        showBrochureOnFinish = true;

        hide();
    }

    /**
     * Adds 24 dp of top padding, hides both buttons, slides in the floating OK button, and puts
     * the brochure fragment into the container.
     */
    private void showBrochure() {
        flBrochureContainer.setPadding(0, DimensionsConverter.convertDpToPixel(24, getContext()), 0, 0);
        tvHowToPrepare.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        startFurtherRevealAnimation();

        OrderBrochureFragment.newInstance(order.getServiceType()).replace(R.id.flBrochureContainer, getChildFragmentManager());
    }

    /**
     * The floating button starts offset by the display height minus its current y and settles back
     * to 0 over 750 ms with a slight overshoot. For example, a display 1920 px high and y 1700
     * give a start offset of 220 px.
     */
    private void startFurtherRevealAnimation() {
        flFloatingOk.setVisibility(View.VISIBLE);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        int height = point.y;
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(flFloatingOk, View.TRANSLATION_Y,
                new float[]{height - flFloatingOk.getY(), 0});
        translationAnim.setDuration(750).setInterpolator(new OvershootInterpolator(0.5f));

        translationAnim.start();
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View contentView = getContentView();
            if (contentView != null) {
                getBottomSheetBehavior().setPeekHeight(contentView.getMeasuredHeight());
            }
        }
    };

    /**
     * On hide, the brochure flag takes priority. Otherwise the activity is told that creation
     * finished only when an order was created. Other states go to the default callback unless they
     * are drags.
     */
    @Override
    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new DefaultBottomSheetCallback(this, shadowView) {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (showBrochureOnFinish) {
                        // The activity's manager is used so the brochure sheet is added to the
                        // activity, not to this fragment's children.
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        super.onStateChanged(bottomSheet, newState);

                        OrderBrochureBottomFragment.newInstance(order.getServiceType())
                                .addTo(android.R.id.content, fragmentManager, "OrderBrochureBottomFragment_TAG",
                                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);

                    } else {
                        // The analytics target is the calendar screen for future bookings and the
                        // thank-you screen otherwise.
                        if (isOrderCreated && activityOrderCreateListener != null) {

                            if (order != null) {
                                if (checkIfCalendarScreenShowNeeded()) {
                                    MasterAnalytics.instance.checkoutDisclaimerGo(Analytic.Screen.CALENDAR,
                                            order.getSpecialistId(), order.getAnalyticServiceType(),
                                            929288, !isOkClicked);
                                } else {
                                    MasterAnalytics.instance.checkoutDisclaimerGo(Analytic.Screen.THANK_YOU,
                                            order.getSpecialistId(), order.getAnalyticServiceType(),
                                            929288, !isOkClicked);
                                }
                            }

                            activityOrderCreateListener.onOrderCreationFinished();
                        }
                        super.onStateChanged(bottomSheet, newState);
                    }
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // While loading, a drag snaps the sheet back to expanded
                    getBottomSheetBehavior().setState(isLoading ? BottomSheetBehavior.STATE_EXPANDED : newState);
                } else {
                    super.onStateChanged(bottomSheet, newState);
                }
            }
        };
    }

    private boolean checkIfCalendarScreenShowNeeded() {
        return order.isBookInFuture();
    }

    /**
     * Each helper event goes to the activity first and then updates this sheet's UI. The last
     * three callbacks are ignored here.
     */
    private IOrderHelper.OrderHelperActionListener orderCreateListener = new IOrderHelper.OrderHelperActionListener() {
        @Override
        public void onCreateOrderErrorReceived(OrderError error) {
            if (activityOrderCreateListener != null) {
                activityOrderCreateListener.onCreateOrderErrorReceived(error);
            }
            showError(error.getDescription());
        }

        @Override
        public void onCreateOrderFailed() {
            if (activityOrderCreateListener != null) {
                activityOrderCreateListener.onCreateOrderFailed();
            }
            showError(getString(R.string.something_went_wrong));
        }

        @Override
        public void onOrderCreated(CallOrder order) {
            if (activityOrderCreateListener != null) {
                activityOrderCreateListener.onOrderCreated(order);
            }
            // The helper's order replaces the argument one before showOk reads its service type,
            // and later analytics use it too.
            OrderFinishFragment.this.order = order;
            isOrderCreated = true;
            showOk(order.getArriveMessage());
        }

        @Override
        public void onOrderCreationFinished() {

        }

        @Override
        public void onOrderInfoErrorsReceived(List<OrderError> errors) {

        }

        @Override
        public void onOrderInfoReceived(OrderInfo orderInfo) {

        }
    };
}
