/*
 * Shows a checklist of EvaluateAppQuestion items and tracks which ones the user has ticked.
 * setQuestions wraps each question in an OrderQuestionWrapper that carries a selected flag. A
 * checkbox tap flips that flag for the tapped position, and binding copies the flag back onto the
 * checkbox. getSelectedQuestions then collects the ticked questions in list order. The selection
 * is kept in the wrappers, not in the views, so it survives row recycling.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.EvaluateAppQuestion;
import ru.bralalia.bratano.ui.adapters.wrappers.OrderQuestionWrapper;

public class OrderQuestionnaireRecyclerViewAdapter extends RecyclerView
        .Adapter<OrderQuestionnaireRecyclerViewAdapter.ViewHolder> {

    /**
     * Pairs each question with its selection flag. The order matches the list passed to
     * setQuestions.
     */
    private final List<OrderQuestionWrapper> questions = new LinkedList<>();

    public OrderQuestionnaireRecyclerViewAdapter() {

    }

    /**
     * Replaces every question and drops earlier selections along with the old wrappers. The
     * argument must not be null, or the for-each throws NullPointerException. Nothing here
     * notifies the adapter, so the caller must refresh the list.
     */
    public void setQuestions(List<EvaluateAppQuestion> questions) {
        this.questions.clear();
        OrderQuestionWrapper questionWrapper;
        for (EvaluateAppQuestion question : questions) {
            questionWrapper = new OrderQuestionWrapper();
            questionWrapper.setOrderQuestion(question);
            this.questions.add(questionWrapper);
        }
    }

    /**
     * Builds a new list on each call. For example, with three questions where the first and third
     * are ticked, it returns those two in that order.
     */
    public List<EvaluateAppQuestion> getSelectedQuestions() {
        List<EvaluateAppQuestion> selectedQuestions = new LinkedList<>();
        for (OrderQuestionWrapper question : questions) {
            if (question.isSelected()) {
                selectedQuestions.add(question.getOrderQuestion());
            }
        }
        return selectedQuestions;
    }

    @NonNull
    @Override
    public OrderQuestionnaireRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate
                (R.layout.list_view_item_order_question, parent, false));
        viewHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onOrderQuestionItemClicked(int position) {
                // A tap on a holder with no adapter position is ignored instead of indexing the
                // list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OrderQuestionWrapper questionWrapper = questions.get(position);
                // Only the stored flag is toggled here. The checkbox itself already flipped on the
                // tap, so the two stay in step without a rebind.
                questionWrapper.setSelected(!questionWrapper.isSelected());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderQuestionnaireRecyclerViewAdapter.ViewHolder viewHolder,
                                 int position) {
        OrderQuestionWrapper questionWrapper = questions.get(position);
        EvaluateAppQuestion orderQuestion = questionWrapper.getOrderQuestion();
        viewHolder.textTxt.setText(orderQuestion.getValue());
        // Every bind sets the checkbox from the stored flag, so a recycled row does not keep
        // another question's checked state.
        viewHolder.checkbox.setChecked(questionWrapper.isSelected());
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public interface ActionListener {

            void onOrderQuestionItemClicked(int position);

        }

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        @BindView(R.id.txt_text)
        TextView textTxt;

        private ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * Bound to the checkbox alone, so a tap on the text does not change the selection.
         */
        @OnClick(R.id.checkbox)
        protected void onCheckboxClicked() {
            if (actionListener != null) {
                actionListener.onOrderQuestionItemClicked(getAdapterPosition());
            }
        }

    }

}
