/*
 * Supplies badge drawables for a bottom navigation. Each badge is the fading circle in light red
 * with a white ring, sized 8 dp with no margin.
 */
package ru.bralalia.bratano.ui.views.bottom_navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

/**
 * A BadgeDrawable provider
 */
public class CustomBadgeProvider extends BadgeProvider {
    /**
     * Kept to reach the navigation's Context each time a drawable is created.
     */
    private BottomNavigation navigation;

    /**
     * Creates a provider for the given navigation
     *
     * @param bottomNavigation the bottom navigation the badges belong to
     */
    public CustomBadgeProvider(@NonNull BottomNavigation bottomNavigation) {
        super(bottomNavigation);
        navigation = bottomNavigation;
    }

    @Override
    @Nullable
    protected Drawable newDrawable(int position, int key) {
        // Stays null when the navigation has no Context, so no badge drawable is produced.
        Drawable newDrawable = null;
        Context context = navigation.getContext();
        if (context != null) {
            try {
                newDrawable = new CustomBadgeDrawable(
                        ContextCompat.getColor(context, R.color.light_red), ContextCompat.getColor(context, R.color.white), DimensionsConverter.convertDpToPixel(8.0f, context), 0);
            } catch (Exception ex) {
                // If building the custom drawable throws, a BadgeDrawable for the same key and the
                // same 8 dp size is used instead.
                newDrawable = new BadgeDrawable(key, DimensionsConverter.convertDpToPixel(8.0f, context));
            }
        }
        return newDrawable;
    }
}
