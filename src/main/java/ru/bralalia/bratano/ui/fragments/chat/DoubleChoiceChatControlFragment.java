/*
 * Shows two tappable text choices for a chat message and reports which one the user tapped. The
 * owner sets the answer texts, the message id and the listener before the view exists.
 * onViewCreated binds the two TextViews and shows each non-null answer in upper case. Each click
 * then forwards the message id, a positive flag and the stored answer to the listener. The Builder
 * wraps a fresh instance but sets only the listener, so the other setters are called on the built
 * fragment.
 */
package ru.bralalia.bratano.ui.fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;

public class DoubleChoiceChatControlFragment extends Fragment {

    /**
     * Read only in onViewCreated and the click handlers; a null answer leaves its TextView with
     * the layout's own text.
     */
    private String negativeAnswer, positiveAnswer, answerForMessageId;
    private InteractionListener interactionListener;

    @BindView(R.id.txt_negative)
    TextView negativeTxt;

    @BindView(R.id.txt_positive)
    TextView positiveTxt;

    public static DoubleChoiceChatControlFragment newInstance() {
        return new DoubleChoiceChatControlFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_control_fragment_double_choice, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Text is set only here, so answers set after the view exists do not show until the view
        // is recreated. The upper-cased copy is only displayed: with "yes" stored, the button
        // shows YES but the listener receives "yes".
        if (positiveAnswer != null) positiveTxt.setText(positiveAnswer.toUpperCase());
        if (negativeAnswer != null) negativeTxt.setText(negativeAnswer.toUpperCase());
    }

    @OnClick(R.id.txt_negative)
    protected void onNegativeBtnClicked() {
        // With no listener the tap does nothing; answerForMessageId is passed as it is now, which
        // is null if it was never set.
        if (interactionListener != null) interactionListener.onAnswerSelected(answerForMessageId, false, negativeAnswer);
    }

    @OnClick(R.id.txt_positive)
    protected void onPositiveBtnClicked() {
        if (interactionListener != null) interactionListener.onAnswerSelected(answerForMessageId, true, positiveAnswer);
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setPositiveAnswer(String positiveAnswer) {
        this.positiveAnswer = positiveAnswer;
    }

    public void setNegativeAnswer(String negativeAnswer) {
        this.negativeAnswer = negativeAnswer;
    }

    public void setAnswerForMessageId(String answerForMessageId) {
        this.answerForMessageId = answerForMessageId;
    }

    // --------------------------------------------------------
    // * Builder
    // --------------------------------------------------------

    public static class Builder {
        /**
         * One fragment per builder; build returns this same instance on every call rather than a
         * new one.
         */
        private
        final
        DoubleChoiceChatControlFragment fragment;

        public Builder() {
            this.fragment = new DoubleChoiceChatControlFragment();
        }

        public Builder setInteractionListener(InteractionListener interactionListener) {
            this.fragment.setInteractionListener(interactionListener);
            return this;
        }


        public DoubleChoiceChatControlFragment build() {
            return fragment;
        }
    }

    public interface InteractionListener {

        /**
         * isPositive is true for the positive button and false for the negative one; answer is the
         * matching stored text and may be null.
         */
        void onAnswerSelected(String answerForMessageId, boolean isPositive, String answer);
    }
}
