/*
 * Shows the user's saved addresses from the Realm cache and lets the user add one or remove one.
 * The list adapter is given a query over every AddressInfoRealmObject; a row tap stores that row's
 * id in addressId and opens a one-item bottom-sheet menu, and choosing the item calls
 * deleteAddress. deleteAddress removes the matching rows from Realm at once, then sends the delete
 * request and starts FetchAddressesIntentService when the server answers with success. A new
 * address is created in AddAddressFragment, whose callback posts AddressesChangedEvent on the Otto
 * bus; this fragment receives it only between onActivityCreated and onDestroyView, where it
 * redraws the list and fetches again.
 */
package ru.bralalia.bratano.ui.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.client.address.DeleteClientAddressRequest;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.AddressesChangedEvent;
import ru.bralalia.bratano.services.FetchAddressesIntentService;
import ru.bralalia.bratano.ui.adapters.ProfileAddressesRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.address.AddAddressFragment;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.BottomSheetFragmentMenu;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;

public class ProfileAddressesFragment extends AbsFragment {

	@BindView(R.id.rvAddresses)
	RecyclerView rvAddresses;

	/**
	 * Built in onViewCreated after the adapter's listener is set; this causes no problem because
	 * the listener reads it only when a row is tapped.
	 */
	private BottomSheetFragmentMenu moreMenu;
	/**
	 * Id of the most recently tapped row, written just before the menu opens and read by
	 * deleteAddress; it links the row tap to the menu choice.
	 */
	private int addressId;
	/**
	 * The latest delete request; kept so that a new delete can cancel one that is still pending.
	 */
	private Call<Void> deleteClientAddressCall;

	public static ProfileAddressesFragment newInstance() {
		return new ProfileAddressesFragment();
	}

	public ProfileAddressesFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_profile_addresses, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// findAll returns Realm results that reflect later changes, so rows deleted in
		// deleteAddressFromCache drop out of this list.
		ProfileAddressesRecyclerViewAdapter adapter = new ProfileAddressesRecyclerViewAdapter(getRealm().where(AddressInfoRealmObject.class).findAll());
		adapter.setOnItemClickListener(new OnItemClickListener<AddressInfoRealmObject>() {
			@Override
			public void onItemClick(AddressInfoRealmObject object) {
				// The id is narrowed to int because both the Realm query and
				// DeleteClientAddressRequest take it in that form.
				addressId = (int) object.getId();
				moreMenu.show();
			}
		});
		rvAddresses.setAdapter(adapter);
		rvAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
		rvAddresses.setNestedScrollingEnabled(false);
		// With no item animator, notifyDataSetChanged redraws the list without change animations.
		rvAddresses.setItemAnimator(null);

		// The menu has one item with id 0, which is why the listener below ignores the id it
		// receives.
		moreMenu = new BottomSheetFragmentMenu()
				.with(getActivity().getSupportFragmentManager())
				.in(android.R.id.content)
				.menuItem(new MenuItemInfo(0)
						.text(getString(R.string.remove))
						.backgroundDrawable(R.drawable.red_btn_background)
						.textColor(R.color.light_red));
		// Any menu selection means "remove", so the chosen id is not checked.
		moreMenu.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
			@Override
			public void onMenuItemSelected(int id) {
				deleteAddress();
			}
		});

		// Requests a fresh address list each time the view is created, not only on the first
		// creation.
		FetchAddressesIntentService.start(getContext());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Registered here and unregistered in onDestroyView, so onAddressesChanged, which touches
		// rvAddresses, runs only while the view exists.
		OttoBus.getInstance().register(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		OttoBus.getInstance().unregister(this);
	}

	@Subscribe
	public void onAddressesChanged(AddressesChangedEvent event) {
		// Redraws from the cache first, then fetches again so that the server's list is requested
		// as well.
		rvAddresses.getAdapter().notifyDataSetChanged();
		FetchAddressesIntentService.start(getContext());
	}

	@OnClick(R.id.rlAddAddress)
	protected void onAddAddressClicked() {
		AddAddressFragment addAddressFragment = AddAddressFragment.newInstance();
		addAddressFragment.setOnAddressCreated(new Function0<Unit>() {
			@Override
			public Unit invoke() {
				// Posting on the bus instead of calling this fragment directly means the event
				// reaches onAddressesChanged only while this fragment is registered.
				OttoBus.getInstance().post(new AddressesChangedEvent());
				return null;
			}
		});
		addAddressFragment.addTo(android.R.id.content, getActivity().getSupportFragmentManager(), "AddAddressFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
	}

	private void deleteAddress() {
		// The cache is changed before the request is sent, so the row disappears at once; nothing
		// restores it if the request fails.
		deleteAddressFromCache(addressId);

		// Cancels an unfinished earlier delete before the field is overwritten by the new call.
		if (deleteClientAddressCall != null && !deleteClientAddressCall.isCanceled()) {
			deleteClientAddressCall.cancel();
		}

		deleteClientAddressCall = APIService.getInstance()
				.getDocApi()
				.deleteClientAddress(new DeleteClientAddressRequest(addressId));
		deleteClientAddressCall.enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				// Only a successful response triggers a refetch; error codes and onFailure leave
				// the list as the cache shows it.
				if (response.isSuccessful()) {
					FetchAddressesIntentService.start(getContext());
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {

			}
		});
	}

	/**
	 * Removes every cached row whose "id" equals the argument, whether that is zero, one or
	 * several rows; the parameter is final because the transaction reads it.
	 */
	private void deleteAddressFromCache(final int addressId) {
		getRealm().executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.where(AddressInfoRealmObject.class).equalTo("id", addressId).findAll().deleteAllFromRealm();
			}
		});
	}
}
