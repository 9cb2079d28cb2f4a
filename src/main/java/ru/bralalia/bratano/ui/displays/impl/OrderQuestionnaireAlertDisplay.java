/*
 * Shows a questionnaire dialog with a vertical list of questions, a comment field and "not now"
 * and "answer" buttons over a shadow. setQuestions hands a list to the adapter and refreshes the
 * rows. Any click on the shadow, "not now" or "answer" ends with hide() 300 ms later; only
 * "answer" first passes the adapter's selected questions and the comment text to the optional
 * listener. The listener is invoked synchronously in the click, so it receives the data before the
 * dialog starts hiding.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.EvaluateAppQuestion;
import ru.bralalia.bratano.ui.adapters.OrderQuestionnaireRecyclerViewAdapter;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.ui.displays.listeners.OrderQuestionnaireDisplayActionListener;
import ru.bralalia.bratano.utils.FontsManager;

public class OrderQuestionnaireAlertDisplay extends ADisplay implements View.OnClickListener {

    private EditText commentEdt;

    /**
     * Created before the RecyclerView is set up because the same instance is attached to the list
     * and later asked for the selected questions.
     */
    private OrderQuestionnaireRecyclerViewAdapter orderQuestionnaireRecyclerViewAdapter;

    private OrderQuestionnaireDisplayActionListener orderQuestionnaireDisplayActionListener;

    public OrderQuestionnaireAlertDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_order_questionnaire, container);
        orderQuestionnaireRecyclerViewAdapter = new OrderQuestionnaireRecyclerViewAdapter();

        TextView titleTxt = (TextView) rootView.findViewById(R.id.display_order_questionnaire_txt_title);
        TextView notNowTxt = (TextView) rootView.findViewById(R.id.display_order_questionnaire_txt_not_now);
        TextView answerTxt = (TextView) rootView.findViewById(R.id.display_order_questionnaire_txt_answer);

        RecyclerView questionsRecyclerView = (RecyclerView) rootView.findViewById(R.id.display_order_questionnaire_recycler_view_questions);
        // Vertical list in normal order; the final false turns off reverse layout.
        questionsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        questionsRecyclerView.setAdapter(orderQuestionnaireRecyclerViewAdapter);

        commentEdt = (EditText) rootView.findViewById(R.id.display_order_questionnaire_edt_comment);

        FontsManager.setFont(titleTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(commentEdt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(notNowTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(answerTxt, FontsManager.Fonts.GILROY_BOLD);

        // The shadow shares the click handler with the buttons; it matches no case in the switch,
        // so it behaves like "not now" and only hides.
        rootView.findViewById(R.id.display_order_questionnaire_view_shadow).setOnClickListener(this);
        notNowTxt.setOnClickListener(this);
        answerTxt.setOnClickListener(this);
    }

    /**
     * The adapter needs notifyDataSetChanged after its data is replaced, otherwise the list keeps
     * showing the old rows.
     */
    public void setQuestions(List<EvaluateAppQuestion> questions) {
        orderQuestionnaireRecyclerViewAdapter.setQuestions(questions);
        orderQuestionnaireRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.display_order_questionnaire_txt_answer:
                if (orderQuestionnaireDisplayActionListener != null) {
                    // The selection and the comment are read at the moment of the click, before
                    // the delayed hide.
                    orderQuestionnaireDisplayActionListener.onOrderQuestionnaireSent(orderQuestionnaireRecyclerViewAdapter.getSelectedQuestions(),
                        commentEdt.getText().toString());
                }
                break;
        }

        // Every click path reaches this delayed hide, posted to the looper of the click's thread,
        // so the dialog closes 300 ms after any of the three views is tapped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 300);
    }

    public void setOrderQuestionnaireDisplayActionListener(OrderQuestionnaireDisplayActionListener orderQuestionnaireDisplayActionListener) {
        this.orderQuestionnaireDisplayActionListener = orderQuestionnaireDisplayActionListener;
    }
}
