/*
 * Builds one answer display for each string in a list and reports which answer was chosen for a
 * chat message. The answers, message id and listener are set before the view is created.
 * onViewCreated binds rootContainer, empties it, and creates a MultipleChoiseAnswerChatSubDisplay
 * for each answer. Each display's click is wired to the listener along with the message id. The
 * Builder sets only the listener on a fresh instance.
 */
package ru.bralalia.bratano.ui.fragments.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.impl.sub.MultipleChoiseAnswerChatSubDisplay;

public class MultipleAnswerChatControlFragment extends Fragment {

    /**
     * Starts empty, so without a setAnswers call no displays are built. setAnswers replaces this
     * reference without copying the list.
     */
    private List<String> answers = new LinkedList<>();
    private InteractionListener interactionListener;
    private String answerForMessageId;

    @BindView(R.id.root_container)
    ViewGroup rootContainer;

    public static MultipleAnswerChatControlFragment newInstance() {
        return new MultipleAnswerChatControlFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_control_fragment_multiple_answer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // Removes any children the inflated layout holds, so the loop starts from an empty
        // container.
        rootContainer.removeAllViews();

        for (String answer : answers) {
            // Displays are created in list order, each given rootContainer; [A, B] creates A's
            // display first, then B's.
            MultipleChoiseAnswerChatSubDisplay display = new MultipleChoiseAnswerChatSubDisplay(getContext(), rootContainer);

            display.setActionListener(new MultipleChoiseAnswerChatSubDisplay.ActionListener() {
                @Override
                public void onClicked(String s) {
                    // Sends the string the display reports, not the loop variable, along with
                    // answerForMessageId as read at click time.
                    if (interactionListener != null) interactionListener.onAnswerSelected(answerForMessageId, s);
                }
            });

            display.setAnswer(answer);
        }
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setAnswerForMessageId(String answerForMessageId) {
        this.answerForMessageId = answerForMessageId;
    }

    // --------------------------------------------------------
    // * Builder
    // --------------------------------------------------------

    public static class Builder {
        /**
         * One fragment per builder; build returns this same instance on every call.
         */
        private
        final
        MultipleAnswerChatControlFragment fragment;

        public Builder() {
            this.fragment = new MultipleAnswerChatControlFragment();
        }

        public Builder setInteractionListener(InteractionListener interactionListener) {
            this.fragment.setInteractionListener(interactionListener);
            return this;
        }


        public MultipleAnswerChatControlFragment build() {
            return fragment;
        }
    }

    public interface InteractionListener {

        void onAnswerSelected(String answerForMessageId, String answer);
    }
}
