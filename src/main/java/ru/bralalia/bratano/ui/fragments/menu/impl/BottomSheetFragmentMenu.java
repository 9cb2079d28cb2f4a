/*
 * Shows a list menu as a fragment that slides up from the bottom of a container and slides back
 * down when it is dismissed. The builder methods set the fragment manager, the container and the
 * items. show() adds the fragment with a back-stack entry, and onViewCreated copies the items into
 * the list adapter and starts the slide-in. Tapping an item records it and calls hide(); at the
 * end of the slide-out, hide() removes the fragment, pops the back stack and only then reports the
 * chosen item's action to each registered listener. Both animations share the isAnimationWork
 * flag, and hide() does nothing while it is set.
 */
package ru.bralalia.bratano.ui.fragments.menu.impl;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.ui.fragments.menu.IMenu;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.utils.BottomSheetFragmentMenuItemRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

public class BottomSheetFragmentMenu
                        extends Fragment
                        implements IMenu {

    /**
     * Back-stack entry name used by show(); hide() pops the top entry rather than looking this
     * name up.
     */
    private static final String FRAGMENT_TAG_BOTTOM_SHEET_LIST
                                    = "FRAGMENT_TAG_BOTTOM_SHEET_LIST";

    /**
     * Length in milliseconds of both the slide-in and the slide-out.
     */
    private static final int ANIMATION_DURATION = 150;

    @BindView(R.id.menu_container) View menuContainer;
    @BindView(R.id.menuItemsRecyclerView) RecyclerView menuItemsRecyclerView;


    //data start
    private FragmentManager fragmentManager;

    /**
     * Each listener gets the selected item's action once the slide-out has ended; null listeners
     * are never stored.
     */
    private List<OnMenuItemSelectedListener> onMenuItemSelectedListeners
                                                    = new LinkedList<>();
    /**
     * The menu's own item list, kept alongside the adapter's list; addMenuItem keeps action ids
     * unique within it.
     */
    private List<MenuItemInfo> menuItems = new LinkedList<>();
    /**
     * Defaults to the activity's content root, so without in() the menu is added over the whole
     * screen.
     */
    private int containerId = android.R.id.content;

    /**
     * Created together with the fragment, so items added before the view exists are stored here as
     * well; onViewCreated rebuilds its list from menuItems.
     */
    private final BottomSheetFragmentMenuItemRecyclerViewAdapter
                    bottomSheetFragmentMenuItemRecyclerViewAdapter
                            = new BottomSheetFragmentMenuItemRecyclerViewAdapter();

    /**
     * True while a slide animation runs. hide() also sets it before its animation starts, so
     * repeated hide() calls start only one slide-out.
     */
    private boolean isAnimationWork;

    /**
     * True from show()'s commit until the view is created, so a second show() before the add
     * transaction runs does nothing.
     */
    private boolean isShowPending;

    /**
     * Item tapped in the list, reported after the slide-out and cleared when it ends; it stays
     * null when the menu is dismissed by a shadow tap, so no listener is called then.
     */
    private MenuItemInfo selectedMenuItem;
    //data end



    //region Build functions

    public BottomSheetFragmentMenu with(FragmentManager fragmentManager) {
        // Must be set before show(): show() and the end of the slide-out in hide() both use this
        // manager without a null check.
        this.fragmentManager = fragmentManager;
        return this;
    }

    public BottomSheetFragmentMenu in(int containerId) {
        // Id of the view that show() adds the fragment into.
        this.containerId = containerId;
        return this;
    }

    public BottomSheetFragmentMenu menuItem(MenuItemInfo menuItem) {
        // Delegates to addMenuItem, so null items are ignored and a duplicate action id throws.
        addMenuItem(menuItem);
        return this;
    }

    //endregion



    //region Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Cleared once the add transaction has produced a view, so show() can add the fragment
        // again after a later removal.
        isShowPending = false;

        // Rebuilds the adapter list from menuItems so a recreated view shows each item once, not
        // once per earlier addition.
        bottomSheetFragmentMenuItemRecyclerViewAdapter.getMenuItems().clear();
        for (MenuItemInfo menuItemInfo : this.menuItems) {
            bottomSheetFragmentMenuItemRecyclerViewAdapter.getMenuItems().add(menuItemInfo);
        }

        // A tap stores the item and starts the slide-out; listeners hear about it only when that
        // slide-out ends.
        bottomSheetFragmentMenuItemRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<MenuItemInfo>() {
            @Override
            public void onItemClick(MenuItemInfo menuItemInfo) {
                selectedMenuItem = menuItemInfo;
                hide();
            }
        });

        menuItemsRecyclerView.setAdapter(bottomSheetFragmentMenuItemRecyclerViewAdapter);
        menuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(
                                                            getContext(),
                                                    RecyclerView.VERTICAL,
                                                false));


        // Kept hidden until the slide-in starts, so the panel does not appear at its resting place
        // for a frame before the slide-in.
        menuContainer.setVisibility(View.INVISIBLE);

        // Posted so the runnable runs after layout, when getHeight() returns the measured panel
        // height; the context check skips the animation if the fragment was detached in between.
        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }

                // Translates from the panel height to zero. For example, a 600 px panel starts
                // pushed down by 600 px and rises into place.
                ValueAnimator animator = ValueAnimator.ofFloat(
                        menuContainer.getHeight(),
                        0
                );
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (Float) animation.getAnimatedValue();
                        menuContainer.setTranslationY(animatedValue);
                    }
                });
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible only once the translation already starts at the full
                        // height.
                        menuContainer.setVisibility(View.VISIBLE);
                        isAnimationWork = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimationWork = false;
                    }
                });
                animator.setInterpolator(new FastOutSlowInInterpolator());
                animator.setDuration(ANIMATION_DURATION);

                animator.start();
            }
        });

    }

    /**
     * Tapping outside the panel dismisses the menu without a selection; the isAdded() guard
     * ignores clicks that arrive after the fragment has been detached.
     */
    @OnClick(R.id.root_container)
    protected void onShadowClicked() {
        if (!isAdded()) {
            return;
        }
        hide();
    }

    //endregion



    //region Menu methods

    @Override
    public void show() {
        // commit() runs asynchronously, so isAdded() stays false until the transaction runs;
        // isShowPending covers that gap so a second call cannot add the fragment twice.
        if (isAdded() || isShowPending) {
            return;
        }

        // Added with a back-stack entry, so the back button can also take the menu away.
        fragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(containerId, this)
                            .addToBackStack(FRAGMENT_TAG_BOTTOM_SHEET_LIST)
                        .commit();
        isShowPending = true;
    }

    @Override
    public void hide() {
        // Does nothing when the fragment is not attached.
        if (!isAdded()) {
            return;
        }

        if (isAnimationWork) {
            return;
        }
        // Set before posting, so a second hide() in the same frame also returns early.
        isAnimationWork = true;

        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }

                // Reverse of the slide-in: for a 600 px panel the translation goes from 0 to 600
                // px.
                ValueAnimator animator = ValueAnimator.ofFloat(
                        0,
                        menuContainer.getHeight()
                );
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (Float) animation.getAnimatedValue();
                        menuContainer.setTranslationY(animatedValue);
                    }
                });
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        isAnimationWork = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimationWork = false;

                        // Removes the fragment first, then pops the back-stack entry that show()
                        // added.
                        fragmentManager.beginTransaction()
                                       .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                                       .remove(BottomSheetFragmentMenu.this)
                                       .commit();
                        fragmentManager.popBackStack();

                        // Listeners run after removal, and only if an item was tapped.
                        if (selectedMenuItem != null) {
                            for (OnMenuItemSelectedListener onMenuItemSelectedListener
                                                                            : onMenuItemSelectedListeners) {
                                onMenuItemSelectedListener.onMenuItemSelected(selectedMenuItem.getAction());
                            }
                        }

                        // Reset so the next showing starts with no selection.
                        selectedMenuItem = null;
                    }
                });
                animator.setInterpolator(new FastOutSlowInInterpolator());
                animator.setDuration(ANIMATION_DURATION);

                animator.start();
            }
        });
    }

    @Override
    public void addMenuItem(MenuItemInfo menuItem) {
        if (menuItem == null) {
            return;
        }

        // Action ids must be unique. For example, adding a second item with action 5 throws
        // IllegalArgumentException and leaves both lists unchanged.
        if (isActionAlreadyExists(menuItem.getAction())) {
            throw new IllegalArgumentException("Duplicate menu action: " + menuItem.getAction());
        }

        // Stored in both lists, and the adapter is refreshed so an open menu shows the item at
        // once.
        this.menuItems.add(menuItem);
        bottomSheetFragmentMenuItemRecyclerViewAdapter.getMenuItems().add(menuItem);
        bottomSheetFragmentMenuItemRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeMenuItem(MenuItemInfo menuItem) {
        if (menuItem == null) {
            return;
        }

        // Removal uses equals() and drops the first match from each list.
        this.menuItems.remove(menuItem);
        bottomSheetFragmentMenuItemRecyclerViewAdapter.getMenuItems().remove(menuItem);
        bottomSheetFragmentMenuItemRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeAllMenuItems() {
        // Clears the stored items; the adapter list is rebuilt from them the next time the view is
        // created.
        this.menuItems.clear();
    }

    @Override
    public void addOnMenuItemSelectedListener(OnMenuItemSelectedListener onMenuItemSelectedListener) {
        if (onMenuItemSelectedListener == null) {
            return;
        }

        // The list allows duplicates, so a listener added twice is called twice.
        this.onMenuItemSelectedListeners.add(onMenuItemSelectedListener);
    }

    @Override
    public void removeOnMenuItemSelectedListener(OnMenuItemSelectedListener onMenuItemSelectedListener) {
        if (onMenuItemSelectedListener == null) {
            return;
        }

        // Removes one occurrence only.
        this.onMenuItemSelectedListeners.remove(onMenuItemSelectedListener);
    }

    @Override
    public void removeAllOnMenuItemSelectedListeners() {
        this.onMenuItemSelectedListeners.clear();
    }

    /**
     * Linear scan over menuItems comparing action ids; true on the first match.
     */
    private boolean isActionAlreadyExists(int actionId) {
        for (MenuItemInfo menuItemInfo : this.menuItems) {
            if (menuItemInfo.getAction() == actionId) {
                return true;
            }
        }

        return false;
    }

    //endregion
}
