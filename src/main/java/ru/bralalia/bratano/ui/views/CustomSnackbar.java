/*
 * Builds Material Snackbars with the app's look. Both make overloads create the stock Snackbar and
 * pass it through customizeSnackbar, which sets the background color, minimum height, vertical
 * centering of the content and the message font and size. customizeSnackbar then returns the same
 * instance for the caller to show.
 */
package ru.bralalia.bratano.ui.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.utils.ResourcesExtensionsKt;

public class CustomSnackbar {

    /**
     * duration takes the usual Snackbar values such as LENGTH_SHORT; the returned Snackbar is not
     * shown yet.
     */
    public static Snackbar make(@NonNull View view, @NonNull String text, int duration) {
        return customizeSnackbar(Snackbar.make(view, text, duration));
    }

    public static Snackbar make(@NonNull View view, @StringRes int resId, int duration) {
        return customizeSnackbar(Snackbar.make(view, resId, duration));
    }

    private static Snackbar customizeSnackbar(Snackbar snackbar) {
        Context context = snackbar.getContext();

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.greyish_brown));
        snackbarLayout.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.snackbar_min_size));

        // Treats the first child's params as FrameLayout params. If there is no child or the cast
        // fails, the exception is ignored and the content keeps its default gravity.
        try {
            View contentView = snackbarLayout.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_VERTICAL;
        } catch (Exception ignored) { }

        final TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setTypeface(ResourcesExtensionsKt.compatFont(context, R.font.gilroy_medium));
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_16));

        return snackbar;
    }

}
