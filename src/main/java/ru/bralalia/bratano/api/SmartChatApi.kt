/*
 * Declares the Retrofit endpoints of the smart chat: posting a question, searching answers for it
 * page by page, and refusing the session, each returning an RxJava Single.
 */
package ru.bralalia.bratano.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.bralalia.bratano.api.responses.chat.QuestionResponse
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse
import ru.bralalia.bratano.api.responses.templates.BasicResponse
import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.Question

interface SmartChatApi {

    @POST("chat/smart/question")
    fun question(@Body question: Question): Single<BasicDataResponse<QuestionResponse>>

    /**
     * Search is scoped to one chat and question, and offset pages through the matching answers.
     */
    @GET("chat/smart/search")
    fun search(@Query("chatId") chatId: Int,
               @Query("questionId") questionId: Int,
               @Query("query") query: String,
               @Query("offset") offset: Int
    ): Single<BasicDataResponse<List<Answer>>>

    /**
     * Only the basic response comes back, with no data payload.
     */
    @GET("chat/smart/refuseSession")
    fun refuseSession(@Query("chatId") chatId: Int,
                      @Query("questionId") questionId: Int
    ): Single<BasicResponse>
}
