/*
 * Backs question lookup and responding with the smart chat API, where both post a Question and
 * unwrap the reply. Saving is not supported here and emits an error.
 */
package ru.bralalia.bratano.data.chat.smart.datasource.impl

import io.reactivex.Observable

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.data.chat.smart.datasource.SmartChatQuestionDataStore
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.Question

class SmartChatQuestionCloudDataStore : SmartChatQuestionDataStore {
    override fun getById(questionId: Int): Observable<Question> {
        // The question is fetched by sending a blank one that only carries the id
        return APIService.getInstance().smartChatApi
                .question(Question(questionId, "", "", "", Description.DEFAULT, false, "", false, false, false, "", false))
                .map {
                    // The status arrives beside the question in the reply, so it is copied onto
                    // the question before returning; callers reading sessionStatus rely on this.
                    it.data.question.sessionStatus = it.data.status
                    it.data.question
                }
                .toObservable()
    }

    override fun save(question: Question): Observable<Question> {
        // The UnsupportedOperationException reaches callers through onError when they subscribe,
        // not as a throw at call time.
        return Observable.error<Question>(UnsupportedOperationException("Unsupported operation!"))
    }

    override fun respond(question: Question): Observable<Question> {
        return APIService.getInstance().smartChatApi.question(question)
                .map {
                    it.data.question.sessionStatus = it.data.status
                    it.data.question
                }
                .toObservable()
    }

}
