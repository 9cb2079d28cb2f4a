/*
 * Callers pick a page with reMeasureCurrentPage, passing either a view or a position that is
 * looked up by tag, and that call requests a layout. When the parent allows at most a given
 * height, onMeasure measures that page with an unbounded height and sets the pager to exactly that
 * height. The listener fires only when the page being measured differs from the last one reported.
 * With no page set, or under an EXACTLY or UNSPECIFIED height, ViewPager measures as usual.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that wraps its height to the currently shown page.
 */
public class WrapContentHeightViewPager extends ViewPager {

    private View currentView = null;
    private View lastCurrentView = null;
    private OnMeasuredListener onMeasuredListener;
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if(currentView!=null)
            {
                boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;
                if(wrapHeight)
                {
                    // For example, a page that wants 840 px inside an AT_MOST 1200 px limit makes
                    // the pager measure to exactly 840 px.
                    currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentView.getMeasuredHeight(), MeasureSpec.EXACTLY);

                    if(onMeasuredListener!=null) {
                        // A repeated layout of the same page does not fire the listener again.
                        if(lastCurrentView!=currentView) {
                            lastCurrentView = currentView;
                            onMeasuredListener.measured();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnMeasuredListener(OnMeasuredListener onMeasuredListener) {
        this.onMeasuredListener = onMeasuredListener;
    }

    public void reMeasureCurrentPage(View currentView) {
        this.currentView = currentView;
        requestLayout();
    }

    public void reMeasureCurrentPage(int position) {
        // Pages must carry their Integer position as a tag; if none matches, currentView becomes
        // null and the default measuring applies.
        reMeasureCurrentPage(findViewWithTag(position));
    }
}
