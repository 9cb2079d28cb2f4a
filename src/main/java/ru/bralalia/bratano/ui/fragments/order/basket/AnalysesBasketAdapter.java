/*
 * Shows the operations held in a Realm basket as checkable rows and writes each checkbox toggle
 * back into that basket. setBasket copies the basket's operations into a local list that drives
 * the rows. onBindViewHolder then looks each row up in the live basket to decide whether it is
 * checked. A checkbox click runs a Realm transaction that adds or removes the operation and logs
 * an analytics event. It then passes the basket's new size to the count listener.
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

public class AnalysesBasketAdapter extends RecyclerView.Adapter<AnalysesBasketAdapter.AnalysisBasketViewHolder> {
    /**
     * Row snapshot taken by setBasket. Checkbox changes alter the basket but not this list, so a
     * deselected row stays on screen, unchecked, until setBasket runs again.
     */
    private final List<NurseOperationRealm> operations = new ArrayList<>();
    private OnItemClickListener<NurseOperationRealm> onMoreClickListener;
    private OnItemClickListener<Integer> onCountChangeListener;
    /**
     * Live basket. While it is null, every row binds unchecked with a disabled checkbox, and
     * clicks write nothing.
     */
    private NurseOperationBasketRealm basket;


    @Override
    public AnalysisBasketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new AnalysisBasketViewHolder(
                inflater.inflate(R.layout.item_analysis, parent, false));
    }

    @Override
    public void onBindViewHolder(AnalysisBasketViewHolder holder, int position) {
        final NurseOperationRealm operation = operations.get(position);
        boolean isChecked;
        if (basket != null) {
            // The checked state comes from the basket's current operations, matched by id, not
            // from the row list, because a row can outlive its membership in the basket.
            isChecked = basket.getOperations().where().equalTo("id", operation.getId()).findFirst() != null;
            holder.cbSelected.setEnabled(true);
        } else {
            isChecked = false;
            holder.cbSelected.setEnabled(false);
        }

        holder.bindItem(isChecked, operation);
        // Only the last row hides its divider. With 3 rows, positions 0 and 1 show it and position
        // 2 does not.
        holder.vDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return operations.size();
    }

    public void setOnMoreClickListener(OnItemClickListener<NurseOperationRealm> onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setOnCountChangeListener(OnItemClickListener<Integer> onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    public NurseOperationBasketRealm getBasket() {
        return basket;
    }

    public void setBasket(NurseOperationBasketRealm basket) {
        this.basket = basket;
        operations.clear();
        if (basket != null) {
            // Copies the basket's current items into the row list, replacing any rows already
            // there.
            operations.addAll(basket.getOperations());
        }
        // A full refresh is used because the whole row list may have been replaced.
        notifyDataSetChanged();
    }

    public NurseOperationRealm getItem(int position) {
        return operations.get(position);
    }

    class AnalysisBasketViewHolder extends AnalysisViewHolder {
        public AnalysisBasketViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onCheckBoxClick() {
            // NO_POSITION means the holder is not bound to a current position. Passing it as -1 to
            // getItem would throw from List.get.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final NurseOperationRealm nurseOperation = getItem(getAdapterPosition());
            if (nurseOperation != null && basket != null) {
                // The adapter opens its own Realm reference and closes it in finally. The managed
                // basket list is changed inside executeTransaction, as Realm requires for writes
                // to managed objects.
                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            NurseOperationRealm findItemInDb =
                                    basket.getOperations().where().equalTo("id", nurseOperation.getId()).findFirst();
                            // The operation is added only when the box reads checked and its id is
                            // not yet in the basket. Every other case goes to the removal branch
                            // and logs a deselect.
                            if (cbSelected.isChecked() && findItemInDb == null) {
                                MasterAnalytics.instance.analysesSelectionAnalysisSelect(nurseOperation.getId(), "research");
                                basket.getOperations().add(nurseOperation);
                            } else {
                                MasterAnalytics.instance.analysesSelectionAnalysisDeselect(nurseOperation.getId(), "research");
                                basket.getOperations().remove(findItemInDb);
                            }
                        }
                    });
                } finally {
                    realm.close();
                }
            }

            // This runs even when nothing was written, and reports 0 when there is no basket.
            if (onCountChangeListener != null) {
                onCountChangeListener.onItemClick(basket != null ? basket.getOperations().size() : 0);
            }
        }

        @Override
        protected void onItemClick() {
            // Nothing happens when no listener is set or the holder has no current position.
            if (onMoreClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onMoreClickListener.onItemClick(getItem(getAdapterPosition()));
            }
        }

        @Override
        public void bindItem(boolean selected, NurseOperationRealm item) {
            super.bindItem(selected, item);
            // btnMore is always hidden after the base binding, whatever that binding set, so
            // basket rows never show it.
            btnMore.setVisibility(View.GONE);
        }
    }
}
