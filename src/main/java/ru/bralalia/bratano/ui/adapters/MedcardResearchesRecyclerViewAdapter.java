/*
 * Lists researches as rows showing a reformatted name, a date and a divider, and passes the tapped
 * research to an ActionListener. The holder only forwards its adapter position, through a nested
 * callback set at creation. The adapter resolves that position against its backing list. Callers
 * fill that list through getResearches, which hands out the live list and not a copy.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.research.IResearch;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class MedcardResearchesRecyclerViewAdapter extends RecyclerView.Adapter<MedcardResearchesRecyclerViewAdapter.ViewHolder> {

    /**
     * This outer listener receives the research object itself. The holder's nested listener
     * carries only a position.
     */
    public interface ActionListener {

        void onResearchSelected(IResearch research);

    }

    private ActionListener actionListener;

    private final List<IResearch> researches = new LinkedList<>();

    public MedcardResearchesRecyclerViewAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_medcard_research,
                parent, false));
        viewHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onResearchSelected(int position) {
                // Dropping NO_POSITION avoids researches.get(-1), which would throw
                // IndexOutOfBoundsException.
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.onResearchSelected(researches.get(position));
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MedcardResearchesRecyclerViewAdapter.ViewHolder holder, int position) {
        final IResearch research = researches.get(position);

        // The whole name is lower-cased first, so only what firstLetterToUpperCase changes ends up
        // upper case. A null name throws NullPointerException here.
        holder.titleTxt.setText(StringsUtils.firstLetterToUpperCase(research.getName().toLowerCase()));

        holder.dateTxt.setText(research.getDate());

        // The divider appears between rows but not under the last one: with 5 items, position 4
        // hides it.
        holder.delimiter.setVisibility(position == researches
                .size() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return researches.size();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public List<IResearch> getResearches() {
        return researches;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public interface ActionListener {

            void onResearchSelected(int position);

        }

        @BindView(R.id.txt_title)
        TextView titleTxt;

        @BindView(R.id.txt_date)
        TextView dateTxt;

        @BindView(R.id.delimiter)
        View delimiter;

        /**
         * The field is public, so the callback can also be assigned directly instead of through
         * setActionListener.
         */
        public ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * Runs through the binding's debounced listener. The position is read at tap time, so it
         * reflects any moves since the row was bound.
         */
        @OnClick(R.id.root_container)
        public void onClick() {
            if (actionListener != null) {
                actionListener.onResearchSelected(getAdapterPosition());
            }
        }

    }

}
