/*
 * Binds rvAddresses and makes a tap on rlAddAddress call onAddAddressClicked, with a missing id
 * stopping binding with an exception. unbind clears both, removes the listener, and throws if it
 * is called a second time.
 */
package ru.bralalia.bratano.ui.fragments.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ProfileAddressesFragment_ViewBinding implements Unbinder {
	private ProfileAddressesFragment target;

	/**
	 * Kept only so that unbind can remove the click listener from this view.
	 */
	private View view7f0a03d1;

	public ProfileAddressesFragment_ViewBinding(final ProfileAddressesFragment target, View source) {
		this.target = target;

		View view;
		target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rvAddresses, "field 'rvAddresses'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.rlAddAddress, "method 'onAddAddressClicked'");
		view7f0a03d1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAddAddressClicked();
			}
		});
	}

	@Override
	public void unbind() {
		ProfileAddressesFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvAddresses = null;

		view7f0a03d1.setOnClickListener(null);
		view7f0a03d1 = null;
	}
}
