/*
 * Gson maps the JSON keys status and question onto these fields, which start from defaults.
 */
package ru.bralalia.bratano.api.responses.chat

import com.google.gson.annotations.SerializedName

import ru.bralalia.bratano.data.chat.smart.model.Question

class QuestionResponse {

    @SerializedName("status")
    var status = 0
    @SerializedName("question")
    var question: Question = Question.DEFAULT_QUESTION
}
