package ru.bralalia.bratano.ui.views.bottom_navigation;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import ru.bralalia.bratano.ui.utils.DimensionsConverter;

/**
 * Keeps which menu items of a bottom navigation show a badge, by menu item id, and makes the badge
 * drawables. Subclasses draw other badges by overriding newDrawable.
 */
public class BadgeProvider {

    private final BottomNavigation navigation;
    private final Set<Integer> badges = new HashSet<>();

    public BadgeProvider(@NonNull BottomNavigation navigation) {
        this.navigation = navigation;
    }

    public boolean hasBadge(int itemId) {
        return badges.contains(itemId);
    }

    public void show(int itemId) {
        badges.add(itemId);
        navigation.invalidateBadge(itemId);
    }

    public void remove(int itemId) {
        if (badges.remove(itemId)) {
            navigation.invalidateBadge(itemId);
        }
    }

    /**
     * A new drawable for the badge of the item at position, whose menu item id is key; null shows
     * no badge.
     */
    @Nullable
    protected Drawable newDrawable(int position, int key) {
        return new BadgeDrawable(key, DimensionsConverter.convertDpToPixel(8f, navigation.getContext()));
    }
}
