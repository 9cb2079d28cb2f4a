/*
 * Shows stored analytic log records as a vertical list, one text row per record holding its JSON.
 * The data is a Realm collection that the fragment swaps for each picked source, and with
 * autoUpdate on the list follows changes to it.
 */
package ru.bralalia.bratano.ui.fragments.analytic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm;

public class AnalyticLogsRecyclerAdapter extends RealmRecyclerViewAdapter<AnalyticLogRealm, AnalyticLogsRecyclerAdapter.ViewHolder> {

    public AnalyticLogsRecyclerAdapter(@Nullable OrderedRealmCollection<AnalyticLogRealm> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logs, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AnalyticLogsRecyclerAdapter.ViewHolder holder, int position) {
        // The data is null until the fragment supplies a query, so binding does nothing in that
        // state.
        if (getData() != null) {
            AnalyticLogRealm item = getData().get(position);
            holder.tvText.setText(item.getJson());
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvText)
        TextView tvText;


        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up tvText in the row view; because the holder is static, rows keep no
            // reference to the adapter.
            ButterKnife.bind(this, itemView);
        }

    }
}
