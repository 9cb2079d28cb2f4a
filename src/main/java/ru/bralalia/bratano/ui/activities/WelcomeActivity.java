/*
 * Shows a full-screen pager of introductory banners for one pack chosen at launch, logging
 * analytics events that differ per pack. Each page change updates the remembered position and the
 * label of the next button. The next button moves forward one page or, on the last page, closes
 * the screen the same way skip does. Both exit paths mark the pack as seen in ApplicationSettings
 * and return RESULT_OK. bannersPack is read from the intent in onCreate, and every listener and
 * lifecycle method afterwards switches on it.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.adapters.WelcomeBannersFragmentPagerAdapter;

public class WelcomeActivity extends AbsActivity {

	/**
	 * The pack selects the adapter's pages, the analytics events sent and which seen flag is
	 * stored when the user leaves.
	 */
	public enum BannersPack {
		START_BANNERS, TELEMED_BANNERS, PHARMACY, BOOKING_DOCTOR, }

	private static final String EXTRA_BANNERS_PACK = "EXTRA_BANNERS_PACK";
	@BindView(R.id.btn_next)
	TextView nextTxt;
	@BindView(R.id.view_pager_banners)
	ViewPager viewPager;
	@BindView(R.id.view_pager_indicator)
	CirclePageIndicator pageIndicator;
	private WelcomeBannersFragmentPagerAdapter welcomeBannersFragmentPagerAdapter;
	/**
	 * Set once in onCreate from EXTRA_BANNERS_PACK; the launch methods always put it.
	 */
	private BannersPack bannersPack;
	/**
	 * Index of the previously selected page, compared in onPageSelected with the new index to tell
	 * swipe direction; 0 matches the pager's first page.
	 */
	private int position = 0;

	/**
	 * Unlike the Activity overload, this one applies no transition animation.
	 */
	public static void launch(Context from, BannersPack bannersPack) {
		from.startActivity(new Intent(from, WelcomeActivity.class).putExtra(EXTRA_BANNERS_PACK, bannersPack));
	}

	public static void launch(Activity fromActivity, BannersPack bannersPack) {
		Intent launchIntent = new Intent(fromActivity, WelcomeActivity.class);
		launchIntent.putExtra(EXTRA_BANNERS_PACK, bannersPack);
		fromActivity.startActivity(launchIntent);
		fromActivity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// Hides the status bar while the banners are shown.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		ButterKnife.bind(this);

		bannersPack = (BannersPack) getIntent().getSerializableExtra(EXTRA_BANNERS_PACK);
		// The adapter gets the pack, so the page count, and with it the last-page checks below,
		// depends on the pack.
		welcomeBannersFragmentPagerAdapter = new WelcomeBannersFragmentPagerAdapter(getSupportFragmentManager(), new WeakReference<>(this), bannersPack);
		viewPager.setAdapter(welcomeBannersFragmentPagerAdapter);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				@Override
				public void onPageSelected(int position) {
					switch (bannersPack) {
						case START_BANNERS:
							// The field still holds the old page here because it is updated after
							// this switch; moving from page 2 to page 1 passes true, and for
							// PHARMACY the same move reports "Right".
							MasterAnalytics.instance.welcomeScreenSwype(WelcomeActivity.this.position > position);
							break;
						case PHARMACY:
							MasterAnalytics.instance.pillsBannersSwype(WelcomeActivity.this.position > position ? "Right" : "Left");
							break;
						case TELEMED_BANNERS:
							MasterAnalytics.instance.bannersSwype(Analytic.Screen.TELEMED_WELCOME, WelcomeActivity.this.position > position);
							break;
					}

					WelcomeActivity.this.position = position;
					// PHARMACY always shows the order label; other packs show "farther" until the
					// last page, so with 3 pages positions 0 and 1 show farther and position 2
					// shows good.
					if (bannersPack == BannersPack.PHARMACY) {
						nextTxt.setText(getString(R.string.make_an_order));
					} else {
						if (position < welcomeBannersFragmentPagerAdapter.getCount() - 1) {
							nextTxt.setText(getString(R.string.farther));
						} else {
							nextTxt.setText(getString(R.string.good));
						}
					}
				}
			});
		// Keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);
		pageIndicator.setViewPager(viewPager);

		// The pager does not report its first page through onPageSelected, so the PHARMACY label
		// and hidden indicator must be set here.
		switch (bannersPack) {
			case START_BANNERS:
				MasterAnalytics.instance.welcomeScreen();
				break;
			case PHARMACY:
				pageIndicator.setVisibility(View.GONE);
				nextTxt.setText(getString(R.string.make_an_order));
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every return to the screen, so a screen view is logged each time; BOOKING_DOCTOR
		// logs none.
		switch (bannersPack) {
			case START_BANNERS:
				MasterAnalytics.instance.showScreen(Analytic.Screen.WELCOME);
				break;
			case PHARMACY:
				MasterAnalytics.instance.showScreen(Analytic.Screen.DRUGS_WELCOME);
				break;
			case TELEMED_BANNERS:
				MasterAnalytics.instance.showScreen(Analytic.Screen.TELEMED_WELCOME);
				break;
		}
	}

	@OnClick(R.id.btn_skip)
	protected void onSkipBtnClicked() {
		// Skip works from any page and sends its pack's event with false, while the last-page next
		// click sends true.
		switch (bannersPack) {
			case START_BANNERS:
				MasterAnalytics.instance.welcomeScreenCrossClick();
				break;
			case PHARMACY:
				MasterAnalytics.instance.pillsGoPharmacyFilter(false);
				break;
			case TELEMED_BANNERS:
				MasterAnalytics.instance.bannersGo(Analytic.Screen.TELEMED_WELCOME, Analytic.Screen.CHECKOUT, false);
				break;
		}

		// The pack is marked seen before finishing so the flag is stored whichever button closed
		// the screen.
		onUserWatchBanners();
		setResult(RESULT_OK);
		finish();
	}

	@OnClick(R.id.btn_next)
	protected void onNextBtnClicked() {
		// Before the last page, setCurrentItem fires onPageSelected, so a next click also logs
		// that pack's swipe event and updates the label.
		if (viewPager.getCurrentItem() < welcomeBannersFragmentPagerAdapter.getCount() - 1) {
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			if (bannersPack == BannersPack.PHARMACY) {
				MasterAnalytics.instance.pillsBannersNextClick();
			}
		} else {
			switch (bannersPack) {
				case START_BANNERS:
					MasterAnalytics.instance.welcomeScreenLastNextClick();
					break;
				case PHARMACY:
					MasterAnalytics.instance.pillsGoPharmacyFilter(true);
					break;
				case TELEMED_BANNERS:
					MasterAnalytics.instance.bannersGo(Analytic.Screen.TELEMED_WELCOME, Analytic.Screen.CHECKOUT, true);
					break;
			}

			onUserWatchBanners();
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Stores true in the seen flag that belongs to the current pack; each of the four packs has
	 * its own setter.
	 */
	private void onUserWatchBanners() {
		switch (bannersPack) {
			case PHARMACY:
				ApplicationSettings.setPharmacyBannersShow(WelcomeActivity.this, true);
				break;
			case START_BANNERS:
				ApplicationSettings.setWelcomeBannersShow(WelcomeActivity.this, true);
				break;
			case TELEMED_BANNERS:
				ApplicationSettings.setTelemedBannersShow(WelcomeActivity.this, true);
				break;
			case BOOKING_DOCTOR:
				ApplicationSettings.setBookingDoctorBannersShown(WelcomeActivity.this, true);
				break;
		}
	}
}
