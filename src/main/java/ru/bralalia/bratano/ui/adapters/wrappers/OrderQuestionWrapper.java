/*
 * Pairs an EvaluateAppQuestion with a flag that the list toggles; both are set through plain
 * setters.
 */
package ru.bralalia.bratano.ui.adapters.wrappers;

import ru.bralalia.bratano.data.EvaluateAppQuestion;

/**
 * A questionnaire question with its selection in the list.
 */
public class OrderQuestionWrapper {

    private EvaluateAppQuestion orderQuestion;
    /**
     * Starts false, and the question starts null until setOrderQuestion is called.
     */
    private boolean selected;

    public EvaluateAppQuestion getOrderQuestion() {
        return orderQuestion;
    }

    public void setOrderQuestion(EvaluateAppQuestion orderQuestion) {
        this.orderQuestion = orderQuestion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
