/*
 * Connects WelcomeActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor looks up each required view, casts it to the field's
 * type, assigns it on the target and attaches debounced listeners that call onNextBtnClicked and
 * onSkipBtnClicked. The binding keeps the clicked views so unbind can remove their listeners and
 * clear the target's fields.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import ru.bralalia.bratano.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
	private WelcomeActivity target;
	private View nextBtnView;
	private View skipBtnView;

	public WelcomeActivity_ViewBinding(WelcomeActivity target) {
		// The window's decor view is the root, so ids are searched across the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
		this.target = target;

		View view;
		// btn_next is both the nextTxt field and the next click target; the description text names
		// both in the error raised when the view is missing.
		nextBtnView = Utils.findRequiredView(source, R.id.btn_next, "field 'nextTxt' and method 'onNextBtnClicked'");
		target.nextTxt = Utils.castView(nextBtnView, R.id.btn_next, "field 'nextTxt'", TextView.class);
		// DebouncingOnClickListener ignores clicks that arrive right after another, so a fast
		// double tap advances only one page.
		nextBtnView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onNextBtnClicked();
				}
			});
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_banners, "field 'viewPager'", ViewPager.class);
		target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
		view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onSkipBtnClicked'");
		skipBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clickedView) {
					target.onSkipBtnClicked();
				}
			});
	}

	@Override
	public void unbind() {
		WelcomeActivity target = this.target;
		// A second unbind throws, since target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nextTxt = null;
		target.viewPager = null;
		target.pageIndicator = null;

		// Removing listeners stops the views from still calling into the released activity.
		nextBtnView.setOnClickListener(null);
		nextBtnView = null;
		skipBtnView.setOnClickListener(null);
		skipBtnView = null;
	}
}
