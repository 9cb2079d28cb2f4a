/*
 * Screen that lists the additional services passed to it in an intent extra. onCreate reads the
 * list, sets the layout, binds the views and shows the list in a vertical RecyclerView through
 * CartAdditionalServicesRecyclerViewAdapter. onStart sets up the action bar with a back arrow and,
 * on Lollipop and later, a 4dp shadow under the app bar. A tap on that arrow goes back after a
 * short delay.
 */
package ru.bralalia.bratano.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.adapters.CartAdditionalServicesRecyclerViewAdapter;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

public class AdditionalServicesCartActivity extends AMyActivity {

    public static final String EXTRA_ADDITIONAL_SERVICES = "EXTRA_ADDITIONAL_SERVICES";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.activity_additional_services_cart_recycler_view_additional_services)
    RecyclerView additionalServicesRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read as a raw ArrayList of Parcelables and handed to the adapter unchanged.
        ArrayList additionalServices = intent.getParcelableArrayListExtra(EXTRA_ADDITIONAL_SERVICES);

        setContentView(R.layout.activity_additional_services_cart);
        // Must follow setContentView, since the bound views exist only after the layout is
        // inflated.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.selected));

        CartAdditionalServicesRecyclerViewAdapter cartAdditionalServicesRecyclerViewAdapter = new CartAdditionalServicesRecyclerViewAdapter(additionalServices);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        additionalServicesRecyclerView.setLayoutManager(layoutManager);
        additionalServicesRecyclerView.setAdapter(cartAdditionalServicesRecyclerViewAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The title is hidden because toolbarTitle shows it instead.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
        // setElevation exists only from Lollipop on; 4dp is converted to pixels for the current
        // screen density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(R.id.appbar).setElevation(DimensionsConverter.convertDpToPixel(4.0F, this));
        }
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorDarkAccent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressed runs 300 ms after the tap rather than at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 300);
                return true;
            default:
                // Any other item is left to the superclass.
                return super.onOptionsItemSelected(item);

        }
    }
}
