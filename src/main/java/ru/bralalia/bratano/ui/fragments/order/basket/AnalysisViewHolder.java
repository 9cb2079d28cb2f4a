/*
 * Holds one analysis row: it binds the row's views, routes checkbox taps and row taps to two empty
 * hooks that subclasses override, and fills the checkbox, title and price from an item in
 * bindItem.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.CustomCheckBox;

public class AnalysisViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cb_selected) CustomCheckBox cbSelected;
    @BindView(R.id.tv_analysis_name) TextView tvAnalysisName;
    @BindView(R.id.tv_analysis_price) TextView tvAnalysisPrice;
    @BindView(R.id.v_divider) View vDivider;
    @BindView(R.id.btn_more) View btnMore;

    public AnalysisViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        cbSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckBoxClick();
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
    }

    /**
     * The base hook does nothing; only a subclass decides what a checkbox tap changes.
     */
    protected void onCheckBoxClick() {
    }

    /**
     * The base hook is empty, so a tap on the row does nothing unless a subclass overrides it.
     */
    protected void onItemClick() {
    }

    /**
     * The checked state comes from the caller rather than from the item, and the price is
     * formatted by StringsUtils.roubleString.
     */
    public void bindItem(boolean selected, NurseOperationRealm nurseOperationRealm) {
        cbSelected.setChecked(selected);
        tvAnalysisName.setText(nurseOperationRealm.getTitle());
        tvAnalysisPrice.setText(StringsUtils.roubleString(nurseOperationRealm.getPrice()));
    }
}
