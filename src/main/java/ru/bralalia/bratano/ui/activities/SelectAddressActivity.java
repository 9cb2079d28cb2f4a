/*
 * Lets the user pick an address by typing a query and choosing from search results fetched from
 * the server, then returns the choice to the caller. onCreate can prefill the field from the
 * starting intent and wires up the list, whose click handler puts the chosen AddressShortInfo into
 * the result and finishes with RESULT_OK. From onStart, each text change calls updateAddresses,
 * which feeds searchAddress. searchAddress keeps a single Disposable so only the newest request
 * can update the list, and onStop disposes it. The toolbar home button finishes with
 * RESULT_CANCELED.
 */
package ru.bralalia.bratano.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.data.AddressShortInfo;
import ru.bralalia.bratano.ui.adapters.AddressesRecyclerViewAdapter;
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;
import ru.bralalia.bratano.utils.FontsManager;
import ru.bralalia.bratano.utils.RxUtils;

public class SelectAddressActivity extends AMyActivity {

    /**
     * Input extra, a String used to prefill the search field. It shares its key with
     * RESULT_EXTRA_ADDRESS but carries a different value type, since the result holds an
     * AddressShortInfo.
     */
    public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";
    public static final String RESULT_EXTRA_ADDRESS = "EXTRA_ADDRESS";

    @BindView(R.id.activity_select_address_edt_address)
    EditText addressEdt;
    @BindView(R.id.activity_select_address_recycler_view_addresses)
    RecyclerView addressesRecyclerView;

    private Disposable disposableAddressSearch;
    private final AddressesRecyclerViewAdapter addressesRecyclerViewAdapter = new AddressesRecyclerViewAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        // With no extras the field starts empty; with extras but no EXTRA_ADDRESS, getStringExtra
        // returns null and the field shows empty text. The cursor then moves to the end so typing
        // continues the prefilled text.
        if (getIntent().getExtras() != null) {
            addressEdt.setText(getIntent().getStringExtra(EXTRA_ADDRESS));
            addressEdt.setSelection(addressEdt.getText().length());
        }
        FontsManager.setFont(addressEdt, FontsManager.Fonts.GILROY_REGULAR);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        addressesRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<AddressShortInfo>() {
            @Override
            public void onItemClick(AddressShortInfo item) {
                Intent in = new Intent();
                in.putExtra(RESULT_EXTRA_ADDRESS, item);
                setResult(RESULT_OK, in);
                finish();
            }
        });
        addressesRecyclerView.setAdapter(addressesRecyclerViewAdapter);
        addressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The watcher is attached here, after the setText in onCreate, so prefilling does not
        // trigger a search; the explicit call below covers that case instead.
        addressEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateAddresses();
            }
        });
        // An empty field skips the first request. Text later deleted down to empty still reaches
        // the watcher, which then searches with an empty filter.
        if(!addressEdt.getText().toString().isEmpty()) {
            updateAddresses();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending search so its result cannot reach the adapter while the activity is
        // stopped.
        if (disposableAddressSearch != null && !disposableAddressSearch.isDisposed()) {
            disposableAddressSearch.dispose();
        }
    }

    private void updateAddresses() {
        searchAddress(addressEdt.getText().toString());
    }

    private void searchAddress(String filter) {
        // Dropping the earlier subscription discards a slow response for an older query, so it
        // cannot overwrite the results for newer text.
        if (disposableAddressSearch != null && !disposableAddressSearch.isDisposed()) {
            disposableAddressSearch.dispose();
        }
        disposableAddressSearch = APIService.getInstance().getDocApi().searchAddress(filter)
                .compose(RxUtils.<BasicDataResponse<List<AddressShortInfo>>>applyIOSingleScheduler())
                .map(new Function<BasicDataResponse<List<AddressShortInfo>>, List<AddressShortInfo>>() {
                    @Override
                    public List<AddressShortInfo> apply(BasicDataResponse<List<AddressShortInfo>> listBasicDataResponse) throws Exception {
                        // If getData returns null, RxJava's map turns that into an error, which
                        // reaches the ignoring consumer below and leaves the list unchanged.
                        return listBasicDataResponse.getData();
                    }
                }).subscribe(new Consumer<List<AddressShortInfo>>() {
                    @Override
                    public void accept(List<AddressShortInfo> data) throws Exception {
                        addressesRecyclerViewAdapter.setData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //ignore
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only the home item is handled; any other item returns false without being passed
                // to super.
                setResult(RESULT_CANCELED);
                finish();
                return true;
        }
        return false;
    }
}
