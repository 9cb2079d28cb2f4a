/*
 * Screen part that shows a list of pills for a disease and a buy-pills action. The adapter exists
 * from construction, so setPillsAndRecommendations works before the view is created, and the rows
 * appear once onViewCreated attaches the adapter. setButtonText sets the title label of the buy
 * action. Clicks on the buy view go to the InteractionListener, if one is set.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bratano.tools.android.view.ViewExtensionsKt;

public class PillsDiseaseDetailsFragment extends AbsFragment {

    public static PillsDiseaseDetailsFragment newInstance() {
        return new PillsDiseaseDetailsFragment();
    }

    @BindView(R.id.ingredientsRecyclerView)
    RecyclerView ingredientsRecyclerView;

    @BindView(R.id.buyPillsTxtTitle)
    TextView tvBuyPills;

    /**
     * Created with the fragment, so the data set on it survives until its RecyclerView is
     * attached.
     */
    private PillsDiseaseDetailsAdapter pillsDiseaseDetailsAdapter = new PillsDiseaseDetailsAdapter();
    private InteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pills_disease_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ingredientsRecyclerView.setAdapter(pillsDiseaseDetailsAdapter);
        ingredientsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));
        // The list does not take nested scroll events for itself.
        ingredientsRecyclerView.setNestedScrollingEnabled(false);
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setPillsAndRecommendations(List<Pill> pills, List<PillRecommendationRealmObject> recommendations) {
        pillsDiseaseDetailsAdapter.setData(pills, recommendations);
    }

    /**
     * Uses the bound tvBuyPills, so it needs the view to exist. The text goes to buyPillsTxtTitle,
     * while clicks are taken from the separate buyPillsTxt view.
     */
    public void setButtonText(String text) {
        ViewExtensionsKt.goneIf(tvBuyPills, TextUtils.isEmpty(text));
        tvBuyPills.setText(text);
    }

    @OnClick(R.id.buyPillsTxt)
    public void onBuyPillsClicked() {
        // Clicks made before a listener is set are dropped.
        if (interactionListener != null) {
            interactionListener.onBuyPillsClicked();
        }
    }

    public interface InteractionListener {
        void onBuyPillsClicked();
    }
}
