/*
 * Shows one pill from a call's order basket and lets the user pick a pack volume and a pack count,
 * then adds the pill to the basket. onViewCreated reads the ids that newInstance stored and loads
 * the Sickness for the call. It then loads the pill from Realm, preselecting volume and count when
 * the basket already holds a real choice for it. It renders that cached state and sends a network
 * request, and the first entity of the response is saved to Realm and rendered again. On select,
 * the pill goes into the chosen list of the basket item for its ingredient, which is created if
 * missing, and the pills back stack is popped.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.Analytic.Screen;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasket;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem;
import ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject;
import ru.bralalia.bratano.data.base.TypedValue;
import ru.bralalia.bratano.data.pills.Amount;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.PillEntity;
import ru.bralalia.bratano.data.pills.PillProperty;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.ShowChatPhotoActivity;
import ru.bralalia.bratano.ui.adapters.pills.pill.CountItemDecoration;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.RangeUtils;

/**
 * Bottom sheet fragment whose state lives in three adapters plus the pill and sickness fields, all
 * read again by updatePrice and addPillToBasket.
 */
public class PillInfoFragment extends AbsFragment {

    /**
     * The short show overload uses this value as both the fragment tag and the back stack name.
     */
    public static final String FRAGMENT_TAG_PILL_INFO = "fragment_tag_pill_info";
    /**
     * Default used when the call or pill id argument is missing from the bundle.
     */
    private static final long NO_ID = -1;
    private static final String ARGUMENT_PILL_ID = "ARGUMENT_PILL_ID";
    private static final String ARGUMENT_CALL_ID = "ARGUMENT_CALL_ID";
    private static final String ARGUMENT_PHARMACY_ID = "ARGUMENT_PHARMACY_ID";
    @BindView(R.id.pillNameTxt)
    TextView pillNameTxt;
    @BindView(R.id.pillFormTxt)
    TextView pillFormTxt;
    @BindView(R.id.pillPriceTxt)
    TextView pillPriceTxt;
    @BindView(R.id.ingredientNameTxt)
    TextView ingredientNameTxt;
    @BindView(R.id.selectBtn)
    TextView btnSelect;
    @BindView(R.id.divider_btn_select)
    View dividerBtnSelect;
    @BindView(R.id.pillPhotoImg)
    ImageView pillPhotoImg;
    @BindView(R.id.pillInfoRecyclerView)
    RecyclerView pillInfoRecyclerView;
    @BindView(R.id.recycler_pack_volume)
    RecyclerView recyclerPackVolume;
    @BindView(R.id.recycler_pack_count)
    RecyclerView recyclerPackCount;
    @BindView(R.id.volume_title)
    TextView volumeTitle;
    @BindView(R.id.tv_recommendations)
    TextView recommendations;

    /**
     * The adapters are built in the constructor, so click listeners and selections can be set on
     * them before views or data exist.
     */
    private AmountItemAdapter packVolumeAdapter;
    private PillPropertiesAdapter propertiesAdapter;
    private CountItemAdapter packCountAdapter;
    /**
     * A single error snackbar instance, reused for every message shown by showError.
     */
    private TopSnackBarDialogFragment errorFragment = new TopSnackBarDialogFragment.Builder().build();
    @BindView(R.id.layout_more)
    View layoutMore;
    @BindView(R.id.progress_bar_pill_info)
    MaterialProgressBar progressBar;

    /**
     * Holds the Realm pill or an unmanaged placeholder from loadPillById, and after a successful
     * network load the managed copy written by updatePill.
     */
    private Pill pill;
    /**
     * Its idCall keys the basket lookups, and its recommendations supply the text shown under the
     * pill.
     */
    private Sickness sickness;

    public PillInfoFragment() {
        packVolumeAdapter = new AmountItemAdapter();
        propertiesAdapter = new PillPropertiesAdapter();
        packCountAdapter = new CountItemAdapter();
    }

    /**
     * pharmacyId comes second and callId third in the parameters, and each is stored under its own
     * key, so callers must keep this order.
     */
    public static PillInfoFragment newInstance(long pillId, long pharmacyId, long callId) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_PILL_ID, pillId);
        args.putLong(ARGUMENT_CALL_ID, callId);
        args.putLong(ARGUMENT_PHARMACY_ID, pharmacyId);
        PillInfoFragment fragment = new PillInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(@IdRes int parentLayoutId, FragmentManager fragmentManager,
                            PillInfoFragment fragment) {

        show(parentLayoutId, fragmentManager, fragment, FRAGMENT_TAG_PILL_INFO, FRAGMENT_TAG_PILL_INFO);
    }

    /**
     * Uses add rather than replace, so the screen underneath stays in place; the back stack entry
     * lets back navigation or popBackStack remove the sheet with the same slide animations.
     */
    public static void show(@IdRes int parentLayoutId, FragmentManager fragmentManager,
                            PillInfoFragment fragment, @NonNull String fragmentTag,
                            @Nullable String backStackTag) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .add(parentLayoutId, fragment, fragmentTag)
                .addToBackStack(backStackTag)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pill_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Bundle.getLong returns 0 here if the pharmacy id was never put, since no default is
        // given.
        long pharmacyId = arguments.getLong(ARGUMENT_PHARMACY_ID);
        // The sickness must be loaded first, because loadPillById needs its call id to find the
        // basket.
        sickness = loadSicknessByCallId(arguments.getLong(ARGUMENT_CALL_ID, NO_ID));
        long pillId = arguments.getLong(ARGUMENT_PILL_ID, NO_ID);
        // May call updatePackInfo, which selects a volume and count before updateFragmentView
        // fills the adapters.
        pill = loadPillById(pillId, sickness.getIdCall());
        // The pill id equals pillId on every branch of loadPillById, so the request asks for the
        // same pill.
        loadPill(pill.getId(), pharmacyId);

        recyclerPackVolume.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerPackVolume.addItemDecoration(new CountItemDecoration(DimensionsConverter.convertDpToPixel(16, getActivity())));

        recyclerPackCount.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerPackCount.addItemDecoration(new CountItemDecoration(DimensionsConverter.convertDpToPixel(16, getActivity())));

        // Choosing a volume rebuilds the count choices from that volume's pack count and then
        // recomputes price and form text.
        packVolumeAdapter.setOnItemClickListener(
                new OnItemClickListener<Amount>() {
                    @Override
                    public void onItemClick(Amount value) {
                        MasterAnalytics.instance.pillInfoDozeSelect((int) value.getId());
                        updatePackCount(value.getPackCount());
                        updatePrice(value);
                    }
                });

        // Choosing a count only reprices; updatePrice reads the count back from packCountAdapter
        // itself.
        packCountAdapter.setOnItemClickListener(
                new OnItemClickListener<Integer>() {
                    @Override
                    public void onItemClick(Integer value) {
                        MasterAnalytics.instance.pillInfoQuantitySelect(value);
                        updatePrice(packVolumeAdapter.getSelectedValue());
                    }
                }
        );

        // Nested scrolling is off so the properties list scrolls with the enclosing layout, and
        // the null animator stops item animations when setData replaces the properties after a
        // reload.
        ViewCompat.setNestedScrollingEnabled(pillInfoRecyclerView, false);
        pillInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pillInfoRecyclerView.setItemAnimator(null);

        // First render from cached data; loadPill renders again when its response arrives.
        updateFragmentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are attached on first creation and when restoring from saved state.
        recyclerPackVolume.setAdapter(packVolumeAdapter);
        recyclerPackCount.setAdapter(packCountAdapter);
        pillInfoRecyclerView.setAdapter(propertiesAdapter);
    }

    /**
     * Goes through the activity's back handling, which pops the entry added by show.
     */
    @OnClick(R.id.closeBtn)
    public void onCloseBtnClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.pillPhotoImg)
    public void onPhotoClicked() {
        if (pill != null) {
            String photoUrl = pill.getPhoto();
            if (photoUrl != null && !photoUrl.isEmpty()) {
                ShowChatPhotoActivity.launch(this, photoUrl);
            }
        }
    }

    /**
     * Nothing happens until a volume is selected; the count is read inside addPillToBasket.
     * Popping the named pills back stack inclusively removes this sheet along with the screens
     * stacked under that name.
     */
    @OnClick(R.id.selectBtn)
    public void onSelectBtnClicked() {
        Amount selectedAmount = packVolumeAdapter.getSelectedValue();

        if (selectedAmount != null) {
            addPillToBasket(pill);
            MasterAnalytics.instance.goClick(Screen.DRUGS_DRUG_INFO, Screen.DRUGS_BASKET, false);
            getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_TAG_PILLS_BACKSTACK", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * getChosenPills may create and save a basket item in its own transaction first. The lookup
     * then looks only for a non-example entry for this pill, so an entry kept only as an example
     * is never overwritten and a real choice is stored beside it.
     */
    private void addPillToBasket(@NonNull final Pill pill) {
        Realm realm = getRealm();

        final PillOrderBasket basket = getBasket(realm, sickness.getIdCall());
        final RealmList<BasketChosenPill> chosenPills = getChosenPills(basket, pill);

        final BasketChosenPill existingPill = chosenPills.where()
                .equalTo("pill.id", pill.getId())
                .notEqualTo("packCount", BasketChosenPill.EXAMPLE_PILL)
                .findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                int newPackCount = packCountAdapter.getSelectedValue();
                Amount selectedAmount = packVolumeAdapter.getSelectedValue();
                // The selected Amount can be an unmanaged copy from updateFragmentView;
                // copyToRealmOrUpdate returns the managed object that the basket entry links to.
                selectedAmount = realm.copyToRealmOrUpdate(selectedAmount);
                if (existingPill != null) {
                    existingPill.setPackCount(newPackCount);
                    existingPill.setChosenAmount(selectedAmount);
                    // An existing real entry is updated in place, so a pill appears at most once
                    // as a real choice in this list.
                    return;
                }
                BasketChosenPill newPill = new BasketChosenPill(newPackCount, pill);
                newPill.setChosenAmount(selectedAmount);
                chosenPills.add(newPill);
            }
        });
    }

    /**
     * The basket's orderId holds the call id; returns null when the call has no basket.
     */
    @Nullable
    private PillOrderBasket getBasket(Realm realm, long callId) {
        return realm.where(PillOrderBasket.class).equalTo("orderId", callId).findFirst();
    }

    /**
     * Walks the pill's ingredients in order and returns the ingredient of the first basket item
     * that matches one of them, falling back to the main ingredient. Example: with ingredients [A,
     * B] and a basket item only for B, B's item ingredient is returned.
     */
    @NonNull
    private Ingredient getIngredientInBasket(@NonNull Pill pill) {
        Ingredient resultIngredient = null;
        Realm realm = getRealm();
        PillOrderBasket basket = getBasket(realm, sickness.getIdCall());
        RealmList<Ingredient> ingredients = pill.getIngredients();
        PillOrderBasketItem item = null;
        if (ingredients != null && !ingredients.isEmpty()) {
            for (Ingredient ingredient : pill.getIngredients()) {
                item = basket.getItems().where().equalTo("ingredient.id", ingredient.getId()).findFirst();

                if (item != null) {
                    break;
                }
            }
        }

        if (item != null) {
            resultIngredient = item.getIngredient();
        } else {
            resultIngredient = pill.getMainIngredient();
        }

        return resultIngredient;
    }

    /**
     * The message is replaced on the shared snackbar, which is attached to the error container
     * with the short hide delay.
     */
    private void showError(String error) {
        errorFragment.setMessage(error);
        errorFragment.addTo(R.id.error_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
    }

    /**
     * Finds the basket item the pill belongs to and returns its chosen pill list, creating the
     * item when none fits. With no ingredient, items cannot be matched by ingredient id, so the
     * items that already hold this pill are searched instead; otherwise there is one item per
     * ingredient id.
     */
    @NonNull
    private RealmList<BasketChosenPill> getChosenPills(@Nullable PillOrderBasket basket, @NonNull Pill pill) {
        Ingredient ingredient = getIngredientInBasket(pill);

        PillOrderBasketItem basketItem;
        if (ingredient.getId().equals(Ingredient.NO_INGREDIENT)) {
            basketItem = null;
            RealmResults<PillOrderBasketItem> noIngredientItems = basket.getItems().where().equalTo("chosenPills.pill.id", pill.getId()).findAll();

            // Iterates a fixed snapshot of the query results rather than the live results.
            List<PillOrderBasketItem> noIngredientItemsSnapshot = noIngredientItems.createSnapshot();
            for (PillOrderBasketItem item : noIngredientItemsSnapshot) {
                BasketChosenPill chosenPill = item.getChosenPills().where().equalTo("pill.id", pill.getId()).findFirst();
                // An item holding this pill only as an example is skipped, so a real selection
                // never lands in that item.
                if (!chosenPill.isExamplePill()) {
                    basketItem = item;
                    break;
                }
            }

            if (basketItem == null) {
                PillOrderBasketItem itemToSave = createBasketItem(ingredient);
                basketItem = saveBasketItemToRealm(itemToSave, basket);
            }
        } else {
            // Reuses the item for this ingredient id, or creates and saves one on the next lines
            // when none exists.
            PillOrderBasketItem item = basket.getItems().where().equalTo("ingredient.id", ingredient.getId()).findFirst();
            basketItem = item;
            if (item == null) {
                PillOrderBasketItem itemToSave = createBasketItem(ingredient);
                basketItem = saveBasketItemToRealm(itemToSave, basket);
            }
        }

        return basketItem.getChosenPills();
    }


    /**
     * Copies the new item into Realm and appends it to the basket inside a manual transaction. On
     * any throwable the transaction is cancelled and the argument comes back still unmanaged, with
     * nothing rethrown.
     */
    @NonNull
    private PillOrderBasketItem saveBasketItemToRealm(@NonNull PillOrderBasketItem item, @Nullable PillOrderBasket basket) {
        Realm realm = getRealm();

        realm.beginTransaction();
        try {
            item = realm.copyToRealm(item);
            basket.getItems().add(item);
            realm.commitTransaction();

        } catch (Throwable t) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }

        return item;
    }

    /**
     * Prefers the stored Ingredient with the same id, so the new item links the existing Realm
     * object; it falls back to the given instance, and the item starts with an empty chosen pill
     * list.
     */
    @NonNull
    private PillOrderBasketItem createBasketItem(@NonNull Ingredient ingredient) {
        PillOrderBasketItem item = new PillOrderBasketItem();

        Ingredient chosenIngredient = getRealm()
                .where(Ingredient.class)
                .equalTo("id", ingredient.getId())
                .findFirst();

        if (chosenIngredient == null) {
            chosenIngredient = ingredient;
        }

        item.setIngredient(chosenIngredient);
        item.setChosenPills(new RealmList<>());
        return item;
    }

    /**
     * Runs after view creation and after each network update, and does nothing while pill is null.
     */
    private void updateFragmentView() {
        if (pill != null) {
            pillNameTxt.setText(pill.getName());

            String photoUrl = pill.getPhoto();
            if (photoUrl != null && !photoUrl.isEmpty()) {
                pillPhotoImg.setVisibility(View.VISIBLE);
                GlideApp
                        .with(pillPhotoImg)
                        .load(photoUrl)
                        .centerCrop()
                        .placeholder(R.drawable.gray_placeholder)
                        .error(R.drawable.gray_placeholder)
                        .into(pillPhotoImg);
            } else {
                pillPhotoImg.setVisibility(View.GONE);
            }
            pillPriceTxt.setText(StringsUtils.roubleString(pill.getPrice()));
            RealmList<PillProperty> properties = pill.getProperties();
            if (properties != null && !properties.isEmpty()) {
                layoutMore.setVisibility(View.VISIBLE);
                propertiesAdapter.setData(properties);
            } else {
                layoutMore.setVisibility(View.GONE);
            }
            ingredientNameTxt.setText(pill.getMainIngredient().getActiveIngredient());

            // The adapter works on detached copies of the amounts rather than live Realm objects.
            List<Amount> amounts = getRealm().copyFromRealm(pill.getAmounts());
            packVolumeAdapter.setData(amounts);

            List<Amount> values = packVolumeAdapter.getValues();
            //Устанавливаем единственное значение, если оно уникальное
            if (values.size() == 1) {
                packVolumeAdapter.setSelectedValue(values.get(0));
            }

            // With no volume selected, the count choices fall back to a range bounded by 30.
            Amount selectedVolume = packVolumeAdapter.getSelectedValue();
            if (selectedVolume != null) {
                updatePackCount(selectedVolume.getPackCount());
            } else {
                updatePackCount(30);
            }
            // A null volume makes updatePrice show the "from" price and the inactive button.
            updatePrice(selectedVolume);

            // The default text stays unless a recommendation of the sickness has the same id as
            // the pill; the first such match wins.
            String recommendation = getString(R.string.pill_recommendation_default);

            for (PillRecommendationRealmObject pillRecommendationRealmObject : sickness.getRecommendation()) {
                if (pillRecommendationRealmObject.getId().equals(pill.getId())) {
                    recommendation = pillRecommendationRealmObject.getText();
                    break;
                }
            }

            recommendations.setText(recommendation);
        }
    }

    private Pill loadPillById(long pillId, long callId) {
        Realm realm = getRealm();

        // The basket for the call is dereferenced directly here. An item may hold this pill only as
        // its example, so the first item that also holds it as a real choice is used.
        RealmResults<PillOrderBasketItem> basketItems = getBasket(realm, callId).getItems()
                .where()
                .equalTo("chosenPills.pill.id", pillId)
                .findAll();

        BasketChosenPill pill = null;
        for (PillOrderBasketItem basketItem : basketItems) {
            pill = basketItem.getChosenPills().where()
                    .equalTo("pill.id", pillId)
                    .notEqualTo("packCount", BasketChosenPill.EXAMPLE_PILL)
                    .findFirst();
            if (pill != null) {
                break;
            }
        }

        // A found entry supplies the pill and preselects its stored amount and count. Otherwise
        // the cached Pill is used, and if there is none, a new Pill carrying only the id, which
        // leaves loadPill to fill in the details.
        Pill result;

        if (pill != null) {
            result = pill.getPill();
            if (!pill.isExamplePill()) {
                updatePackInfo(pill.getChosenAmount(), pill.getPackCount());
            }
        } else {
            result = realm.where(Pill.class).equalTo("id", pillId).findFirst();

            if (result == null) {
                result = new Pill();
                result.setId(pillId);
            }
        }

        return result;
    }

    /**
     * Saves the network pill with copyToRealmOrUpdate, synchronously on the calling thread, and
     * switches the field to the managed result before re-rendering.
     */
    private void updatePill(Pill pill) {
        final Pill newPill = pill;
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PillInfoFragment.this.pill = realm.copyToRealmOrUpdate(newPill);
            }
        });
        updateFragmentView();
    }

    /**
     * Sends the user token, the pill id as a string and the pharmacy id. Only the first entity of
     * the returned list is used.
     */
    private void loadPill(long pillId, long pharmacyId) {
        progressBar.setVisibility(View.VISIBLE);
        APIService.getInstance()
                .getDocApi()
                .pillsDetail(AuthInfoHandler.getInstance().getUserToken(), String.valueOf(pillId), pharmacyId)
                .enqueue(new Callback<BasicDataResponse<List<PillEntity>>>() {
                    @Override
                    public void onResponse(Call<BasicDataResponse<List<PillEntity>>> call, Response<BasicDataResponse<List<PillEntity>>> response) {
                        // The view is touched only when isTransactionAllowed returns true, so a
                        // late response after the fragment has stopped changes nothing.
                        if (isTransactionAllowed()) {
                            progressBar.setVisibility(View.GONE);
                            BasicDataResponse<List<PillEntity>> pillsResponse = response.body();

                            if (response.isSuccessful() && pillsResponse != null && !pillsResponse.getData().isEmpty()) {
                                PillEntity pillEntity = pillsResponse.getData().get(0);
                                Pill p = new Pill(pillEntity);
                                updatePill(p);
                            } else {
                                // Unsuccessful, bodiless or empty responses go through onFailure
                                // with an empty Throwable, so every failure shows the same
                                // message.
                                onFailure(call, new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicDataResponse<List<PillEntity>>> call, Throwable t) {
                        if (isTransactionAllowed()) {
                            progressBar.setVisibility(View.GONE);
                            showError(getString(R.string.something_went_wrong));
                        }
                    }
                });
    }



    /**
     * The count choices form a range starting at 1 and bounded by the pack count of the chosen
     * volume.
     */
    private void updatePackCount(Integer maxPackCount) {
        packCountAdapter.setData(RangeUtils.range(1, maxPackCount));
    }

    /**
     * Sets both selections before updateFragmentView supplies adapter data.
     */
    private void updatePackInfo(@NonNull Amount volume, int count) {
        packVolumeAdapter.setSelectedValue(volume);
        packCountAdapter.setSelectedValue(count);
    }

    /**
     * Builds the form line and the price. Example: form "tablets", volume value "50" and type "mg"
     * give "tablets, 50 mg". With a price of "120.5" and a count of 2 the price shown is 241.0. A
     * selected volume also fills the button blue; with no selection the button is greyed and the
     * price reads "from" the pill's base price.
     */
    private void updatePrice(Amount value) {
        StringBuilder pillInfo = new StringBuilder("");
        if (pill != null && pill.getProductForm() != null) {
            pillInfo.append(pill.getProductForm());
        }

        if (value != null) {
            TypedValue volume = value.getDosage().getExistingVolume();

            // The comma is added only when both the form and the volume value are non-empty, so
            // neither side leaves a dangling separator.
            if (pillInfo.length() != 0 && !TextUtils.isEmpty(volume.getValue())) {
                pillInfo.append(", ");
            }
            pillInfo.append(volume.getValue());
            pillInfo.append(" ");
            pillInfo.append(volume.getType());


            // A price that cannot be parsed leaves 0, so the sheet shows a zero price instead of
            // failing.
            float price = 0;
            try {
                price = Float.valueOf(value.getPrice());
            } catch (Exception ignored) {
            }

            int packCount = packCountAdapter.getSelectedValue();

            // A count of 0 is priced as one pack.
            packCount = packCount == 0 ? 1 : packCount;

            price *= packCount;

            pillPriceTxt.setText(StringsUtils.roubleString(price));

            dividerBtnSelect.setVisibility(View.GONE);
            btnSelect.setBackgroundResource(R.drawable.blue_fill_btn_background);
            btnSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        } else {
            if (pill != null) {
                RealmList<Amount> amounts = pill.getAmounts();
                if (amounts != null && !amounts.isEmpty()) {
                    // With no selection, the first amount of the pill describes the form.
                    TypedValue volume = amounts.first().getDosage().getExistingVolume();

                    if (pillInfo.length() != 0 && !TextUtils.isEmpty(volume.getValue())) {
                        pillInfo.append(", ");
                    }
                    pillInfo.append(volume.getValue());
                    pillInfo.append(" ");
                    pillInfo.append(volume.getType());
                }

                pillPriceTxt.setText(String.format("%s %s", getString(R.string.from), StringsUtils.roubleString(pill.getPrice())));
                dividerBtnSelect.setVisibility(View.VISIBLE);
                btnSelect.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_two));
                btnSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.white_dc));
            }
        }

        pillFormTxt.setText(pillInfo);
    }

    /**
     * Returns the Sickness whose idCall matches, or null when there is none.
     */
    private Sickness loadSicknessByCallId(long callId) {
        Realm realm = getRealm();
        return realm.where(Sickness.class).equalTo("idCall", callId).findFirst();
    }

    /**
     * Reports the back navigation to analytics before the base class handles it.
     */
    @Override
    public void onBackPressed() {
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @NonNull
    @Override
    public Analytic getAnalytic() {
        // A new Analytic for this screen is built on every call.
        return new Analytic(Screen.DRUGS_DRUG_INFO);
    }
}
