/*
 * Shows one tappable answer option in a chat. The answer text is shown upper-cased, and a tap on
 * the whole root view passes the original, unchanged string to the ActionListener. ButterKnife
 * binds the view and the click handler right after the base constructor provides rootView.
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.ASubDisplay;

public class MultipleChoiseAnswerChatSubDisplay extends ASubDisplay {

    public interface ActionListener {
        void onClicked(String answer);
    }

    private ActionListener actionListener;

    @BindView(R.id.text)
    TextView textTxt;

    /**
     * Starts as an empty string, so a tap before setAnswer reports "" instead of null.
     */
    private String answer = "";


    public MultipleChoiseAnswerChatSubDisplay(Context context, ViewGroup container) {
        super(context, R.layout.sub_display_multiple_choise_answer, container);

        ButterKnife.bind(this, rootView);
    }

    public void setAnswer(String answer) {
        this.answer = answer;

        updateView();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @OnClick
    public void onClick() {
        if(actionListener != null)
            actionListener.onClicked(answer);
    }

    private void updateView() {
        textTxt.setText(answer.toUpperCase());
    }
}
