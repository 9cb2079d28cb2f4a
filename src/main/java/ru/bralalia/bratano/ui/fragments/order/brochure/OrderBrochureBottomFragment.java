/*
 * Shows an order brochure in a bottom sheet. It wraps its own layout into the BottomFragment root
 * and puts an OrderBrochureFragment for the given brochure id into the child container. It also
 * slides the flFurther panel up from the bottom of the screen. The sheet's peek height is set once
 * from the measured height of the laid-out content, and the sheet is collapsed when the view is
 * created. Tapping tvFurther hides the sheet. Reaching the hidden state tells the hosting activity
 * that order creation has finished, if the activity implements OrderHelperActionListener.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.order.IOrderHelper;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;

public class OrderBrochureBottomFragment extends BottomFragment {

    public static final String TAG = "OrderBrochureBottomFragment_TAG";
    private static final String ARGUMENT_BROCHURE_ID = "ARGUMENT_BROCHURE_ID";
    /**
     * Passed to ToolbarElevationFactory as the elevation limit for the app bar, which is linked to
     * the scrolling of nsvContent.
     */
    private static final int TOOLBAR_MAX_ELEVATION = 12;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.flFurther)
    FrameLayout flFurther;

    /**
     * Set only when the activity implements the listener, and cleared in onDestroyView, so a
     * hidden-state change after that notifies no one.
     */
    private IOrderHelper.OrderHelperActionListener activityOrderCreateListener = null;

    /**
     * The id is stored in the arguments so that it survives recreation of the fragment; it is
     * forwarded unchanged to the child OrderBrochureFragment.
     */
    public static OrderBrochureBottomFragment newInstance(String brochureId) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT_BROCHURE_ID, brochureId);

        OrderBrochureBottomFragment fragment = new OrderBrochureBottomFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        View contentView = inflater.inflate(R.layout.fragment_order_brochure_bottom, container, false);
        return addContentView(rootView, contentView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        OrderBrochureFragment.newInstance(getArguments().getString(ARGUMENT_BROCHURE_ID))
                .replace(R.id.flFragmentContainer, getChildFragmentManager());

        ToolbarElevationFactory.create(view.findViewById(R.id.appbar), nsvContent, TOOLBAR_MAX_ELEVATION);

        //Once the content view has been laid out, set the peek height to its measured height.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            View contentView = getContentView();
            // The listener stays registered until it sees a non-null content view. It then sets
            // the peek height and removes itself, so later layout passes do not change the peek
            // height again.
            if (contentView != null) {
                getBottomSheetBehavior().setPeekHeight(contentView.getMeasuredHeight());
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            }
        });

        // This needs getActivity(), which is available here because the fragment is attached while
        // its view is created.
        startFurtherRevealAnimation();

        collapse();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The type is checked before the cast, so a host without the listener simply gets no
        // finish callback.
        if (getActivity() instanceof IOrderHelper.OrderHelperActionListener) {
            activityOrderCreateListener = (IOrderHelper.OrderHelperActionListener) getActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        activityOrderCreateListener = null;
    }

    @OnClick(R.id.tvFurther)
    public void onFurtherClick(View view) {
        hide();
    }

    @Override
    protected BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return new DefaultBottomSheetCallback(this, shadowView) {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The finish callback runs before DefaultBottomSheetCallback handles the same
                // state change.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && activityOrderCreateListener != null) {
                    activityOrderCreateListener.onOrderCreationFinished();
                }

                super.onStateChanged(bottomSheet, newState);
            }
        };
    }

    private void startFurtherRevealAnimation() {
        flFurther.setVisibility(View.VISIBLE);

        // size.y receives the display height in pixels, which is used as the distance the panel
        // starts below its place.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        // The panel starts (display height minus its y) below its resting place and moves to
        // offset 0. For example, with a 1920 px display and y at 1700, it starts 220 px lower. If
        // flFurther has not been laid out yet, y is 0 and it starts a full display height lower.
        // The overshoot tension of 0.5 carries it slightly past its place over 750 ms before it
        // settles.
        ObjectAnimator animator = ObjectAnimator.ofFloat(flFurther, View.TRANSLATION_Y, height - flFurther.getY(), 0);
        animator.setDuration(750).setInterpolator(new OvershootInterpolator(0.5f));
        animator.start();
    }

}
