/*
 * Shows a rating dialog with a star bar, a "rate" button, a "not now" button and a shadow. At
 * construction it recolors the bar's three drawable layers and sets fonts. "Not now" and the
 * shadow close the dialog after 300 ms without reporting. "Rate" waits the same 300 ms, calls
 * hide() and then passes the bar's integer progress to the optional listener, so the value sent is
 * the one the bar holds when the delay ends.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.ui.displays.listeners.RateOrderDisplayActionListener;
import ru.bralalia.bratano.utils.FontsManager;

public class RateOrderAlertDisplay extends ADisplay implements View.OnClickListener {

    private RateOrderDisplayActionListener rateOrderDisplayActionListener;

    /**
     * Kept as a field because the delayed "rate" task reads its progress after the constructor has
     * returned.
     */
    private RatingBar ratingBar;

    public RateOrderAlertDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_rate_order, container);

        TextView titleTxt = (TextView) rootView.findViewById(R.id.display_rate_order_txt_title);
        TextView notNowTxt = (TextView) rootView.findViewById(R.id.display_rate_order_txt_not_now);
        TextView rateTxt = (TextView) rootView.findViewById(R.id.display_rate_order_txt_rate);

        ratingBar = (RatingBar) rootView.findViewById(R.id.display_rate_order_rating_bar);

        // Runs before any rating is shown, so the bar appears with the custom colors.
        changeRatingBarStarsColor();

        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(notNowTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(rateTxt, FontsManager.Fonts.GILROY_BOLD);

        rootView.findViewById(R.id.display_rate_order_view_shadow).setOnClickListener(this);
        notNowTxt.setOnClickListener(this);
        rateTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.display_rate_order_txt_not_now:
            // The shadow and "not now" share one case: both only close the dialog after the delay,
            // and nothing is reported.
            case R.id.display_rate_order_view_shadow:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, 300);
                break;
            case R.id.display_rate_order_txt_rate:
                // The progress is read inside the delayed task, so a change made during those 300
                // ms is what gets reported.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                        if (rateOrderDisplayActionListener != null) {
                            // getProgress returns the integer progress, not the float from
                            // getRating; with a step size of 1 it equals the number of filled
                            // stars, for example 4 for four stars.
                            rateOrderDisplayActionListener.onOrderRated(ratingBar.getProgress());
                        }
                    }
                }, 300);
                break;
        }
    }

    public void setRateOrderDisplayActionListener(RateOrderDisplayActionListener rateOrderDisplayActionListener) {
        this.rateOrderDisplayActionListener = rateOrderDisplayActionListener;
    }

    private void changeRatingBarStarsColor() {
        // The cast relies on the progress drawable being a LayerDrawable; in a RatingBar's
        // standard layering, layer 0 is the background (empty stars), 1 the secondary progress and
        // 2 the progress (filled stars).
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        setRatingStarColor(stars.getDrawable(2), ContextCompat.getColor(context, R.color.yellow));
        setRatingStarColor(stars.getDrawable(1), ContextCompat.getColor(context, R.color.full_opacity));
        setRatingStarColor(stars.getDrawable(0), ContextCompat.getColor(context, R.color.white_dc));
    }

    private void setRatingStarColor(Drawable drawable, int color) {
        // On Lollipop and later the drawable is tinted; older versions instead get a SRC_IN color
        // filter, which keeps each pixel's alpha and replaces its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, color);
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
