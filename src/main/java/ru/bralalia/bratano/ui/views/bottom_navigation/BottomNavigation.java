/*
 * Builds one tab per visible menu item, keeping items and their views in two parallel lists
 * indexed alike. A click goes through select, which updates selectedIndex, recolours every tab
 * through updateItemViews and tells the selection listener. If the tab was already chosen, select
 * reports a reselect instead. The badge provider holds which item ids have badges and calls
 * invalidateBadge, which asks it for a drawable and shows or hides the tab's badge view.
 * inflateMenu replaces all tabs and selects the first.
 */
package ru.bralalia.bratano.ui.views.bottom_navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.widget.ImageViewCompat;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

/**
 * A row of tabs made from a menu resource (app:navigationMenu): an icon over a title each, the
 * selected one in the accent colour. Tabs are addressed by index, and listeners get the menu item
 * id too. A badge provider class may be named in app:badgeProvider; it is built with this view.
 */
public class BottomNavigation extends LinearLayout {

    /**
     * Sizes in dp, and sp for the title, converted to pixels with the context's display metrics
     * each time a tab is built.
     */
    private static final int ICON_SIZE_DP = 24;
    private static final int BADGE_SIZE_DP = 10;
    private static final int ITEM_HEIGHT_DP = 56;
    private static final float TITLE_SIZE_SP = 12f;

    /**
     * Only visible menu items, in menu order; itemViews holds the tab view for the item at the
     * same index.
     */
    private final List<MenuItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private BadgeProvider badgeProvider;
    /**
     * Becomes -1 after inflating a menu with no visible items; otherwise an index into items.
     */
    private int selectedIndex = 0;
    /**
     * Applied to every title on each update; null leaves titles with their own typeface.
     */
    private Typeface defaultTypeface;
    private OnMenuItemSelectionListener onMenuItemClickListener;
    private OnMenuChangedListener onMenuChangedListener;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        String providerClass = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigation);
            // A value of 0 means no menu was given, and the view starts with no tabs.
            menuRes = array.getResourceId(R.styleable.BottomNavigation_navigationMenu, 0);
            providerClass = array.getString(R.styleable.BottomNavigation_badgeProvider);
            array.recycle();
        }
        // The provider is built before the menu is inflated, and createBadgeProvider either
        // returns one or throws. getBadgeProvider therefore never returns null once construction
        // ends, and a provider whose constructor calls show finds an empty item list.
        badgeProvider = createBadgeProvider(providerClass);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    /**
     * The named class must extend BadgeProvider and have a public constructor taking
     * BottomNavigation. A missing class, a missing constructor or a failed cast all surface as
     * IllegalArgumentException.
     */
    private BadgeProvider createBadgeProvider(String className) {
        if (className != null) {
            try {
                return (BadgeProvider) Class.forName(className)
                        .getConstructor(BottomNavigation.class)
                        .newInstance(this);
            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot create the badge provider " + className, e);
            }
        }
        return new BadgeProvider(this);
    }

    @SuppressLint("RestrictedApi")
    public void inflateMenu(int menuRes) {
        // MenuBuilder serves as a standalone Menu to inflate into, without an activity or toolbar.
        Menu menu = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menu);
        // Old tabs and both lists are cleared first, so the lists and child views stay aligned
        // with the new menu.
        removeAllViews();
        items.clear();
        itemViews.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Hidden items get no tab and no index. In a menu of A, hidden B and C, C is index 1.
            if (!item.isVisible()) continue;
            items.add(item);
            View view = createItemView(item, items.size() - 1);
            itemViews.add(view);
            addView(view);
        }
        // Set directly rather than through select, so the selection listener is not told about
        // this reset.
        selectedIndex = items.isEmpty() ? -1 : 0;
        updateItemViews();
        // A menu given in XML is inflated inside the constructor, before any listener can be set,
        // so it is not reported here.
        if (onMenuChangedListener != null) {
            onMenuChangedListener.onMenuChanged(this);
        }
    }

    private View createItemView(MenuItem item, final int index) {
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        // A width of 0 with weight 1 makes all tabs share the row's width equally.
        LayoutParams frameParams = new LayoutParams(0, DimensionsConverter.convertDpToPixel(ITEM_HEIGHT_DP, context));
        frameParams.weight = 1;
        frame.setLayoutParams(frameParams);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        int iconSize = DimensionsConverter.convertDpToPixel(ICON_SIZE_DP, context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(item.getIcon());
        column.addView(icon, new LayoutParams(iconSize, iconSize));

        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_SIZE_SP);
        title.setGravity(Gravity.CENTER);
        title.setMaxLines(1);
        column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The badge sits on the icon's top right corner.
        int badgeSize = DimensionsConverter.convertDpToPixel(BADGE_SIZE_DP, context);
        ImageView badge = new ImageView(context);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // At density 1 the top margin is (56 - 24) / 4 = 8px, and the horizontally centred badge
        // is moved 24px right by the left margin.
        badgeParams.topMargin = (DimensionsConverter.convertDpToPixel(ITEM_HEIGHT_DP, context) - iconSize) / 4;
        badgeParams.leftMargin = iconSize;
        // Hidden until invalidateBadge gives it a drawable.
        badge.setVisibility(GONE);
        frame.addView(badge, badgeParams);

        // updateItemViews and invalidateBadge read the holder back through getTag, so each tab
        // view's tag must stay this holder.
        frame.setTag(new ItemHolder(icon, title, badge));
        frame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is fixed when the tab is built. inflateMenu replaces these views, so
                // it never points at another menu's item.
                select(index, true);
            }
        });
        return frame;
    }

    private void select(int index, boolean fromUser) {
        // Out-of-range indexes, including -1, are ignored without notifying anyone.
        if (index < 0 || index >= items.size()) return;
        int itemId = items.get(index).getItemId();
        // A reselect leaves colours and selectedIndex as they are and only notifies.
        if (index == selectedIndex) {
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener.onMenuItemReselect(itemId, index, fromUser);
            }
            return;
        }
        selectedIndex = index;
        updateItemViews();
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemSelect(itemId, index, fromUser);
        }
    }

    private void updateItemViews() {
        // Theme colours are resolved on every update, falling back to black and grey when the
        // theme lacks them.
        int selectedColor = themeColor(android.R.attr.colorAccent, Color.BLACK);
        int color = themeColor(android.R.attr.textColorSecondary, Color.GRAY);
        for (int i = 0; i < itemViews.size(); i++) {
            ItemHolder holder = (ItemHolder) itemViews.get(i).getTag();
            int itemColor = i == selectedIndex ? selectedColor : color;
            holder.title.setTextColor(itemColor);
            if (defaultTypeface != null) {
                holder.title.setTypeface(defaultTypeface);
            }
            // The tint replaces the icon's own colours with the tab's state colour.
            ImageViewCompat.setImageTintList(holder.icon, ColorStateList.valueOf(itemColor));
            // The selected state lets state-list backgrounds on the tab follow the selection.
            itemViews.get(i).setSelected(i == selectedIndex);
        }
    }

    private int themeColor(int attr, int fallback) {
        TypedArray array = getContext().obtainStyledAttributes(new int[]{attr});
        try {
            // The array is recycled in finally, so it is released even if reading the colour
            // throws.
            return array.getColor(0, fallback);
        } finally {
            array.recycle();
        }
    }

    /**
     * Called by the badge provider when an item's badge is shown or removed.
     */
    void invalidateBadge(int itemId) {
        // The loop does not stop at the first match, so every tab with this id is updated.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() != itemId) continue;
            ImageView badge = ((ItemHolder) itemViews.get(i).getTag()).badge;
            // The provider may return null even for a badged item, and the badge view then stays
            // hidden.
            Drawable drawable = badgeProvider.hasBadge(itemId) ? badgeProvider.newDrawable(i, itemId) : null;
            badge.setImageDrawable(drawable);
            badge.setVisibility(drawable != null ? VISIBLE : GONE);
        }
    }

    public BadgeProvider getBadgeProvider() {
        return badgeProvider;
    }

    public void setDefaultTypeface(Typeface typeface) {
        defaultTypeface = typeface;
        updateItemViews();
    }

    public void setOnMenuItemClickListener(OnMenuItemSelectionListener listener) {
        onMenuItemClickListener = listener;
    }

    public void setOnMenuChangedListener(OnMenuChangedListener listener) {
        onMenuChangedListener = listener;
    }

    public int getMenuItemCount() {
        return items.size();
    }

    public int getMenuItemId(int index) {
        // An index out of range gives 0 rather than throwing.
        return index >= 0 && index < items.size() ? items.get(index).getItemId() : 0;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects the tab as a click would, reported as not from the user. Tabs switch without
     * animation whatever animate says.
     */
    public void setSelectedIndex(int index, boolean animate) {
        select(index, false);
    }

    private static class ItemHolder {
        final ImageView icon;
        final TextView title;
        final ImageView badge;

        ItemHolder(ImageView icon, TextView title, ImageView badge) {
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }

    /**
     * onMenuItemSelect fires only when the selection moves to another tab; onMenuItemReselect
     * fires when the current tab is chosen again, by a click or by setSelectedIndex.
     */
    public interface OnMenuItemSelectionListener {
        void onMenuItemSelect(int menuItemId, int position, boolean fromUser);

        void onMenuItemReselect(int itemId, int position, boolean fromUser);
    }

    public interface OnMenuChangedListener {
        void onMenuChanged(BottomNavigation bottomNavigation);
    }
}
