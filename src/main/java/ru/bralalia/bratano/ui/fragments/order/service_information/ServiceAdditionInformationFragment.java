/*
 * Shows a medical service's description title and text, loaded from Realm by service id and type,
 * and lets a long text start collapsed and expand with an animation. renderData looks up the
 * record and chooses between the loader, hidden content, or filled content. When there are more
 * sections below, it also sets up the "more" control, the gradient and the divider. onViewCreated
 * connects the "more" click to analytics and to expandAnimation. The service field is shared
 * between renderData and that click handler, and expandAnimator is shared with onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;

public class ServiceAdditionInformationFragment extends ServiceInformationBaseFragment {
    /**
     * Number of lines shown before the text is cut off; a description of this many lines or fewer
     * gets no "more" control.
     */
    private static final int DEFAULT_NUMBER_LINES = 6;
    /**
     * Null until the first expansion; kept in a field so onDestroyView can cancel an expansion
     * that is still running.
     */
    private ValueAnimator expandAnimator;

    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_more_detail)
    TextView tvMoreDetail;
    @BindView(R.id.gradient_view)
    View gradientView;
    @BindView(R.id.progressLoader)
    View progressView;
    @BindView(R.id.v_divider)
    View vDivider;

    /**
     * Set by each renderData call and null when no matching record exists; the click listener
     * reads it only for analytics.
     */
    private ClinicReceptionServiceRealm service;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics fires only when a record was found, but the expansion below runs in
                // either case.
                if (service != null)
                    MasterAnalytics.instance.specializationDescriptionInfoMoreClick(service.getSpecializationId(), service.getType());
                expandAnimation();
            }
        });
    }

    public void expandAnimation() {
        // The collapsed height, still limited by the six-line cap that renderData set.
        final int initialHeight = tvDetail.getMeasuredHeight();

        // Lifting the cap and measuring again at the same exact width with unspecified height
        // gives the full text height; for example, 6 lines collapsed and 20 lines full makes the
        // animator run between those two pixel heights.
        tvDetail.setMaxLines(Integer.MAX_VALUE);
        tvDetail.measure(View.MeasureSpec.makeMeasureSpec(tvDetail.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = tvDetail.getMeasuredHeight();

        expandAnimator = ValueAnimator.ofInt(initialHeight, targetHeight);
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                tvMoreDetail.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
                ViewGroup.LayoutParams layoutParams = tvDetail.getLayoutParams();
                // A fixed pixel height per frame overrides the wrap-content sizing while the
                // animation runs.
                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                tvDetail.setLayoutParams(layoutParams);
            }
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams layoutParams = tvDetail.getLayoutParams();
                // Restores wrap-content after the last frame, so later text or width changes
                // resize the view instead of leaving it pinned to the final animated height.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvDetail.setLayoutParams(layoutParams);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Hides the control and gradient as soon as the text starts growing, which also
                // stops a second click from starting another expansion.
                tvMoreDetail.setVisibility(View.GONE);
                gradientView.setVisibility(View.GONE);
            }
        });
        expandAnimator.setInterpolator(new FastOutSlowInInterpolator());
        expandAnimator.setDuration(500L).start();
    }

    @Override
    int layoutId() {
        return R.layout.fragment_service_addition_information;
    }

    void renderData(int serviceId, String serviceType, boolean hasMore) {
        if (!isTransactionAllowed()) return;

        // findFirst returns null when no record matches both id and type.
        service = getRealm().where(ClinicReceptionServiceRealm.class)
                .equalTo("id", serviceId)
                .equalTo("type", serviceType)
                .findFirst();

        // A missing record, a null description and an empty description are all handled the same
        // way.
        if (service == null || service.getDescription() == null || service.getDescription().isEmpty()) {
            // Only a ServiceInformationFragment parent decides between loader and hiding; under
            // any other parent the views stay as they are.
            if (getParentFragment() instanceof ServiceInformationFragment) {
                if (((ServiceInformationFragment) getParentFragment()).isShowLoader(2)) {
                    showLoading();
                    this.vDivider.setVisibility(hasMore ? View.VISIBLE : View.INVISIBLE);
                } else {
                    hideLoading();
                    hideContent();
                }
            }
            return;
        }

        showContent();
        tvName.setText(service.getDescription().getTitle());
        tvDetail.setText(service.getDescription().getText());
        if (hasMore) {
            tvMoreDetail.setVisibility(View.VISIBLE);
            gradientView.setVisibility(View.VISIBLE);
            this.vDivider.setVisibility(View.VISIBLE);
            // The line count is known only after layout, so the check is posted; the null check
            // covers a view field cleared by unbind before the runnable runs.
            tvDetail.post(new Runnable() {
                @Override
                public void run() {
                    if (tvDetail != null) {
                        // For example, 4 lines hides the control, while 9 lines caps the text at 6
                        // and keeps the control and gradient visible.
                        if (tvDetail.getLineCount() <= DEFAULT_NUMBER_LINES) {
                            tvMoreDetail.setVisibility(View.GONE);
                            gradientView.setVisibility(View.GONE);
                        } else {
                            tvDetail.setMaxLines(DEFAULT_NUMBER_LINES);
                            tvMoreDetail.setVisibility(View.VISIBLE);
                            gradientView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            tvMoreDetail.setVisibility(View.GONE);
            gradientView.setVisibility(View.GONE);
            this.vDivider.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    boolean isHideLoader() {
        // Only GONE counts as hidden; a loader that is INVISIBLE is reported as still showing.
        return progressView.getVisibility() == View.GONE;
    }

    @Override
    public void onDestroyView() {
        if (expandAnimator != null) {
            // Cancelling also triggers onAnimationEnd, which restores wrap-content before the
            // views are torn down, and stops later update callbacks from touching them.
            expandAnimator.cancel();
        }

        super.onDestroyView();
    }

    private void showLoading() {
        progressView.setVisibility(View.VISIBLE);
        // Showing the loader always hides the content area as well.
        hideContent();
    }

    private void hideContent() {
        layoutContent.setVisibility(View.GONE);
    }

    private void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    private void showContent() {
        // Showing content always removes the loader first.
        hideLoading();
        layoutContent.setVisibility(View.VISIBLE);
    }
}
