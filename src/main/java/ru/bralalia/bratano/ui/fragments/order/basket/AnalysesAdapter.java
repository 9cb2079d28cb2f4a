/*
 * Lists nurse operations, each with a checkbox showing whether it is in a
 * NurseOperationBasketRealm. Ticking or unticking a row logs analytics, adds or removes the
 * operation in the basket inside a Realm transaction, and reports the new basket size to
 * onCountChangeListener. Tapping the row itself passes the operation to onMoreClickListener.
 * Checkboxes are disabled while the basket is null or no longer valid. Both setData and setBasket
 * cause a full rebind.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;

public class AnalysesAdapter extends RecyclerView.Adapter<AnalysesAdapter.AnalysisSelectionViewHolder> {
    /**
     * Holds its own list: setData clears it and copies the caller's entries, so later changes to
     * the caller's list do not show here.
     */
    private final List<NurseOperationRealm> data = new ArrayList<>();

    /**
     * May be null or invalidated; both cases are checked before its operations are read.
     */
    private NurseOperationBasketRealm basket;

    /**
     * Receives the basket size after every checkbox toggle, or 0 when there is no basket.
     */
    private OnItemClickListener<Integer> onCountChangeListener;
    private OnItemClickListener<NurseOperationRealm> onMoreClickListener;

    @Override
    public AnalysisSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis, parent, false);

        return new AnalysisSelectionViewHolder(root);
    }

    @Override
    public void onBindViewHolder(AnalysisSelectionViewHolder holder, int position) {
        NurseOperationRealm nurseOperation = data.get(position);

        if (nurseOperation != null) {
            boolean isChecked = false;

            // Membership is decided by querying the basket's operations for a row with the same
            // id, not by object identity.
            if (basket != null && basket.isValid()) {
                NurseOperationRealm chosen = basket.getOperations()
                        .where()
                        .equalTo("id", nurseOperation.getId())
                        .findFirst();

                isChecked = chosen != null;

                holder.cbSelected.setEnabled(true);
            }
            else {
                holder.cbSelected.setEnabled(false);
            }

            holder.bindItem(isChecked, nurseOperation);
        }

        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space. For
        // example, with 3 items only position 2 hides it.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        }
        else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnMoreClickListener(OnItemClickListener<NurseOperationRealm> onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setOnCountChangeListener(OnItemClickListener<Integer> onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    public void setData(List<NurseOperationRealm> data) {
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    public NurseOperationBasketRealm getBasket() {
        return basket;
    }

    public void setBasket(NurseOperationBasketRealm basket) {
        this.basket = basket;

        notifyDataSetChanged();
    }

    class AnalysisSelectionViewHolder extends AnalysisViewHolder {
        public AnalysisSelectionViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onCheckBoxClick() {
            // getAdapterPosition() is negative (NO_POSITION) while the holder is detached or its
            // data is pending, and such clicks are ignored.
            int position = getAdapterPosition();

            if (position < 0) return;

            NurseOperationRealm nurseOperation = data.get(position);

            if (nurseOperation != null && basket != null) {
                NurseOperationRealm nurseOperationInBasket = basket.getOperations()
                        .where()
                        .equalTo("id", nurseOperation.getId())
                        .findFirst();

                // Adds when the box is now ticked and the operation is absent from the basket or
                // stale. Every other state takes the removal branch.
                if (cbSelected.isChecked() && (nurseOperationInBasket == null || !nurseOperationInBasket.isValid())) {
                    MasterAnalytics.instance.analysesSelectionAnalysisSelect(nurseOperation.getId(),
                            "research");

                    // A default Realm instance is opened for a synchronous transaction and closed
                    // right after it. The operation is fetched again in that instance before it is
                    // added.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            NurseOperationRealm operation = realm.where(NurseOperationRealm.class)
                                    .equalTo("id", nurseOperation.getId())
                                    .findFirst();

                            if (operation != null) {
                                basket.getOperations().add(operation);
                            }
                        }
                    });
                    realm.close();
                }
                else {
                    MasterAnalytics.instance.analysesSelectionAnalysisDeselect(nurseOperation.getId(),
                            "research");

                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Removes the exact object found by the earlier id query.
                            basket.getOperations().remove(nurseOperationInBasket);
                        }
                    });
                    realm.close();
                }
            }

            // Runs after any toggle, even when no change was made because the item or basket was
            // null.
            if (onCountChangeListener != null) {
                onCountChangeListener.onItemClick(basket != null ? basket.getOperations().size() : 0);
            }
        }

        @Override
        protected void onItemClick() {
            // Row taps use the same position guard as checkbox clicks.
            int position = getAdapterPosition();

            if (position < 0) return;

            if (onMoreClickListener != null) {
                onMoreClickListener.onItemClick(data.get(position));
            }
        }
    }
}
