/*
 * Connects the reservation status screen's views to StatusReservationFragment's fields and routes
 * five button taps to the fragment's handler methods. The constructor searches the given root view
 * once per id, so the layout must contain every id listed; a missing id or wrong view type stops
 * binding with an exception whose text includes the quoted description. The views that carry click
 * listeners are also kept in the view7f0a… fields so that unbind can detach those listeners.
 * unbind may run only once per instance, and it must come after the constructor has finished.
 */
package ru.bralalia.bratano.ui.fragments.pills.reservation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class StatusReservationFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind; a null value here is how unbind tells that the bindings
	 * were already cleared.
	 */
	private StatusReservationFragment target;

	/**
	 * The five view7f0a… fields keep the clickable views only so that unbind can remove their
	 * listeners; none of them is read anywhere else.
	 */
	private View view7f0a0131;
	private View view7f0a0188;
	private View view7f0a0673;
	private View view7f0a0674;
	private View view7f0a0331;

	/**
	 * The source is the root to search for every id; target receives the found views and is
	 * captured by the click listeners below.
	 */
	public StatusReservationFragment_ViewBinding(final StatusReservationFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType both looks up and casts; it throws instead of returning null, so
		// the fragment's fields are never left null after a successful constructor.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTxt, "field 'toolbarTitleTxt'", TextView.class);
		target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbarProgressBar, "field 'toolbarProgressBar'", ProgressBar.class);
		target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", ViewGroup.class);
		target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.orderStatusTxt, "field 'orderStatusTxt'", TextView.class);
		target.statusDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.statusDescriptionTxt, "field 'statusDescriptionTxt'", TextView.class);
		target.mapFragmentContainer = Utils.findRequiredViewAsType(source, R.id.mapFragmentContainer, "field 'mapFragmentContainer'", ViewGroup.class);
		target.pharmacyTitleTxt = Utils.findRequiredViewAsType(source, R.id.pharmacyTitleTxt, "field 'pharmacyTitleTxt'", TextView.class);
		target.pharmacyAddressTxt = Utils.findRequiredViewAsType(source, R.id.pharmacyAddressTxt, "field 'pharmacyAddressTxt'", TextView.class);
		target.availabilityTxt = Utils.findRequiredViewAsType(source, R.id.availabilityTxt, "field 'availabilityTxt'", TextView.class);
		target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.totalPriceTxt, "field 'totalPriceTxt'", TextView.class);
		target.distanceToPharmacyTxt = Utils.findRequiredViewAsType(source, R.id.distanceToPharmacyTxt, "field 'distanceToPharmacyTxt'", TextView.class);
		target.pharmacyOpeningHoursTxt = Utils.findRequiredViewAsType(source, R.id.pharmacyOpeningHoursTxt, "field 'pharmacyOpeningHoursTxt'", TextView.class);
		// The delimiter needs no particular widget type, so it is bound as a plain View without a
		// cast.
		target.additionalInfoDelimiter = Utils.findRequiredView(source, R.id.additionalInfoDelimiter, "field 'additionalInfoDelimiter'");
		target.additionalInfoTxt = Utils.findRequiredViewAsType(source, R.id.additionalInfoTxt, "field 'additionalInfoTxt'", TextView.class);
		target.pillsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pillsRecyclerView, "field 'pillsRecyclerView'", RecyclerView.class);
		// One lookup serves both the field and the click method, so the description names both for
		// the error message.
		view = Utils.findRequiredView(source, R.id.cancelReservationBtn, "field 'cancelReservationBtn' and method 'onCancelReservationBtnClicked'");
		// castView checks the already found view against TextView instead of searching the tree a
		// second time.
		target.cancelReservationBtn = Utils.castView(view, R.id.cancelReservationBtn, "field 'cancelReservationBtn'", TextView.class);
		view7f0a0131 = view;
		// DebouncingOnClickListener drops a click that arrives before the previous click has been
		// released on the main thread, so a quick double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Uses the constructor's final parameter, not this.target, so the call does not
				// depend on the field that unbind clears.
				target.onCancelReservationBtnClicked();
			}
		});
		// createRouteTxt only needs a click handler, so no fragment field is assigned for it.
		view = Utils.findRequiredView(source, R.id.createRouteTxt, "method 'onCreateRouteClicked'");
		view7f0a0188 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCreateRouteClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.zoomInBtn, "method 'onZoomInBtnClicked'");
		view7f0a0673 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onZoomInBtnClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.zoomOutBtn, "method 'onZoomOutBtnClicked'");
		view7f0a0674 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onZoomOutBtnClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.myLocationBtn, "method 'onMyLocationBtnClicked'");
		view7f0a0331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onMyLocationBtnClicked();
			}
		});
	}

	@Override
	public void unbind() {
		StatusReservationFragment target = this.target;
		// A second call finds target already null and throws, so each binding can be released
		// exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields stops the fragment from holding views after its view hierarchy is
		// gone.
		target.toolbar = null;
		target.toolbarTitleTxt = null;
		target.toolbarProgressBar = null;
		target.contentContainer = null;
		target.orderStatusTxt = null;
		target.statusDescriptionTxt = null;
		target.mapFragmentContainer = null;
		target.pharmacyTitleTxt = null;
		target.pharmacyAddressTxt = null;
		target.availabilityTxt = null;
		target.totalPriceTxt = null;
		target.distanceToPharmacyTxt = null;
		target.pharmacyOpeningHoursTxt = null;
		target.additionalInfoDelimiter = null;
		target.additionalInfoTxt = null;
		target.pillsRecyclerView = null;
		target.cancelReservationBtn = null;

		// The anonymous listeners reference target, so removing them breaks the link from the
		// views back to the fragment.
		view7f0a0131.setOnClickListener(null);
		view7f0a0131 = null;
		view7f0a0188.setOnClickListener(null);
		view7f0a0188 = null;
		view7f0a0673.setOnClickListener(null);
		view7f0a0673 = null;
		view7f0a0674.setOnClickListener(null);
		view7f0a0674 = null;
		view7f0a0331.setOnClickListener(null);
		view7f0a0331 = null;
	}
}
