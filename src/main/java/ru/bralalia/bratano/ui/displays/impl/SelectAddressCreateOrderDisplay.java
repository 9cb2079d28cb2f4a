/*
 * Shows a bottom sheet of cached addresses to pick from while creating an order, over a shadow
 * overlay added to the container. The list is read from Realm when the display is built, and again
 * whenever the bus delivers an AddressesCacheRefreshedOttoEvent. onStart reopens Realm if it was
 * closed, registers on the bus and starts the fetch service; onStop undoes the first two. Showing
 * fades the shadow in, and the end of that animation collapses the sheet. Hiding sends the sheet
 * to hidden, and its callback fades the shadow out, whose end detaches the root view. Choosing an
 * address, or tapping the add button, hides the display and tells the listener.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.data.AddressInfo;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.AddressesCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchAddressesIntentService;
import ru.bralalia.bratano.ui.adapters.SelectAddressRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.listeners.OnAddressSelectedListener;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.ui.displays.listeners.SelectAddressCreateOrderDisplayActionListener;
import ru.bralalia.bratano.utils.FontsManager;

public class SelectAddressCreateOrderDisplay extends ADisplay implements View.OnClickListener, Animation.AnimationListener, OnAddressSelectedListener {
    private View toolBarView;

    private SelectAddressRecyclerViewAdapter selectAddressRecyclerViewAdapter;

    private RecyclerView addressesRecyclerView;

    private Animation showShadowAnimation;
    private Animation hideShadowAnimation;

    private Animation showToolbarAnimation;
    private Animation hideToolbarAnimation;

    private BottomSheetBehavior bottomSheetBehavior;

    private SelectAddressCreateOrderDisplayActionListener selectAddressCreateOrderDisplayActionListener;

    /**
     * Opened when the field is initialised, which happens before the constructor body runs, so the
     * constructor's first cache read can use it; onStop closes it and onStart opens a new one only
     * if it is closed.
     */
    private Realm realm = Realm.getDefaultInstance();

    public SelectAddressCreateOrderDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_create_order_select_address, container);

        rootView.setOnClickListener(this);

        addressesRecyclerView = rootView.findViewById(R.id.select_address_display_recycler_view_addresses);
        toolBarView = rootView.findViewById(R.id.select_address_display_recycler_view_toolbar);

        addressesRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        selectAddressRecyclerViewAdapter = new SelectAddressRecyclerViewAdapter();
        selectAddressRecyclerViewAdapter.setOnAddressSelectedListener(this);
        addressesRecyclerView.setAdapter(selectAddressRecyclerViewAdapter);
        // The sheet wraps the recycler view and starts hidden; it moves to collapsed only when the
        // show-shadow animation ends, so the sheet appears after the shadow.
        bottomSheetBehavior = BottomSheetBehavior.from(addressesRecyclerView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The callback reads the animation fields only when a state change fires, so they can be
        // loaded further down the constructor.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                switch (i) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Starting the toolbar animation only when the toolbar is not already
                        // visible stops it replaying if expanded is reported again.
                        if (toolBarView.getVisibility()!=View.VISIBLE) {
                            toolBarView.setVisibility(View.VISIBLE);
                            showToolbarAnimation.reset();
                            toolBarView.startAnimation(showToolbarAnimation);
                        }
                        break;
                    // Once the sheet is fully hidden the shadow fades out; onAnimationEnd then
                    // removes the root view from the container.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        hideShadowAnimation.reset();
                        rootView.startAnimation(hideShadowAnimation);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // Collapsing hides the toolbar only if it is showing; onAnimationEnd makes
                        // it INVISIBLE when the fade ends.
                        if (toolBarView.getVisibility()==View.VISIBLE) {
                            hideToolbarAnimation.reset();
                            toolBarView.startAnimation(hideToolbarAnimation);
                        }
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // The slide offset is only logged; nothing here depends on it.
                Log.d("SLIDE_OFFSET", String.valueOf(v));
            }
        });

        showShadowAnimation = AnimationUtils.loadAnimation(
                context, R.anim.show_display_shadow);

        hideShadowAnimation = AnimationUtils.loadAnimation(
                context, R.anim.hide_display_shadow);

        showToolbarAnimation = AnimationUtils.loadAnimation(
                context, R.anim.show_fake_toolbar);

        hideToolbarAnimation = AnimationUtils.loadAnimation(
                context, R.anim.hide_fake_toolbar);

        // All four animations report to this object, and onAnimationEnd tells them apart by
        // reference.
        showToolbarAnimation.setAnimationListener(this);
        hideToolbarAnimation.setAnimationListener(this);
        showShadowAnimation.setAnimationListener(this);
        hideShadowAnimation.setAnimationListener(this);

        FontsManager.setFont((TextView) rootView.findViewById(R.id.select_address_display_toolbar_txt_title),
                FontsManager.Fonts.GILROY_SEMIBOLD);

        // The list is filled from whatever the cache already holds, before any fetch started in
        // onStart has finished.
        refreshAddressesAdapter(loadAddressesFromCache());
    }

    /**
     * Queries every AddressInfoRealmObject row and wraps each one in a new AddressInfo, keeping
     * query order; an empty table gives an empty list.
     */
    private List<AddressInfo> loadAddressesFromCache() {
        RealmResults<AddressInfoRealmObject> realmResults = realm.where(AddressInfoRealmObject.class)
                .findAll();
        List<AddressInfo> addresses = new LinkedList<>();
        for (AddressInfoRealmObject realmObject : realmResults) {
            addresses.add(new AddressInfo(realmObject));
        }
        return addresses;
    }

    /**
     * The adapter's own list is cleared and refilled rather than replaced, so the list returned by
     * getAddresses shows the new contents; one full redraw follows.
     */
    private void refreshAddressesAdapter(List<AddressInfo> addressInfos) {
        selectAddressRecyclerViewAdapter.getAddresses().clear();
        for (AddressInfo addressInfo : addressInfos) {
            selectAddressRecyclerViewAdapter.getAddresses().add(addressInfo);
        }
        selectAddressRecyclerViewAdapter.notifyDataSetChanged();
    }

    public void onStart() {
        // onStop closes the Realm, so a restart has to reopen it before the next cache read or
        // refresh event.
        if (realm.isClosed())
            realm = Realm.getDefaultInstance();
        OttoBus.getInstance().register(this);
        // When the fetch finishes, the cache refresh event reaches onAddressesRefreshed only while
        // this object is registered.
        FetchAddressesIntentService.start(context);
    }

    public void onStop() {
        OttoBus.getInstance().unregister(this);
        if (!realm.isClosed())
            realm.close();
    }

    @Override
    public void onClick(View view) {
        // A tap on the root view outside the sheet just hides; the add button also notifies the
        // listener after hide has started.
        switch (view.getId()) {
            case R.id.select_address_create_order_display_fab:
                hide();
                if (selectAddressCreateOrderDisplayActionListener!=null)
                    selectAddressCreateOrderDisplayActionListener.onAddAddressBtnClicked();
            break;
            case R.id.select_addresses_display_root_view:
                hide();
            break;
        }
    }

    public void setSelectAddressCreateOrderDisplayActionListener(SelectAddressCreateOrderDisplayActionListener selectAddressCreateOrderDisplayActionListener) {
        this.selectAddressCreateOrderDisplayActionListener = selectAddressCreateOrderDisplayActionListener;
    }

    @Override
    public void onAddressSelected(AddressInfo addressInfo) {
        hide();
        if (selectAddressCreateOrderDisplayActionListener!=null)
            selectAddressCreateOrderDisplayActionListener.onAddressSelected(addressInfo);
    }

    /**
     * Returns the adapter's live list, which refreshAddressesAdapter clears and refills in place.
     */
    public List<AddressInfo> getAddresses() {
        return selectAddressRecyclerViewAdapter.getAddresses();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation==hideShadowAnimation) {
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(rootView);
        }
        else if (animation==showShadowAnimation)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else if (animation==hideToolbarAnimation)
            toolBarView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void show() {
        // The isVisible guard keeps the root view from being added to the container twice.
        if (!isVisible()) {
            container.addView(rootView);
            rootView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);
            FloatingActionButton addAddressFab = rootView.findViewById(R.id.select_address_create_order_display_fab);
            // The add button is given its click listener only while the display is shown; hide
            // removes the listener again.
            addAddressFab.setOnClickListener(this);
            addAddressFab.show();

            showShadowAnimation.reset();
            rootView.startAnimation(showShadowAnimation);
        }

    }

    @Override
    public void hide() {
        if (isVisible()) {
            // Scrolling back to the first address means the next show starts at the top of the
            // list.
            addressesRecyclerView.scrollToPosition(0);
            if (toolBarView.getVisibility()==View.VISIBLE) {
                hideToolbarAnimation.reset();
                toolBarView.startAnimation(hideToolbarAnimation);
            }
            FloatingActionButton addAddressFab = rootView.findViewById(R.id.select_address_create_order_display_fab);
            addAddressFab.setOnClickListener(null);
            addAddressFab.hide();

            // If the sheet is already hidden, setting hidden again would not run the state
            // callback, so the shadow fade-out is started here directly; otherwise the callback
            // starts it.
            if (bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HIDDEN) {
                hideShadowAnimation.reset();
                rootView.startAnimation(hideShadowAnimation);
            } else
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Subscribe
    public void onAddressesRefreshed(AddressesCacheRefreshedOttoEvent event) {
        refreshAddressesAdapter(loadAddressesFromCache());
    }
}
