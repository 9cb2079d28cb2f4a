/*
 * Renders one analysis result as a collapsible row: the title bar is always shown, and tapping it
 * expands or collapses the details block holding the value, units and normal range. The
 * constructor fills every field once from the AnalysisValue. After that, the only state is the
 * details container's visibility and the isCollapsing flag, which toggleDetailsView reads to
 * choose between collapsing and expanding. Both directions animate the container's layout height
 * over 300 ms with a decelerating curve. The arrow icon is swapped as each animation starts, not
 * when it ends.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.research.analyses.AnalysisValue;
import ru.bralalia.bratano.ui.displays.ASubDisplay;

public class AnalysisResultItemSubDisplay extends ASubDisplay implements View.OnClickListener {

    private TextView titleTxt;

    private AppCompatImageView moreImg;
    private ViewGroup detailsContainer;
    private TextView valueTxt;
    private TextView dimensionUnitsTxt;
    private TextView normalValuesTxt;
    private AppCompatImageView warnImg;

    private View delimiter;

    /**
     * True while the collapse animation runs; taps during that time are ignored, so a second
     * animator does not start from a partly shrunk height.
     */
    private boolean isCollapsing;

    public AnalysisResultItemSubDisplay(Context context, ViewGroup container, final AnalysisValue analysisValue) {
        super(context, R.layout.sub_display_analysis_result_item, container);

        ViewGroup titleContainer = (ViewGroup) rootView.findViewById(R.id.sub_display_analysis_result_item_view_group_title_container);
        warnImg = (AppCompatImageView) rootView.findViewById(R.id.sub_display_analysis_result_item_img_warn);
        titleTxt = (TextView) rootView.findViewById(R.id.sub_display_analysis_result_item_txt_title);
        moreImg = (AppCompatImageView) rootView.findViewById(R.id.sub_display_analysis_result_item_img_more);
        detailsContainer = (ViewGroup) rootView.findViewById(R.id.sub_display_analysis_result_item_view_group_details_container);
        valueTxt = (TextView) rootView.findViewById(R.id.sub_display_analysis_result_item_txt_value);
        dimensionUnitsTxt = (TextView) rootView.findViewById(R.id.sub_display_analysis_result_item_txt_dimension_units);
        normalValuesTxt = (TextView) rootView.findViewById(R.id.sub_display_analysis_result_item_txt_normal_value);
        delimiter = rootView.findViewById(R.id.sub_display_analysis_result_item_view_delimiter);

        // The title container is the only view this class registers the click listener on, so the
        // whole title bar acts as the toggle.
        titleContainer.setOnClickListener(this);

        updateAnalysisValueView(context, analysisValue);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sub_display_analysis_result_item_view_group_title_container) {
            toggleDetailsView();
        }
    }

    public void setDelimiterVisibility(boolean isVisible) {
        delimiter.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void toggleDetailsView() {
        // The container's visibility alone decides the direction: VISIBLE means collapse, anything
        // else means expand.
        if (detailsContainer.getVisibility() == View.VISIBLE) {
            if (isCollapsing) {
                return;
            }
            isCollapsing = true;
            // Saved so the layout height can be restored when the collapse ends. For example, a
            // 240 px block animates 240 down to 0 and then gets 240 back as a fixed height while
            // turning GONE, so the next expand measures a full-size block rather than a
            // zero-height one.
            final int startHeight = detailsContainer.getHeight();

            ValueAnimator animator = ValueAnimator.ofInt(detailsContainer.getHeight(), 0);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Writing the layout params and requesting layout on each frame makes the
                    // parent lay out again around the new height, so the block shrinks through
                    // real layout passes.
                    detailsContainer.getLayoutParams().height = (int) animation.getAnimatedValue();
                    detailsContainer.requestLayout();
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The height is restored before switching to GONE, so the block never becomes
                    // visible again at a height of 0.
                    detailsContainer.getLayoutParams().height = startHeight;
                    detailsContainer.requestLayout();
                    detailsContainer.setVisibility(View.GONE);
                    isCollapsing = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });

            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(300);
            animator.start();

            moreImg.setImageResource(R.drawable.ic_more_down);
        } else {
            // Read while the block is still GONE, before it is laid out at full size; this value
            // becomes the expand animation's start height.
            final int prevHeight = detailsContainer.getHeight();

            detailsContainer.setVisibility(View.VISIBLE);
            // Posting delays the read of the target height until a later message-loop turn, after
            // the visibility change has had a layout pass, so getHeight then gives the visible
            // block's size.
            detailsContainer.post(new Runnable() {
                @Override
                public void run() {
                    ValueAnimator animator = ValueAnimator.ofInt(prevHeight, detailsContainer.getHeight());

                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            detailsContainer.getLayoutParams().height = (int) animation.getAnimatedValue();
                            detailsContainer.requestLayout();
                        }
                    });

                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(300);
                    animator.start();
                }
            });

            moreImg.setImageResource(R.drawable.ic_more_up);
        }
    }

    private void updateAnalysisValueView(Context context, AnalysisValue analysisValue) {
        warnImg.setVisibility(analysisValue.isWarning() ? View.VISIBLE : View.GONE);
        titleTxt.setText(analysisValue.getName());
        valueTxt.setText(analysisValue.getValue());
        // The warning flag drives both the warning icon and the value colour: light red for a
        // warning, warm grey otherwise.
        valueTxt.setTextColor(ContextCompat.getColor(context, analysisValue.isWarning() ? R.color.light_red : R.color.warm_grey));
        dimensionUnitsTxt.setText(analysisValue.getDimension());
        normalValuesTxt.setText(analysisValue.getNormalValue());
    }

}
