/*
 * Hosts the main screen, where a bottom navigation bar swaps one child fragment into a container
 * and decorates menu items with badges, and a strip for an ongoing consultation slides in over the
 * clinic tab. The selection callback builds the new child fragment, requests server badge flags,
 * recomputes the calendar badge and shows or hides the consultation strip. Outside requests
 * (openMenu, openCalendar, openLoyalty and Otto events) store a target menu, date or loyalty flags
 * in fields, which the selection callback or updateCurrentFragment consume and reset. A global
 * layout listener hides the navigation while chat is selected and the keyboard is up, and
 * onDestroyView releases the request, animator, listener and bus registration.
 */
package ru.bralalia.bratano.ui.fragments.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeUtils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm;
import ru.bralalia.bratano.data.popup.AuthPopupRealm;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.NotifyBadgeEvent;
import ru.bralalia.bratano.otto.events.OpenMenuEvent;
import ru.bralalia.bratano.otto.events.messenger.UpdateMessagesCountEvent;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.calendar.CalendarFragment;
import ru.bralalia.bratano.ui.fragments.chat.wrapper.BottomNavigationShadowChangeEvent;
import ru.bralalia.bratano.ui.fragments.chat.wrapper.ChatMainScreenFragment;
import ru.bralalia.bratano.ui.fragments.clinic.ClinicFragment;
import ru.bralalia.bratano.ui.fragments.loyalty.LoyaltyFragment;
import ru.bralalia.bratano.ui.fragments.medcard.list.MedcardsFragment;
import ru.bralalia.bratano.ui.fragments.popup.BottomPopupFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.ActiveOrderInformationView;
import ru.bralalia.bratano.ui.views.bottom_navigation.BadgeProvider;
import ru.bralalia.bratano.ui.views.bottom_navigation.BottomNavigation;
import ru.bralalia.bratano.utils.ResourcesExtensionsKt;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class MainFragment extends AbsFragment {

	public static final String TAG = "MainFragment";

	/**
	 * Sentinel for targetMenu meaning no pending request; openMenu returns at once when given it.
	 */
	private final static int NO_TARGET_MENU = -1;
	@BindView(R.id.fragmentsContainer)
    ViewGroup fragmentsContainer;
	@BindView(R.id.bottom_navigation)
	BottomNavigation bottomNavigation;
	@BindView(R.id.active_information)
	ActiveOrderInformationView mActiveInformationView;
	@BindView(R.id.layout_active_information)
	View vActiveInformation;
	@BindView(R.id.vBottomNavigationShadow)
	View vBottomNavigationShadow;
	@BindView(R.id.coordinator_layout)
	ViewGroup vgBottomNavigationContainer;

	/**
	 * Holds an unmanaged copy made by copyFromRealm, so it can be read apart from the Realm query
	 * that found it; null means no ongoing consultation.
	 */
	private ConsultationRealm currentConsultation;
	/**
	 * At most one notifications request is live: updateBadges disposes the previous one before
	 * subscribing again, and onDestroyView disposes the last.
	 */
	private Disposable disposableNotifications;
	/**
	 * Shared by the show and hide slides, so each cancels the other before starting its own.
	 */
	private Animator consultationViewAnimator;
	private ResourcesManager resourcesManager;

	/**
	 * Keys matched against the strings returned by the notifications API in chooseViewToShowBadge.
	 */
	private final String CLINIC_MENU_ITEM = "clinic";
	private final String CARDS_MENU_ITEM = "cards";
	private final String CHATS_MENU_ITEM = "chats";
	private final String CALENDAR_MENU_ITEM = "calendar";
	private final String LOYALTY_MENU_ITEM = "loyalty";

	//region Keyboard
	private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			final View rootView = getView();
			if (rootView == null) {
				return;
			}
			final View contentView = rootView.getRootView();
			if (contentView != null) {
				// The window root's height minus this fragment's view height is compared with 15% of
				// the window's height, which the keyboard exceeds and the system bars do not. A
				// resizing window keeps its root height while this view shrinks by the keyboard. For
				// example, a root of 2000 and a view of 1100 give 900, which reads as visible.
				final int rootViewHeight = contentView.getHeight() - rootView.getHeight();
				final Activity parentActivity = getActivity();
				if (parentActivity != null) {
					boolean isKeyboardVisible = rootViewHeight > contentView.getHeight() * 0.15;
					onKeyboardVisibilityChanged(isKeyboardVisible);
				}
			}
		}
	};
	/**
	 * Menu id requested by openMenu; stays set when the navigation has no items yet, so
	 * onMenuChangedListener can retry it later.
	 */
	private int targetMenu = NO_TARGET_MENU;
	/**
	 * Date for the calendar tab, where 0 means none; both the selection callback and
	 * updateCurrentFragment reset it to 0 once used.
	 */
	private long targetDate;
	//endregion

	//region PublicMethods
	public MainFragment() {
		super();
	}

	public static MainFragment newInstance() {
		return new MainFragment();
	}

	@Override
    public void onAttach(Context context) {
		super.onAttach(context);
		// Kept for showUpActiveConsultation, which needs it to build specialization titles.
		resourcesManager = new AndroidResourcesManager(context);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_new, container, false);
	}

    /* Lifecycle */

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bottomNavigation.setDefaultTypeface(ResourcesExtensionsKt.compatFont(getContext(), R.font.gilroy_medium));
		bottomNavigation.setOnMenuItemClickListener(new BottomNavigation.OnMenuItemSelectionListener() {
			@Override
			public void onMenuItemSelect(int menuItemId, int position, boolean fromUser) {
				AbsFragment fragment = null;
				String fragmentTag = null;
				// The badge request gets the chosen id, so handleBadge can drop that item's badge
				// and show the others the server flags.
				updateBadges(menuItemId);
				switch (menuItemId) {
					// клиника
					case R.id.action_clinic: {
						fragment = ClinicFragment.newInstance();
						setBottomNavigationShadowVisible(true);
						fragmentTag = "ClinicFragment";
						break;
					}
					// карты
					case R.id.action_medical_card: {
						fragment = MedcardsFragment.newInstance();
						setBottomNavigationShadowVisible(true);
						fragmentTag = "MedcardsFragment";
						break;
					}
					// чаты
					case R.id.action_chat: {
						fragment = ChatMainScreenFragment.newInstance();
						setBottomNavigationShadowVisible(true);
						fragmentTag = "ChatMainScreenFragment";
						break;
					}
					// календарь
					case R.id.action_calendar: {
						// A date from openCalendar wins over now and is then cleared, so a later
						// plain tap on the calendar opens on the current time.
						long calendarDate = targetDate != 0L ? targetDate : DateTimeUtils.currentTimeMillis();
						fragment = CalendarFragment.newInstance(calendarDate);
						targetDate = 0;
						setBottomNavigationShadowVisible(true);
						fragmentTag = "CalendarFragment";
						break;
					}
					case R.id.action_loyalty: {
						// Loyalty flags from openLoyalty are handed over once and cleared, so the
						// next plain selection opens the default view.
						fragment = LoyaltyFragment.newInstance(shouldOpenLoyaltyMemo, shouldOpenLoyaltyReferral);
						shouldOpenLoyaltyMemo = false;
						shouldOpenLoyaltyReferral = false;
						setBottomNavigationShadowVisible(true);
						fragmentTag = "LoyaltyFragment";
						break;
					}
				}
				updateCalendarBadge();
				// The consultation strip only appears on the clinic tab; on other tabs a clinic
				// badge stands in for it while a consultation exists.
				if (menuItemId != R.id.action_clinic) {
					hideCurrentConsultationView();
					if (currentConsultation != null && !bottomNavigation.getBadgeProvider().hasBadge(R.id.action_clinic)) {
						bottomNavigation.getBadgeProvider().show(R.id.action_clinic);
					}
				} else {
					bottomNavigation.getBadgeProvider().remove(R.id.action_clinic);
					if (currentConsultation != null) {
						showCurrentConsultationView();
					}
				}

				if (fragment != null) {
					// The outgoing child reports the transition to analytics before it is
					// replaced.
					Fragment oldFragment = getChildFragmentManager().findFragmentById(R.id.fragmentsContainer);
					if (oldFragment != null && oldFragment instanceof AbsFragment) {
						AbsFragment oldAbsFragment = (AbsFragment) oldFragment;
						oldAbsFragment.getAnalytic().goClick(fragment);
					}
					// commitAllowingStateLoss lets a selection made after the state is saved go
					// through instead of throwing IllegalStateException.
					getChildFragmentManager()
							.beginTransaction()
							.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
							.replace(R.id.fragmentsContainer, fragment, fragmentTag)
							.commitAllowingStateLoss();
				}
			}

			@Override
			public void onMenuItemReselect(int itemId, int position, boolean fromUser) {
			}
		});
		bottomNavigation.setOnMenuChangedListener(onMenuChangedListener);
		MasterAnalytics.instance.clinicOpen();
		// Each new view starts on the clinic tab, with its fragment put in place here rather than
		// through the selection callback.
		getChildFragmentManager()
				.beginTransaction()
				.replace(R.id.fragmentsContainer, ClinicFragment.newInstance(), "ClinicFragment")
				.commit();
		mActiveInformationView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps do nothing unless a consultation was loaded; otherwise its id is passed to
				// the info screen.
				if (currentConsultation != null) {
					MasterAnalytics.instance.goClick(Analytic.Screen.CLINIC, Analytic.Screen.CHAT_TELEMED, false);
					ConsultationInfoActivity.launch(MainFragment.this.getActivity(), currentConsultation.getId());
				}
			}
		});
		updateBadges(R.id.action_clinic);
		checkForPopupAndShow();
	}

	/**
	 * Takes the first popup, in query order, whose shown count is still below its limit, so at
	 * most one popup is added per call. The loop runs over a snapshot, which keeps a fixed set of
	 * results while it iterates.
	 */
	private void checkForPopupAndShow() {
		AuthPopupRealm rightPopup = null;
		RealmResults<AuthPopupRealm> popups = getRealm().where(AuthPopupRealm.class).findAll();
		for (AuthPopupRealm popup : popups.createSnapshot()) {
			if (popup.getShownTimes() < popup.getShowCount()) {
				rightPopup = popup;
				break;
			}
		}

		if (rightPopup != null) {
			BottomPopupFragment.newInstance(rightPopup.getId()).addTo(android.R.id.content, getActivity().getSupportFragmentManager(),
					"BottomPopupFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
		}
	}

	/**
	 * Applies pending requests to the tab already on screen: a loyalty child gets the flags
	 * through openInnerView, and a calendar child is replaced by one for targetDate. Each value is
	 * cleared only in its own branch, so with any other child the pending flags or date stay
	 * stored.
	 */
	private void updateCurrentFragment() {
		Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragmentsContainer);
		if (fragment instanceof LoyaltyFragment) {
			((LoyaltyFragment)fragment).openInnerView(shouldOpenLoyaltyMemo, shouldOpenLoyaltyReferral);
			shouldOpenLoyaltyMemo = false;
			shouldOpenLoyaltyReferral = false;
		} else if (fragment instanceof CalendarFragment && targetDate != 0L) {
			getChildFragmentManager()
					.beginTransaction()
					.replace(R.id.fragmentsContainer, CalendarFragment.newInstance(targetDate), "CalendarFragment")
					.commitAllowingStateLoss();
			targetDate = 0;
		}
	}

	/**
	 * Stores the target and posts the lookup to the navigation's queue, to run after pending
	 * layout work. If the view is not bound yet, the target simply stays stored.
	 */
	public void openMenu(final int menuId) {
		if (menuId == NO_TARGET_MENU) return;
		targetMenu = menuId;
		if (bottomNavigation != null){
			bottomNavigation.post(new Runnable()
			{
				@Override
				public void run() {
					if (bottomNavigation != null) {
						int count = bottomNavigation.getMenuItemCount();
						// With no items yet, targetMenu is left set for onMenuChangedListener to
						// retry; with items, it is cleared even when no item matches.
						if (count>0) {
							for (int index = 0; index<count; index++){
								if (bottomNavigation.getMenuItemId(index) == targetMenu){
									// When the requested item is already selected, the pending
									// date or flags are applied through updateCurrentFragment
									// instead.
									if (index == bottomNavigation.getSelectedIndex()){
										updateCurrentFragment();
									} else {
										bottomNavigation.setSelectedIndex(index, false);
									}
									break;
								}
							}
							targetMenu = NO_TARGET_MENU;
						}
					}
				}
			});
		};
	}

	public void openCalendar(long date) {
		// The date must be stored before openMenu, since both the selection callback and
		// updateCurrentFragment read it from the field.
		targetDate = date;
		openMenu(R.id.action_calendar);
	}
	/**
	 * Read and cleared by the loyalty branch of the selection callback or by
	 * updateCurrentFragment.
	 */
	private boolean shouldOpenLoyaltyMemo = false;
	private boolean shouldOpenLoyaltyReferral = false;
	public void openLoyalty(boolean openMemoView, boolean openReferral) {
		shouldOpenLoyaltyMemo = openMemoView;
		shouldOpenLoyaltyReferral = openReferral;
		openMenu(R.id.action_loyalty);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancelling the animator here keeps its end listener from touching views of a destroyed
		// layout.
		RxUtilsKt.disposeIfNotNull(disposableNotifications);
		if (consultationViewAnimator != null) {
			consultationViewAnimator.cancel();
		}
		if (keyboardListenersAttached) {
			getView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
		}
		OttoBus.getInstance().unregister(this);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Runs after onViewCreated, so getView() is non-null for attachKeyboardListeners, and bus
		// events can reach the bound views.
		super.onActivityCreated(savedInstanceState);
		updateCalendarBadge();
		attachKeyboardListeners();
		OttoBus.getInstance().register(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Index 0 is where the screen starts; the consultation is reloaded on each resume while
		// that first tab is selected.
		if (bottomNavigation.getSelectedIndex() == 0) {
			initCurrentConsultation();
		}
	}

		/**
		 * Passes the visibility call on to whichever child sits in the container.
		 */
		@Override
	public void onShow() {
		super.onShow();
		FragmentManager fm = getChildFragmentManager();
		if (fm != null) {
			Fragment f = fm.findFragmentById(R.id.fragmentsContainer);
			if (f != null && f instanceof AbsFragment) {
				((AbsFragment) f).onShow();
			}
		}
	}

	/**
	 * Badges raised from elsewhere in the app are set directly by menu id, without any server
	 * check.
	 */
	@Subscribe
	public void showBadge(NotifyBadgeEvent event) {
		if (bottomNavigation != null) {
			if (event.isVisible()) {
				bottomNavigation.getBadgeProvider().show(event.getId());
			} else {
				bottomNavigation.getBadgeProvider().remove(event.getId());
			}
		}
	}

	/* Private & protected methods */

	private void initCurrentConsultation() {
		ConsultationRealm consultation = getRealm().where(ConsultationRealm.class)
				.equalTo("statusId", "R")
				.or().equalTo("statusId", "Q")
				.findFirst();
		currentConsultation = consultation != null ? getRealm().copyFromRealm(consultation) : null;
		refreshCurrentConsultation();
	}

	/**
	 * With a consultation, the strip is shown only while clinic is selected; without one, any
	 * clinic badge is removed and the strip is hidden.
	 */
	private void refreshCurrentConsultation() {
		if (currentConsultation != null) {
			if (bottomNavigation.getMenuItemId(bottomNavigation.getSelectedIndex()) == R.id.action_clinic) {
				showUpActiveConsultation(currentConsultation);
			}
		} else {
			if (bottomNavigation != null
					&& bottomNavigation.getBadgeProvider().hasBadge(R.id.action_clinic)) {
				bottomNavigation.getBadgeProvider().remove(R.id.action_clinic);
			}
			hideCurrentConsultationView();
		}
	}

	private void showUpActiveConsultation(final ConsultationRealm consultation) {
		// An empty or missing basket leaves the strip untouched. The title is the first item's
		// name, or, if that is empty, the specialization title at index doctorTypeId with its
		// first letter capitalised.
		if (consultation.getBasket() != null && !consultation.getBasket().isEmpty()) {
			ConsultationBasketItemRealm item = consultation.getBasket().get(0);
			String consultationTitle = !TextUtils.isEmpty(item.getName()) ? item.getName()
					: StringsUtils.firstLetterToUpperCase(DoctorSpecializationDictionary.generateDoctorTypeTitles(resourcesManager).get((int) consultation.getDoctorTypeId()));
			mActiveInformationView.init(item.getIcon(), consultationTitle);
			showCurrentConsultationView();
		}
	}

	private void showCurrentConsultationView() {
		if (consultationViewAnimator != null) {
			consultationViewAnimator.cancel();
		}
		vActiveInformation.setVisibility(View.VISIBLE);
		// Slides from the strip's measured height up to 0 over 500 ms; a height of 0 before the
		// first layout means no visible slide.
		consultationViewAnimator = ObjectAnimator.ofFloat(vActiveInformation, View.TRANSLATION_Y,
				vActiveInformation.getMeasuredHeight(), 0);
		if (consultationViewAnimator != null) {
			consultationViewAnimator.setInterpolator(new FastOutSlowInInterpolator());
			consultationViewAnimator.setDuration(500);
			consultationViewAnimator.addListener(new SimpleAnimatorListener() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// After the slide, the container's bottom padding is set to the strip's height
					// so the strip does not cover the bottom of the child content; the check skips
					// this when the fragment can no longer do transactions.
					if (isTransactionAllowed()) {
						if (fragmentsContainer != null) {
							fragmentsContainer.setPadding(
									fragmentsContainer.getPaddingLeft(),
									fragmentsContainer.getPaddingTop(),
									fragmentsContainer.getPaddingRight(),
									mActiveInformationView.getMeasuredHeight()
							);
						}
					}
				}
			});
			consultationViewAnimator.start();
		}
	}

	private void hideCurrentConsultationView() {
		// Already hidden strips are skipped, so repeated calls from other tabs start no new
		// animation.
		if (vActiveInformation.getVisibility() == View.VISIBLE) {
			if (consultationViewAnimator != null) {
				consultationViewAnimator.cancel();
			}
			// Padding is cleared at once so content fills the space while the strip slides out.
			fragmentsContainer.setPadding(
					fragmentsContainer.getPaddingLeft(),
					fragmentsContainer.getPaddingTop(),
					fragmentsContainer.getPaddingRight(),
					0
			);
			// Starting from the current translation lets an interrupted show reverse from where it
			// stopped, for example from 60 down to 120 for a 120-pixel strip.
			consultationViewAnimator = ObjectAnimator.ofFloat(vActiveInformation, View.TRANSLATION_Y,
					vActiveInformation.getTranslationY(), vActiveInformation.getMeasuredHeight());
			if (consultationViewAnimator != null) {
				consultationViewAnimator.setInterpolator(new FastOutSlowInInterpolator());
				consultationViewAnimator.setDuration(250);
				consultationViewAnimator.addListener(new SimpleAnimatorListener() {
					@Override
					public void onAnimationEnd(Animator animation) {
						if (!isTransactionAllowed()) return;
						vActiveInformation.setVisibility(View.GONE);
						fragmentsContainer.setPadding(
								fragmentsContainer.getPaddingLeft(),
								fragmentsContainer.getPaddingTop(),
								fragmentsContainer.getPaddingRight(),
								0
						);
					}
				});
				consultationViewAnimator.start();
			}
		}
	}

	/**
	 * Shows the calendar badge when settings report a calendar event and calendar is not the
	 * selected tab; otherwise removes it.
	 */
	private void updateCalendarBadge() {
		if (!isTransactionAllowed() || bottomNavigation == null) return;

		if (ApplicationSettings.hasCalendarEvent(getContext())
				&& bottomNavigation.getMenuItemId(bottomNavigation.getSelectedIndex()) != R.id.action_calendar) {
			if (!bottomNavigation.getBadgeProvider().hasBadge(R.id.action_calendar)) {
				bottomNavigation.getBadgeProvider().show(R.id.action_calendar);
			}
		} else if (bottomNavigation.getBadgeProvider().hasBadge(R.id.action_calendar)) {
			bottomNavigation.getBadgeProvider().remove(R.id.action_calendar);
		}
	}

	private void updateBadges(final int chosenItemResId) {
		RxUtilsKt.disposeIfNotNull(disposableNotifications);
		// The call runs on the io scheduler and its result is delivered on the main thread; errors
		// are dropped and a null response is treated as an empty list.
		disposableNotifications = APIService.getInstance().getDocApi().appNotifications()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<BasicDataResponse<List<String>>>() {
					@Override
					public void accept(BasicDataResponse<List<String>> response) {
						List<String> items = response != null ? response.getData() : new ArrayList<String>();
						for (String item: items) {
							chooseViewToShowBadge(item, chosenItemResId);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {

					}
				});
	}

	/**
	 * Strings map first to an index and then to a menu id; an unknown string keeps -1 and matches
	 * no case, so it is ignored.
	 */
	private void chooseViewToShowBadge(String item, int chosenItemResId) {
		int viewId = -1;
		switch (item) {
			case CLINIC_MENU_ITEM:
				viewId = 0;
				break;
			case CARDS_MENU_ITEM:
				viewId = 1;
				break;
			case CHATS_MENU_ITEM:
				viewId = 2;
				break;
			case CALENDAR_MENU_ITEM:
				viewId = 3;
				break;
			case LOYALTY_MENU_ITEM:
				viewId = 4;
		}

		switch (viewId) {
		case 0:
			handleBadge(R.id.action_clinic, chosenItemResId);
			break;
		case 1:
			handleBadge(R.id.action_medical_card, chosenItemResId);
			break;
		case 2:
			handleBadge(R.id.action_chat, chosenItemResId);
			break;
		case 3:
			handleBadge(R.id.action_calendar, chosenItemResId);
			break;
		case 4:
			handleBadge(R.id.action_loyalty, chosenItemResId);
			break;
		}
	}

	/**
	 * Shows a flagged item's badge unless it is the chosen tab, and removes an existing badge only
	 * from the chosen tab. For example, with calendar chosen and the server sending "calendar" and
	 * "chats", the chat badge appears and any calendar badge goes away.
	 */
	private void handleBadge(int resId, int chosenItemResId) {
		if (bottomNavigation == null) return;

		BadgeProvider provider = bottomNavigation.getBadgeProvider();
		if (!provider.hasBadge(resId)) {
			if (chosenItemResId != resId) {
				provider.show(resId);
			}
		} else {
			if (chosenItemResId == resId) {
				provider.remove(resId);
			}
		}
	}

	@Override
	public void resume() {

	}

	private void setBottomNavigationShadowVisible(boolean visible) {
		vBottomNavigationShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Subscribe
	public void onUpdateMessagesCountEvent(UpdateMessagesCountEvent event) {
		if (bottomNavigation != null) {
			BadgeProvider provider = bottomNavigation.getBadgeProvider();
			// Any positive unread count shows the chat badge; zero or less removes it.
			if (event.getCount() > 0) {
				provider.show(R.id.action_chat);
			} else {
				provider.remove(R.id.action_chat);
			}
		}
	}

	@Subscribe
	public void onBottomNavigationShadowChangeEvent(BottomNavigationShadowChangeEvent event) {
		setBottomNavigationShadowVisible(event.isVisible());
	}

    @Subscribe
    public void onOpenMenuEvent(final OpenMenuEvent event) {
        openMenu(event.getMenuId());
    }

    /**
     * Retries a pending openMenu once the menu changes, covering requests made before the
     * navigation had items.
     */
    private final BottomNavigation.OnMenuChangedListener onMenuChangedListener = new BottomNavigation.OnMenuChangedListener() {
        @Override
        public void onMenuChanged(BottomNavigation bottomNavigation) {
            if (targetMenu != NO_TARGET_MENU) openMenu(targetMenu);
        }
    };

	//region Keyboard

	private boolean keyboardListenersAttached = false;
	private int lastRootViewHeight = 0;

	private void attachKeyboardListeners() {
		// Guards against adding the same listener twice when onActivityCreated runs again for this
		// view.
		if (keyboardListenersAttached) {
			return;
		}
		getView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
		keyboardListenersAttached = true;
	}

	protected void onKeyboardVisibilityChanged(boolean isKeyboardVisible) {
		// The navigation container is hidden only while chat is selected and the keyboard is up;
		// on every other tab it stays visible.
		vgBottomNavigationContainer.setVisibility(isKeyboardVisible && isChatShowing() ? View.GONE : View.VISIBLE);
	}

	private boolean isChatShowing() {
		return bottomNavigation != null && bottomNavigation.getMenuItemId(bottomNavigation.getSelectedIndex()) == R.id.action_chat;
	}

	//endregion
}
