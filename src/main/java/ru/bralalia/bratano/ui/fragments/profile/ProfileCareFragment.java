/*
 * Shows the user's care subscriptions in two sections, active and not active. onStart launches
 * FetchCareSubscriptionsIntentService, and the result comes back as a
 * CareSubscriptionsRefreshedOttoEvent on the Otto bus, which onCareSubscriptionsRefreshed uses to
 * hide the loading indicator and to fill or hide each section. The two adapters are created with
 * the fragment and get their shared action listener in onCreate, so they and their contents
 * survive view recreation; onViewCreated attaches them and adds a scroll listener that deepens a
 * shadow under the toolbar. Tapping a subscription logs an analytics click and opens
 * CareInfoActivity for it.
 */
package ru.bralalia.bratano.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.data.care.CareSubscription;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.CareSubscriptionsRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchCareSubscriptionsIntentService;
import ru.bralalia.bratano.ui.activities.care.CareInfoActivity;
import ru.bralalia.bratano.ui.adapters.CareSubscriptionsRecyclerAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

public class ProfileCareFragment extends AbsFragment {

	/**
	 * Cap, in dp, on the shadow height that the scroll listener sets.
	 */
	private static final int TOOLBAR_MAX_ELEVATION = 12;

	@BindView(R.id.root_scroll_view)
	NestedScrollView rootContainerView;

	@BindView(R.id.shadow)
	View shadowView;

	@BindView(R.id.subscriptions_container)
	View subscriptionsContainer;

	@BindView(R.id.active_subscriptions_container)
	View activeSubscriptionsContainer;

	@BindView(R.id.list_view_active_subscriptions)
	RecyclerView activeSubscriptionsRecyclerView;

	@BindView(R.id.not_active_subscriptions_container)
	View notActiveSubscriptionsContainer;

	@BindView(R.id.list_view_not_active_subscriptions)
	RecyclerView notActiveSubscriptionsRecyclerView;

	@BindView(R.id.loading_progressbar)
	View loadingIndicator;

	private CareSubscriptionsRecyclerAdapter activeCareSubscriptionsRecyclerViewAdapter;

	private CareSubscriptionsRecyclerAdapter notActiveCareSubscriptionsRecyclerViewAdapter;

	public static ProfileCareFragment newInstance() {
		return new ProfileCareFragment();
	}

	public ProfileCareFragment() {
		// Created here, not in onViewCreated, so the loaded subscriptions stay in the adapters
		// when the view is destroyed and rebuilt.
		activeCareSubscriptionsRecyclerViewAdapter = new CareSubscriptionsRecyclerAdapter();
		notActiveCareSubscriptionsRecyclerViewAdapter = new CareSubscriptionsRecyclerAdapter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// careSubscriptionsSectionActionListener is a field initializer, so it is already set when
		// this line runs even though it is declared further down.
		activeCareSubscriptionsRecyclerViewAdapter.setActionListener(careSubscriptionsSectionActionListener);
		notActiveCareSubscriptionsRecyclerViewAdapter.setActionListener(careSubscriptionsSectionActionListener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_profile_care, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		activeSubscriptionsRecyclerView.setAdapter(activeCareSubscriptionsRecyclerViewAdapter);
		// Nested scrolling is off so that the outer NestedScrollView does all the scrolling and
		// reports the offsets the shadow listener uses.
		activeSubscriptionsRecyclerView.setNestedScrollingEnabled(false);
		activeSubscriptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

		notActiveSubscriptionsRecyclerView.setAdapter(notActiveCareSubscriptionsRecyclerViewAdapter);
		notActiveSubscriptionsRecyclerView.setNestedScrollingEnabled(false);
		notActiveSubscriptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

		rootContainerView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				ViewGroup.LayoutParams layoutParams = shadowView.getLayoutParams();
				// The scroll offset is passed as the dp amount and capped at 12: a scrollY of 5
				// gives convertDpToPixel(5), and 40 gives convertDpToPixel(12), so the shadow
				// grows with the first few units of scroll and then stays fixed.
				layoutParams.height = scrollY <= TOOLBAR_MAX_ELEVATION
						? DimensionsConverter.convertDpToPixel(scrollY, getContext())
						: DimensionsConverter.convertDpToPixel(TOOLBAR_MAX_ELEVATION, getContext());
				shadowView.setLayoutParams(layoutParams);
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Registers on every view, fresh or restored from saved state; onDestroyView unregisters.
		OttoBus.getInstance().register(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so the lists are fetched again each time the fragment becomes
		// visible, for example on return from CareInfoActivity.
		FetchCareSubscriptionsIntentService.start(getContext());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Otto throws when unregistering an object that is not registered. That exception is
		// ignored here.
		try {
			OttoBus.getInstance().unregister(this);
		} catch (Exception ex) {

		}
	}

	@Subscribe
	public void onCareSubscriptionsRefreshed(CareSubscriptionsRefreshedOttoEvent event) {
		// When isTransactionAllowed() is false the whole update is skipped, and the loading
		// indicator keeps its current visibility.
		if (!isTransactionAllowed()) {
			return;
		}
		loadingIndicator.setVisibility(View.GONE);
		// With both lists empty the whole container is hidden, and the adapters keep whatever
		// items they held before.
		if (event.getActiveSubscriptions().isEmpty() && event.getNotActiveSubscriptions().isEmpty()) {
			subscriptionsContainer.setVisibility(View.GONE);
		} else {
			subscriptionsContainer.setVisibility(View.VISIBLE);
			if (!event.getActiveSubscriptions().isEmpty()) {
				// The adapter's list is cleared and refilled in place, so the adapter keeps the
				// same list object and one notifyDataSetChanged covers the change.
				activeCareSubscriptionsRecyclerViewAdapter.getSubscriptions().clear();
				for (CareSubscription activeCareSubscription : event.getActiveSubscriptions()) {
					activeCareSubscriptionsRecyclerViewAdapter.getSubscriptions().add(activeCareSubscription);
				}
				activeCareSubscriptionsRecyclerViewAdapter.notifyDataSetChanged();
				activeSubscriptionsContainer.setVisibility(View.VISIBLE);
			} else {
				// An empty section is only hidden; its adapter is not cleared, so old items would
				// show again if the section became visible without a refill.
				activeSubscriptionsContainer.setVisibility(View.GONE);
			}

			if (!event.getNotActiveSubscriptions().isEmpty()) {
				notActiveCareSubscriptionsRecyclerViewAdapter.getSubscriptions().clear();
				for (CareSubscription notActiveCareSubscription : event.getNotActiveSubscriptions()) {
					notActiveCareSubscriptionsRecyclerViewAdapter.getSubscriptions().add(notActiveCareSubscription);
				}
				notActiveCareSubscriptionsRecyclerViewAdapter.notifyDataSetChanged();
				notActiveSubscriptionsContainer.setVisibility(View.VISIBLE);
			} else {
				notActiveSubscriptionsContainer.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * A field initializer runs before the constructor body, so this listener exists before
	 * onCreate hands it to both adapters.
	 */
	private CareSubscriptionsRecyclerAdapter.ActionListener careSubscriptionsSectionActionListener = new CareSubscriptionsRecyclerAdapter.ActionListener() {
		@Override
		public void onCareSubscriptionSelected(CareSubscription careSubscription) {
			// The click is recorded as going from the profile screen to the subscription screen
			// before the activity opens.
			MasterAnalytics.instance.goClick(Analytic.Screen.PROFILE, Analytic.Screen.SUBSCRIPTION_DOCCARE, false);
			CareInfoActivity.launch(getActivity(), careSubscription);
		}
	};

}
