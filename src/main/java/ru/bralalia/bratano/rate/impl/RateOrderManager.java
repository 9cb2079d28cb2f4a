/*
 * Collects and sends a rating for one call. init stores the call id and specialist id and starts
 * loading the causeUpset reference book; when it arrives, its questions are filtered by specialist
 * type and exposed through getQuestions. setStarsCount and rateOrder fill one shared
 * OrderEvaluateRequest, and rateOrder sends it. destroy cancels only the reference book load.
 */
package ru.bralalia.bratano.rate.impl;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.rate.OrderEvaluateRequest;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.BasicResponse;
import ru.bralalia.bratano.data.EvaluateAppQuestion;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.rate.IRateOrderManager;

public class RateOrderManager implements IRateOrderManager {

    public static final String REFERENCE_BOOK_CODE = "causeUpset";

    /**
     * One request object is reused, so stars set earlier are still in it when rateOrder adds the
     * causes and comment.
     */
    private OrderEvaluateRequest orderEvaluateRequest = new OrderEvaluateRequest();
    private Disposable referenceBookDisposable;
    private List<EvaluateAppQuestion> questions;
    /**
     * Boxed, so null marks that init has not run yet; the reference book consumer checks it.
     */
    private Integer specialistId;


    @Override
    public void init(int idCall, int specialistId) {
        orderEvaluateRequest.setIdCall(idCall);
        // Set before the load below starts, so its consumer sees the id.
        this.specialistId = specialistId;

        //Загрузка справочника с возможными причинами дискомфорта
        referenceBookDisposable = APIService.getInstance().getDocApi().getReferenceBook(REFERENCE_BOOK_CODE)
                .subscribe(referenceBookNextConsumer, referenceBookErrorConsumer);
    }


    /**
     * Returns null until a successful reference book response is handled, and keeps its old value
     * if a later response fails.
     */
    @Override
    public List<EvaluateAppQuestion> getQuestions() {
        return questions;
    }


    @Override
    public void setStarsCount(int starsCount) {
        orderEvaluateRequest.setStars(starsCount);
    }


    /**
     * The send's Disposable is not kept, so destroy does not cancel it, and both of its consumers
     * do nothing.
     */
    @Override
    public void rateOrder(int[] causeUpsetIds, String comment) {
        orderEvaluateRequest.setCauseUpsetIds(causeUpsetIds);
        orderEvaluateRequest.setComment(comment);

        APIService.getInstance().getDocApi().sendUserRate(orderEvaluateRequest)
                .subscribe(sendRateNextConsumer, sendRateErrorConsumer);
    }


    /**
     * Cancels only the reference book load; the stored questions and request fields stay as they
     * are.
     */
    @Override
    public void destroy() {
        if (referenceBookDisposable != null && !referenceBookDisposable.isDisposed()) {
            referenceBookDisposable.dispose();
        }
    }


    //region Subscribers and Consumers

    private Consumer<BasicDataResponse<List<EvaluateAppQuestion>>> referenceBookNextConsumer
            = new Consumer<BasicDataResponse<List<EvaluateAppQuestion>>>() {

        @Override
        public void accept(BasicDataResponse<List<EvaluateAppQuestion>> basicDataResponse) throws Exception {
            // An unsuccessful response or a missing specialist id leaves questions unchanged.
            if (basicDataResponse.isSuccess() && specialistId != null) {
                questions = fetchQuestions(basicDataResponse.getData(), specialistId);
            }
        }
    };


    private Consumer<Throwable> referenceBookErrorConsumer = new Consumer<Throwable>() {

        @Override
        public void accept(Throwable throwable) throws Exception {
            // Load failures are only printed, so questions keeps its previous value.
            throwable.printStackTrace();
        }
    };


    private Consumer<BasicResponse> sendRateNextConsumer = new Consumer<BasicResponse>() {

        @Override
        public void accept(BasicResponse basicResponse) throws Exception {
        }
    };


    private Consumer<Throwable> sendRateErrorConsumer = new Consumer<Throwable>() {

        @Override
        public void accept(Throwable throwable) throws Exception {
        }
    };

    //endregion


    private List<EvaluateAppQuestion> fetchQuestions(
            List<EvaluateAppQuestion> questions, int specialistId) {
        List<EvaluateAppQuestion> fetchedQuestions = new LinkedList<>();

        for (EvaluateAppQuestion question : questions) {
            //Для медсестры берутся только вопросы типа "medsestra"
            if (specialistId == DoctorSpecializationDictionary.SPECIALIZATION_NURSE) {
                // Types are compared exactly and case-sensitively, and a question of any other
                // type is dropped. Example: with types doctor, medsestra and other, a nurse gets
                // only the medsestra question and any other specialist only the doctor one.
                if (question.getCustomProperties().getType().equals("medsestra")) {
                    fetchedQuestions.add(question);
                }
            } else {
                if (question.getCustomProperties().getType().equals("doctor")) {
                    fetchedQuestions.add(question);
                }
            }
        }

        return fetchedQuestions;
    }
}
