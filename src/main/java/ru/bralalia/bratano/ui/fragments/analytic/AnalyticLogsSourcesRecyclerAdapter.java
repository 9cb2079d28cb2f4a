/*
 * Lists the stored analytic sources as tappable rows, highlights the last tapped one and reports
 * its name to a listener. A tap in the holder stores the adapter position in selectedPosition,
 * passes the source name to actionListener and redraws every row. Binding then colors the row
 * whose position matches the stored one.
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
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm;

public class AnalyticLogsSourcesRecyclerAdapter extends RealmRecyclerViewAdapter<AnalyticLogSourceRealm, AnalyticLogsSourcesRecyclerAdapter.ViewHolder> {

    private OnItemClickListener<String> actionListener;
    /**
     * NO_POSITION (-1) matches no row, so nothing is highlighted until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;


    public AnalyticLogsSourcesRecyclerAdapter(@Nullable OrderedRealmCollection<AnalyticLogSourceRealm> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logs_sources, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AnalyticLogsSourcesRecyclerAdapter.ViewHolder holder, int position) {
        if (getData() != null) {
            AnalyticLogSourceRealm item = getData().get(position);
            holder.tvText.setText(item.getSourceName());
            // For example, after a tap on row 2, row 2 binds warm_grey and every other row
            // greyish; the full redraw after each tap resets the previous highlight.
            holder.tvText.setBackgroundResource(position == selectedPosition ? R.color.warm_grey : R.color.greyish);
        }
    }


    public void setSourceOnClickListener(OnItemClickListener<String> itemClickListener) {
        actionListener = itemClickListener;
    }


    /**
     * Inner rather than static, so the click handler can write selectedPosition and reach its
     * adapter's data and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvText)
        TextView tvText;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can return NO_POSITION while a layout is pending; the
                    // bounds checks then skip the callback, and the redraw shows no highlight.
                    selectedPosition = getAdapterPosition();
                    if (actionListener != null && getData() != null && selectedPosition >= 0 && getData().size() > selectedPosition) {
                        actionListener.onItemClick(getData().get(selectedPosition).getSourceName());
                    }
                    notifyDataSetChanged();
                }
            });
        }

    }
}
