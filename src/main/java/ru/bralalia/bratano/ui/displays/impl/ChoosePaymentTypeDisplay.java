/*
 * Presents payment choices as a bottom sheet over a dimming shadow: bank card pay systems, enabled
 * and disabled insurance pay systems, and an optional cash row. show attaches the layout and plays
 * the shadow animation, and the end of that animation collapses the sheet into view. hide scrolls
 * to the top and hides the sheet, and the sheet callback then detaches everything from the
 * container. Unlike the base class, neither path notifies the visibility listener. Callers fill
 * the lists through the getters, set the cash system, and then call notifyDataSetChanged.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.ui.adapters.InsurancePaymentSystemsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.PaySystemBankCardsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.ui.displays.listeners.ChoosePaymentsTypeDisplayListener;

public class ChoosePaymentTypeDisplay extends ADisplay
        implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    @BindView(R.id.display_choose_payments_nestedscrollview) NestedScrollView contentContainer;
    @BindView(R.id.recycler_view_enabled_insurance_payment_type) RecyclerView enabledInsurancePaymentTypeRecyclerView;
    @BindView(R.id.recycler_view_disabled_insurance_payment_type) RecyclerView disabledInsurancePaymentTypeRecyclerView;
    @BindView(R.id.choose_payment_type_display_recycler_view_bank_cards) RecyclerView bankCardsRecyclerView;
    /**
     * The cash row is shown only while cashPaySystem is set, and its visibility is applied in
     * notifyDataSetChanged.
     */
    @BindView(R.id.cash_container) View chashContainer;
    private ChoosePaymentsTypeDisplayListener choosePaymentsTypeDisplayListener;
    /**
     * The enabled and disabled lists use separate instances of one adapter class and share one
     * action listener.
     */
    private InsurancePaymentSystemsRecyclerViewAdapter enabledInsurancePaymentSystemsRecyclerViewAdapter = new InsurancePaymentSystemsRecyclerViewAdapter();
    private InsurancePaymentSystemsRecyclerViewAdapter disabledInsurancePaymentSystemsRecyclerViewAdapter = new InsurancePaymentSystemsRecyclerViewAdapter();
    private PaySystemBankCardsRecyclerViewAdapter paySystemBankCardsRecyclerViewAdapter = new PaySystemBankCardsRecyclerViewAdapter();
    /**
     * Its alpha follows the sheet position in onSlide.
     */
    private View shadowView;
    private BottomSheetBehavior bottomSheetBehavior;
    private Animation showShadowAnimation;
    /**
     * Null means no cash option. It still counts in hasPaySystems and is passed as is on a cash
     * click.
     */
    private PaySystem cashPaySystem;

    /**
     * Every selection is forwarded, disabled or not. Only a system whose css is not disabled
     * closes the sheet, 150 ms later, through a Handler on the calling thread's looper.
     */
    private InsurancePaymentSystemsRecyclerViewAdapter.ActionListener insurancePaymentSystemsActionListener = new InsurancePaymentSystemsRecyclerViewAdapter.ActionListener() {
        @Override
        public void onInsurancePaySystemSelected(PaySystem paySystem) {
            if (choosePaymentsTypeDisplayListener != null) {
                choosePaymentsTypeDisplayListener.onPaySystemSelected(paySystem);
            }
            if (!paySystem.getCss().isDisabled()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, 150);
            }
        }
    };
    /**
     * Bank card rows follow the same rule: always forward, and close after 150 ms only when the
     * system is not disabled.
     */
    private PaySystemBankCardsRecyclerViewAdapter.ActionListener bankCardsPaySystemsActionListener = new PaySystemBankCardsRecyclerViewAdapter.ActionListener() {
        @Override
        public void onPaySystemBankCardSelected(PaySystem paySystem) {
            if (choosePaymentsTypeDisplayListener != null) {
                choosePaymentsTypeDisplayListener.onPaySystemSelected(paySystem);
            }
            if (!paySystem.getCss().isDisabled()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, 150);
            }
        }
    };

    public ChoosePaymentTypeDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_choose_payments_type, container);
        // Must run before any @BindView field is touched below, since it fills those fields from
        // rootView.
        ButterKnife.bind(this, rootView);
        enabledInsurancePaymentSystemsRecyclerViewAdapter.setActionListener(insurancePaymentSystemsActionListener);
        disabledInsurancePaymentSystemsRecyclerViewAdapter.setActionListener(insurancePaymentSystemsActionListener);
        paySystemBankCardsRecyclerViewAdapter.setActionListener(bankCardsPaySystemsActionListener);

        enabledInsurancePaymentTypeRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        enabledInsurancePaymentTypeRecyclerView.setAdapter(enabledInsurancePaymentSystemsRecyclerViewAdapter);
        // Nested scrolling is off for each list so the enclosing NestedScrollView scrolls all
        // three lists as one sheet.
        enabledInsurancePaymentTypeRecyclerView.setNestedScrollingEnabled(false);
        disabledInsurancePaymentTypeRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        disabledInsurancePaymentTypeRecyclerView.setAdapter(disabledInsurancePaymentSystemsRecyclerViewAdapter);
        disabledInsurancePaymentTypeRecyclerView.setNestedScrollingEnabled(false);
        bankCardsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        bankCardsRecyclerView.setAdapter(paySystemBankCardsRecyclerViewAdapter);
        bankCardsRecyclerView.setNestedScrollingEnabled(false);

        shadowView = rootView.findViewById(R.id.display_choose_payments_view_shadow);
        // BottomSheetBehavior.from throws unless contentContainer is a CoordinatorLayout child
        // with a bottom sheet behavior. The sheet starts hidden until the shadow animation ends.
        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int state) {
                switch (state) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // The teardown that hide starts finishes here: it removes every child of
                        // the container, not only rootView, and sets the root view gone so
                        // isVisible turns false and show can re-add it.
                        container.removeAllViews();
                        rootView.setVisibility(View.GONE);
                        container.setVisibility(View.GONE);
                        break;
                    // Expanded and collapsed need no handling.
                    case BottomSheetBehavior.STATE_EXPANDED:

                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:

                        break;
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {
                // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                // expanded, so alpha goes from 0 through 0.5 to 1; for example, -0.5 gives 0.25.
                // Negative results are clamped to 0.
                float alpha = 0.5f + (slideOffset * 0.5f);
                if (alpha < 0f) {
                    shadowView.setAlpha(0f);
                } else {
                    shadowView.setAlpha(alpha);
                }
            }
        });

        // Both rows route to onClick, which tells them apart by view id.
        rootView.findViewById(R.id.choose_payment_type_display_txt_cash).setOnClickListener(this);
        rootView.findViewById(R.id.fragment_profile_payments_view_group_add_card).setOnClickListener(this);

        showShadowAnimation = AnimationUtils.loadAnimation(context, R.anim.show_display_shadow);
        showShadowAnimation.setAnimationListener(this);
        // Touches that reach the container and are not consumed by its children go to onTouch.
        container.setOnTouchListener(this);
    }


    public void setChoosePaymentsTypeDisplayListener(ChoosePaymentsTypeDisplayListener choosePaymentsTypeDisplayListener) {
        this.choosePaymentsTypeDisplayListener = choosePaymentsTypeDisplayListener;
    }

    public List<PaySystem> getPaySystemsWithBankCards() {
        return paySystemBankCardsRecyclerViewAdapter.getPaySystems();
    }

    public List<PaySystem> getEnabledPaySystems() {
        return enabledInsurancePaymentSystemsRecyclerViewAdapter.getPaySystems();
    }

    public List<PaySystem> getDisabledPaySystems() {
        return disabledInsurancePaymentSystemsRecyclerViewAdapter.getPaySystems();
    }

    public void setCashPaySystem(PaySystem paySystem) {
        cashPaySystem = paySystem;
    }

    /**
     * True when any of the three lists is non-empty or a cash system is set.
     */
    public boolean hasPaySystems() {
        return !paySystemBankCardsRecyclerViewAdapter.getPaySystems().isEmpty() ||
                !enabledInsurancePaymentSystemsRecyclerViewAdapter.getPaySystems().isEmpty() ||
                !disabledInsurancePaymentSystemsRecyclerViewAdapter.getPaySystems().isEmpty() ||
                cashPaySystem != null;
    }

    /**
     * Call after changing any list or the cash system; this is the only place the cash row's
     * visibility is updated.
     */
    public void notifyDataSetChanged() {
        paySystemBankCardsRecyclerViewAdapter.notifyDataSetChanged();
        enabledInsurancePaymentSystemsRecyclerViewAdapter.notifyDataSetChanged();
        disabledInsurancePaymentSystemsRecyclerViewAdapter.notifyDataSetChanged();
        chashContainer.setVisibility(cashPaySystem != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        // The container is made visible again because the hidden-state callback set it gone. The
        // animation is reset so it replays from the start on each show.
        if (!isVisible()) {
            container.addView(rootView);
            container.setVisibility(View.VISIBLE);
            rootView.setVisibility(View.VISIBLE);
            showShadowAnimation.reset();
            rootView.startAnimation(showShadowAnimation);
        }
    }

    @Override
    public void hide() {
        if (isVisible()) {
            // Scrolling to the top first makes the next opening start at the top. The view stays
            // attached and visible until the callback reports STATE_HIDDEN.
            contentContainer.fullScroll(View.FOCUS_UP);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onClick(View view) {
        // Any click, whatever its id, schedules hide after 300 ms. The cash branch passes
        // cashPaySystem even when it is null.
        switch (view.getId()) {
            case R.id.fragment_profile_payments_view_group_add_card:
                if (choosePaymentsTypeDisplayListener != null) {
                    choosePaymentsTypeDisplayListener.onAddBankCardBtnClicked();
                }
                break;
            case R.id.choose_payment_type_display_txt_cash:
                if (choosePaymentsTypeDisplayListener != null) {
                    choosePaymentsTypeDisplayListener.onPaySystemSelected(cashPaySystem);
                }
                break;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 300);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event is consumed, and only lifting the finger closes the sheet.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Collapsing the sheet slides it into view and drives onSlide, which brightens the shadow.
        if (animation == showShadowAnimation) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
