/*
 * Finds the eight views of the care profile layout and assigns them to ProfileCareFragment's
 * fields; it attaches no click handlers. Each id must be present in the layout, or binding stops
 * with an exception naming the field, and views stored as plain View need no cast. unbind nulls
 * all eight fields and may run only once.
 */
package ru.bralalia.bratano.ui.fragments.profile;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ProfileCareFragment_ViewBinding implements Unbinder {
	/**
	 * A null value after unbind marks the bindings as already cleared.
	 */
	private ProfileCareFragment target;

	/**
	 * The target parameter is not final because no listener captures it here.
	 */
	public ProfileCareFragment_ViewBinding(ProfileCareFragment target, View source) {
		this.target = target;

		target.rootContainerView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'rootContainerView'", NestedScrollView.class);
		target.shadowView = Utils.findRequiredView(source, R.id.shadow, "field 'shadowView'");
		target.subscriptionsContainer = Utils.findRequiredView(source, R.id.subscriptions_container, "field 'subscriptionsContainer'");
		target.activeSubscriptionsContainer = Utils.findRequiredView(source, R.id.active_subscriptions_container, "field 'activeSubscriptionsContainer'");
		target.activeSubscriptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view_active_subscriptions, "field 'activeSubscriptionsRecyclerView'", RecyclerView.class);
		target.notActiveSubscriptionsContainer = Utils.findRequiredView(source, R.id.not_active_subscriptions_container, "field 'notActiveSubscriptionsContainer'");
		target.notActiveSubscriptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_view_not_active_subscriptions, "field 'notActiveSubscriptionsRecyclerView'", RecyclerView.class);
		target.loadingIndicator = Utils.findRequiredView(source, R.id.loading_progressbar, "field 'loadingIndicator'");
	}

	@Override
	public void unbind() {
		ProfileCareFragment target = this.target;
		// Throws on a second call, so the same fields are never cleared twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the destroyed views be freed while the fragment itself stays
		// alive.
		target.rootContainerView = null;
		target.shadowView = null;
		target.subscriptionsContainer = null;
		target.activeSubscriptionsContainer = null;
		target.activeSubscriptionsRecyclerView = null;
		target.notActiveSubscriptionsContainer = null;
		target.notActiveSubscriptionsRecyclerView = null;
		target.loadingIndicator = null;
	}
}
