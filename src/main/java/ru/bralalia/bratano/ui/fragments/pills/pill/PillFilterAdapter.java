/*
 * Supplies a RecyclerView with filter rows inflated from item_pill_filter, each wrapped in a
 * PillFilterViewHolder that declares title and info views for ButterKnife. getItemCount returns a
 * constant, so the number of rows does not depend on any data.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ru.bralalia.bratano.R;

public class PillFilterAdapter extends RecyclerView.Adapter<PillFilterAdapter.PillFilterViewHolder> {


    @NonNull
    @Override
    public PillFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView can attach the row itself, while
        // the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pill_filter, parent, false);
        return new PillFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PillFilterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 3;
    }

    class PillFilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filled_title)
        TextView filledTitle;
        @BindView(R.id.filled_info)
        TextView info;

        public PillFilterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setTitle(String title) {

        }

        public void setInfo(String info) {
            // Writes directly into the info view held by the field of the same name.
            this.info.setText(info);
        }


        public void setFilled(boolean isFilled) {

        }
    }
}
