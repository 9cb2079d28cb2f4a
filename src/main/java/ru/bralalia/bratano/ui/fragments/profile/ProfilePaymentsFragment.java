/*
 * Shows the user's saved bank cards from the Realm cache and lets them remove one through a
 * bottom-sheet menu or add one through a web page. On start the fragment registers on the Otto bus
 * and starts FetchBankCardsIntentService, and each BankCardsCacheRefreshedOttoEvent rebuilds the
 * list from the cache. Tapping a card records its id and opens the menu, and choosing remove sends
 * a delete request; on success that card is deleted from the cache and the list is reloaded.
 * Adding first asks the server for a URL and opens it in a WebViewFragment, and a reported
 * successful attach starts the fetch service again 3000 ms later.
 */
package ru.bralalia.bratano.ui.fragments.profile;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.card.DeleteCardRequest;
import ru.bralalia.bratano.api.responses.card.GetCardSetResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.BankCardsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchBankCardsIntentService;
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment;
import ru.bralalia.bratano.ui.adapters.BankCardsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.BottomSheetFragmentMenu;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;

public class ProfilePaymentsFragment extends AbsFragment {

    /**
     * Bottom sheet with a single "remove" item. It is built in onViewCreated after the card-tap
     * listener is set, and that listener calls moreMenu.show().
     */
    private BottomSheetFragmentMenu moreMenu;
    private BankCardsRecyclerViewAdapter bankCardsRecyclerViewAdapter;
    private RecyclerView paymentsRecyclerView;

    /**
     * Both calls are kept so onDestroyView can cancel whichever is still pending. addCard also
     * cancels the previous getCardSetCall before replacing it.
     */
    private Call<Void> deleteCardCall;
    private Call<BasicDataResponse<GetCardSetResponse>> getCardSetCall;

    /**
     * Id of the card tapped last; deleteCard() sends it and, once the delete succeeds, removes the
     * card it sent from the cache, even if another card was tapped meanwhile.
     */
    private int cardId;

    public static ProfilePaymentsFragment newInstance() {
        return new ProfilePaymentsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_payments, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bankCardsRecyclerViewAdapter = new BankCardsRecyclerViewAdapter();
        bankCardsRecyclerViewAdapter.setActionListener(new BankCardsRecyclerViewAdapter.ActionListener() {
            @Override
            public void onBackCardSelected(BankCard bankCard) {
                // The id is narrowed to int with a cast before it is stored for deleteCard().
                cardId = (int) bankCard.getId();
                moreMenu.show();
            }
        });

        // The adapter has to exist before this call, because loadBankcardsFromCache fills the
        // adapter's own list. Loading here means the list already has data when the RecyclerView
        // is attached below.
        loadBankcardsFromCache();

        paymentsRecyclerView = (RecyclerView) view.findViewById(R.id.profile_payments_fragment_recycler_view_payments);
        paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        paymentsRecyclerView.setAdapter(bankCardsRecyclerViewAdapter);
        // Stops the RecyclerView from taking part in nested scrolling with an enclosing scrolling
        // parent.
        paymentsRecyclerView.setNestedScrollingEnabled(false);

        // The menu is added to the activity's fragment manager inside android.R.id.content, so it
        // covers the whole screen. Its only item has id 0.
        moreMenu = new BottomSheetFragmentMenu().with(getActivity().getSupportFragmentManager())
                .in(android.R.id.content)
                .menuItem(new MenuItemInfo(0)
                        .text(getString(R.string.remove))
                        .backgroundDrawable(R.drawable.red_btn_background)
                        .textColor(R.color.light_red)
                );

        // The selected id is ignored, so any menu selection deletes the card stored in cardId.
        // This works because the menu has exactly one item.
        moreMenu.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int id) {
                deleteCard();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means cache-refresh events reach the
        // fragment only while it is started. Each start also asks the service for a fresh card
        // list.
        OttoBus.getInstance().register(this);
        FetchBankCardsIntentService.start(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        OttoBus.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // isExecuted() is true once enqueue has run. Cancelling makes Retrofit report the call to
        // onFailure, so onResponse, which uses the adapter and the fragment manager, does not run
        // after the view is gone.
        if (deleteCardCall != null && deleteCardCall.isExecuted()) {
            deleteCardCall.cancel();
        }

        if (getCardSetCall != null && getCardSetCall.isExecuted()) {
            getCardSetCall.cancel();
        }
    }

    @OnClick(R.id.fragment_profile_payments_view_group_add_card)
    protected void onAddBankCardClicked() {
        addCard();
    }

    /**
     * Otto calls this only while the fragment is registered, that is, between onStart and onStop.
     */
    @Subscribe
    public void onBankCardsRefreshed(BankCardsCacheRefreshedOttoEvent event) {
        loadBankcardsFromCache();
    }

    /**
     * Rebuilds the adapter's list from scratch: clear it, query every cached BankCardRealm, wrap
     * each one in a new BankCard, then notify. An empty or null result leaves the list empty, and
     * notifyDataSetChanged still runs, so the list shows no cards.
     */
    private void loadBankcardsFromCache() {
        bankCardsRecyclerViewAdapter.getBankCards().clear();
        final Realm mRealm = Realm.getDefaultInstance();
        RealmResults<BankCardRealm> bankCardsResults = mRealm.where(BankCardRealm.class).findAll();
        if (bankCardsResults != null && !bankCardsResults.isEmpty()) {
            // The loop iterates a snapshot of the results rather than the live results.
            for (BankCardRealm bankCardRealm : bankCardsResults.createSnapshot()) {
                bankCardsRecyclerViewAdapter.getBankCards().add(new BankCard(bankCardRealm));
            }
        }
        bankCardsRecyclerViewAdapter.notifyDataSetChanged();

        // Pairs with getDefaultInstance above. Each Realm instance obtained this way has to be
        // closed by its caller.
        mRealm.close();
    }

    /**
     * Logs the click, then enqueues a delete request for the card id read from cardId at this
     * moment.
     */
    private void deleteCard() {
        MasterAnalytics.instance.profileDeleteBankCardClick();

        final int deletedCardId = cardId;
        deleteCardCall = APIService.getInstance().getDocApi().deleteCard(
                new DeleteCardRequest(deletedCardId));

        deleteCardCall.enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a successful response changes the cache. Error responses and failed calls
                // leave both the cache and the list as they were.
                if (response.isSuccessful()) {
                    removeDeletedCardFromCache(deletedCardId);
                    // The cache was changed directly, with no refresh event, so the list is
                    // reloaded here to drop the deleted card.
                    loadBankcardsFromCache();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                call.isCanceled();
            }
        });
    }

    /**
     * Deletes the cached card whose id equals id; no match leaves the cache unchanged.
     */
    private void removeDeletedCardFromCache(final int id) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The lookup matches on the field "id". For example, a deletedCardId of 42 deletes
                // the cached card whose id is 42.
                BankCardRealm bankCardRealm = realm.where(BankCardRealm.class).equalTo("id", id).findFirst();
                if (bankCardRealm != null) {
                    bankCardRealm.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Fetches the server URL for adding a card and opens it in a WebViewFragment. The result of
     * the attach is reported back through a callback.
     */
    private void addCard() {
        // A repeated tap cancels the earlier request, so only the latest response opens the page.
        if (getCardSetCall != null && getCardSetCall.isExecuted()) {
            getCardSetCall.cancel();
        }

        getCardSetCall = APIService.getInstance().getDocApi().getCardSet();

        getCardSetCall.enqueue(new retrofit2.Callback<BasicDataResponse<GetCardSetResponse>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<GetCardSetResponse>> call, Response<BasicDataResponse<GetCardSetResponse>> response) {
                if (response.isSuccessful()) {
                    // The WebViewFragment is added only when the response is successful and
                    // isTransactionAllowed() returns true. Otherwise the response is dropped
                    // without any message to the user.
                    if (isTransactionAllowed()) {
                        // The page URL comes from the response body's data, and the title comes
                        // from the new_card string.
                        WebViewFragment webViewFragment = WebViewFragment.newInstance(response.body().getData().getUrl(), getString(R.string.new_card));
                        webViewFragment.setOnCardIsAttached(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean success) {
                                if (success) {
                                    MasterAnalytics.instance.paymentAddBankCardSuccess();

                                    // The Handler uses the looper of the thread that runs this
                                    // callback. After 3000 ms it restarts the fetch service, and
                                    // the refresh event that follows reloads the list if the
                                    // fragment is still started.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            FetchBankCardsIntentService.start(getContext());
                                        }
                                    }, 3000);

                                } else {
                                    MasterAnalytics.instance.paymentAddBankCardFailed();

                                }
                                return null;
                            }
                        });

                        // The page is added over the whole content area with the tag
                        // "WebViewFragment".
                        webViewFragment.addTo(android.R.id.content,
                                getActivity().getSupportFragmentManager(),
                                "WebViewFragment",
                                FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                                true);

                        // The add-card click is logged only after the page has been opened, not
                        // when the button is tapped.
                        MasterAnalytics.instance.profileAddBankCardClick();
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<GetCardSetResponse>> call, Throwable t) {
                call.isCanceled();
            }
        });
    }
}
