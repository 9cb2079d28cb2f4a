/*
 * Callback that receives the questions with their evaluations, plus the free-text comment, once a
 * questionnaire is sent.
 */
package ru.bralalia.bratano.ui.displays.listeners;

import java.util.List;

import ru.bralalia.bratano.data.EvaluateAppQuestion;

public interface OrderQuestionnaireDisplayActionListener {
    void onOrderQuestionnaireSent(List<EvaluateAppQuestion> evaluatedQuestions, String comment);
}
