/*
 * Contract for rating a call: init, read the questions, set stars, send the rating, then destroy.
 */
package ru.bralalia.bratano.rate;

import java.util.List;

import ru.bralalia.bratano.data.EvaluateAppQuestion;

public interface IRateOrderManager {

    void init(int idCall, int specialistId);

    List<EvaluateAppQuestion> getQuestions();

    void setStarsCount(int starsCount);

    void rateOrder(int[] causeUpsetIds, String comment);

    void destroy();

}
