/*
 * Displays FAQ questions as a clickable list and reports the tapped question to an optional
 * listener. setData replaces the whole contents and refreshes the list. Each holder installs its
 * own click handler when it is created. That handler reads the holder's current adapter position
 * and looks the model up in the same backing list used for binding, so a tap resolves against the
 * data held at tap time, not at bind time.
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

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.ui.fragments.faq.FaqQuestionPresentModel;

public class FAQQuestionsRecyclerAdapter extends RecyclerView.Adapter<FAQQuestionsRecyclerAdapter.ViewHolder> {
    /**
     * Optional listener. While it is null, row taps are ignored.
     */
    private OnItemClickListener<FaqQuestionPresentModel> onItemClickListener;
    private final List<FaqQuestionPresentModel> data = new ArrayList<>();

    @NonNull
    @Override
    public FAQQuestionsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FAQQuestionsRecyclerAdapter.ViewHolder holder, int position) {
        final FaqQuestionPresentModel faqQuestionPresentModel = data.get(position);
        // A null entry skips binding, so a recycled row keeps whatever text it showed before.
        if (faqQuestionPresentModel == null) {
            return;
        }

        holder.tvQuestion.setText(faqQuestionPresentModel.getTitle());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<FaqQuestionPresentModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null argument just empties the list. The items are copied into the adapter's own list, so
     * later changes to the caller's list are not shown.
     */
    public void setData(List<FaqQuestionPresentModel> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * This is a non-static inner class so that its click handler can reach the adapter's listener
     * and data directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvQuestion)
        TextView tvQuestion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at tap time, not at creation, so a listener set
                    // after the rows exist still receives clicks.
                    if (onItemClickListener == null) {
                        return;
                    }

                    final int position = getAdapterPosition();
                    // When the holder has no current adapter position, the tap is dropped instead
                    // of indexing the list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    final FaqQuestionPresentModel q = data.get(position);
                    if (q != null) {
                        onItemClickListener.onItemClick(q);
                    }
                }
            });
        }
    }
}
