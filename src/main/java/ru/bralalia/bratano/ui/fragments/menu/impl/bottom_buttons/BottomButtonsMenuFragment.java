/*
 * Shows a row of buttons at the bottom of a container, with an optional title, info text and child
 * fragments above them, sliding in and out with a translation animation. Items gathered through
 * the builder become equal-width button views when the view is created. Tapping a button, or the
 * shadow, calls hide() and then reports an action id to each listener; a shadow tap reports
 * ACTION_SHADOW. When the view is destroyed and nothing has been reported since show(),
 * ACTION_BACK is sent instead. The actionNotified flag, reset by show(), lets onDestroyView tell
 * whether a tap has already reported an action.
 */
package ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.menu.IMenu;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

public class BottomButtonsMenuFragment
                        extends Fragment
                        implements IMenu {

    /**
     * Back-stack entry name used by show(); hide() pops the top entry rather than looking this
     * name up.
     */
    private static final String FRAGMENT_TAG_BOTTOM_BUTTONS
                                    = "FRAGMENT_TAG_BOTTOM_BUTTONS";

    private static final int ANIMATION_DURATION = 150;

    /**
     * Action ids sent to listeners when the menu closes without a button: a shadow tap, or
     * destruction of the view with nothing reported.
     */
    private static final int ACTION_SHADOW = -1;
    private static final int ACTION_BACK   = -2;

    @BindView(R.id.menu_container) View menuContainer;
    @BindView(R.id.menu_items_container) LinearLayout menuItemsContainer;
    @BindView(R.id.menu_info) TextView menuContentInfo;
    @BindView(R.id.titleTxt) TextView titleTxt;
    /**
     * Holds the child fragments from additionalFragments.
     */
    @BindView(R.id.vgAdditionalViewsContainer) ViewGroup vgAdditionalViewsContainer;


    //data start
    private FragmentManager fragmentManager;

    /**
     * Each listener receives every reported action id; null listeners are never stored.
     */
    private List<OnMenuItemSelectedListener> onMenuItemSelectedListeners
                                                    = new LinkedList<>();
    /**
     * Items are stored here and turned into buttons only in onViewCreated, so changes made after
     * the view exists are not shown until the view is created again.
     */
    private List<MenuItemInfo> menuItems = new LinkedList<>();
    /**
     * Defaults to the activity's content root, so without in() the menu is added over the whole
     * screen.
     */
    private int containerId = android.R.id.content;

    /**
     * True while a slide animation runs; hide() returns early while it is set.
     */
    private boolean isAnimationWork;
    private String title;
    private String menuInfo;
    /**
     * Set whenever an action is reported and reset by show(); onDestroyView reads it to decide
     * whether to send ACTION_BACK.
     */
    private boolean actionNotified = false;

    /**
     * Added under vgAdditionalViewsContainer through the child fragment manager each time the view
     * is created.
     */
    private List<Fragment> additionalFragments = new ArrayList<>();
    //data end



    //region Build functions

    public BottomButtonsMenuFragment with(FragmentManager fragmentManager) {
        // Must be set before show(), which uses it without a null check, as does the end of the
        // slide-out.
        this.fragmentManager = fragmentManager;
        return this;
    }

    public BottomButtonsMenuFragment in(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomButtonsMenuFragment menuItem(MenuItemInfo menuItem) {
        addMenuItem(menuItem);
        return this;
    }

    public BottomButtonsMenuFragment contentText(String info) {
        // Text for menu_info, applied in onViewCreated; it may be null.
        setMenuInfo(info);
        return this;
    }

    public BottomButtonsMenuFragment title(String title) {
        // A null title hides the title view in onViewCreated.
        this.title = title;
        return this;
    }

    public BottomButtonsMenuFragment addAdditionalFragment(Fragment fragment) {
        // Stored only; the fragments are added when the view is created.
        this.additionalFragments.add(fragment);
        return this;
    }

    //endregion



    //region Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_bottom_buttons_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // One button per item, in insertion order.
        for (MenuItemInfo menuItem : this.menuItems) {
            addMenuView(menuItem);
        }

        // A null title uses GONE so the view takes no space; an empty string still shows the view.
        if (title == null) {
            titleTxt.setVisibility(View.GONE);
        } else {
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(title);
        }

        // A null menuInfo leaves the text view empty.
        menuContentInfo.setText(menuInfo);

        // Each stored fragment is added to the child container in its own transaction.
        for (Fragment fragment : additionalFragments) {
            getChildFragmentManager().beginTransaction()
                                     .add(R.id.vgAdditionalViewsContainer, fragment)
                                     .setTransition(FragmentTransaction.TRANSIT_NONE)
                                  .commit();
        }

        // Kept hidden until the slide-in starts, so the panel does not appear at its resting place
        // first.
        menuContainer.setVisibility(View.INVISIBLE);

        // Posted so getHeight() returns the measured height after layout.
        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                // Translates from the panel height to zero. For example, a 400 px panel starts
                // pushed down by 400 px and rises into place.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sends ACTION_BACK when the view goes away with nothing reported since show(), for
        // example after the back button pops the entry.
        if (!actionNotified) {
            notifyAboutAction(ACTION_BACK);
        }
    }

    @OnClick(R.id.root_container)
    protected void onShadowClicked() {
        if (!isAdded()) {
            return;
        }
        doAction(ACTION_SHADOW);
    }

    //endregion



    //region Menu methods

    @Override
    public void show() {
        // Ignored while the fragment is attached; otherwise the flag is reset so this showing can
        // report its own action.
        if (isAdded()) {
            return;
        }

        actionNotified = false;

        // Added with a back-stack entry, so the back button also closes the menu; that path ends
        // in ACTION_BACK from onDestroyView.
        fragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .add(containerId, this)
                            .addToBackStack(FRAGMENT_TAG_BOTTOM_BUTTONS)
                        .commit();
    }

    @Override
    public void hide() {
        if (!isAdded()) {
            return;
        }

        if (isAnimationWork) {
            return;
        }

        // The pop is requested before the slide-out starts and runs asynchronously; the fragment
        // itself is removed when the animation ends.
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }

        menuContainer.post(new Runnable() {
            @Override
            public void run() {
                // Reverse of the slide-in: for a 400 px panel the translation goes from 0 to 400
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

                        // Removes the fragment once the panel is fully down.
                        fragmentManager.beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                                .remove(BottomButtonsMenuFragment.this)
                                .commit();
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
        // IllegalArgumentException and leaves the list unchanged.
        if (isActionAlreadyExists(menuItem.getAction())) {
            throw new IllegalArgumentException("Duplicate menu action: " + menuItem.getAction());
        }

        // Stored only; no button is created here.
        this.menuItems.add(menuItem);
    }

    @Override
    public void removeMenuItem(MenuItemInfo menuItem) {
        if (menuItem == null) {
            return;
        }

        // Removal uses equals() and drops the first match; existing buttons are not touched.
        this.menuItems.remove(menuItem);
    }

    private void addMenuView(MenuItemInfo menuItem) {
        // Width 0 with weight 1 gives each button an equal share of the row: with three items,
        // each takes a third.
        LinearLayout.LayoutParams menuItemContainerParams = new LinearLayout.LayoutParams(
                                                        0,
                                                        ViewGroup.LayoutParams.MATCH_PARENT
        );
        menuItemContainerParams.weight = 1;

        View menuView = createMenuView(menuItem, menuItemsContainer);
        // A tap closes the menu and reports this item's action id.
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAction(menuItem.getAction());
            }
        });
        menuItemsContainer.addView(menuView, menuItemContainerParams);
    }

    private View createMenuView(MenuItemInfo menuItem,
                                ViewGroup container) {
        // Inflated without attaching; addMenuView attaches it with its weighted layout parameters.
        View menuView = LayoutInflater.from(container.getContext())
                                      .inflate(
                                                        R.layout.list_item_bottom_sheet_menu_item,
                                                        container,
                                                        false
        );
        // Looks up titleTxt inside the item layout, not the fragment's own title view.
        TextView menuItemTxt = (TextView) menuView.findViewById(R.id.titleTxt);
        menuItemTxt.setText(menuItem.getText());

        // Text color and background are optional resource ids; when null, the item layout's
        // defaults stay.
        if (menuItem.getTextColor() != null) {
            menuItemTxt.setTextColor(ContextCompat.getColor(
                    container.getContext(),
                    menuItem.getTextColor()
            ));
        }

        if (menuItem.getBackgroundDrawable() != null) {
            menuItemTxt.setBackgroundResource(menuItem.getBackgroundDrawable());
        }

        return menuView;
    }

    private void doAction(int action) {
        // hide() only posts the slide-out, so listeners run before the animation, not after it.
        hide();
        notifyAboutAction(action);
    }

    private void notifyAboutAction(int action) {
        // Set before the loop so onDestroyView does not send ACTION_BACK after this action.
        actionNotified = true;
        for (OnMenuItemSelectedListener onMenuItemSelectedListener
                : onMenuItemSelectedListeners) {
            onMenuItemSelectedListener.onMenuItemSelected(action);
        }
    }

    @Override
    public void removeAllMenuItems() {
        // Clears the stored items only; buttons already in the view stay.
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

    //endregion


    public void setTitle(String title) {
        // Read only in onViewCreated, so a change made after the view exists shows only when the
        // view is created again.
        this.title = title;
    }

    public void setMenuInfo(String menuInfo) {
        // Like the title, this is applied to menu_info only in onViewCreated.
        this.menuInfo = menuInfo;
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
}
