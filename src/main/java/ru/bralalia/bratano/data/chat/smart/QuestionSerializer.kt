/*
 * Turns a Question into the JSON object sent as a reply. It always writes id and type, then either
 * a return or refuse flag, or else an "answers" payload whose shape depends on the concrete
 * question subtype. Choice answers pass through serializeAnswer, and only those marked selected
 * are written.
 */
package ru.bralalia.bratano.data.chat.smart

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.DateQuestion
import ru.bralalia.bratano.data.chat.smart.model.DoublePickerQuestion
import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.data.chat.smart.model.TextQuestion
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion

class QuestionSerializer : JsonSerializer<Question> {

    private fun serializeAnswer(answer: Answer): JsonObject {
        val jo = JsonObject()
        jo.addProperty("id", answer.id)
        jo.addProperty("answerId", answer.answerId)
        jo.addProperty("title", answer.title)
        jo.addProperty("selected", answer.selected)
        // squeezeNesting is added only when true, so a false value is left out of the object
        // rather than written as false.
        if (answer.squeezeNesting) jo.addProperty("squeezeNesting", answer.squeezeNesting)
        return jo
    }

    override fun serialize(question: Question?, typeOfSrc: Type, context: JsonSerializationContext): JsonObject {
        val jo = JsonObject()
        // A null question yields an empty object with no id or type.
        question?.let {
            jo.addProperty("id", it.id)
            jo.addProperty("type", it.type)

            // The return flag takes precedence over refuse, and either flag stops the answers
            // payload from being written. The subtype branch runs only when both flags are false.
            when {
                it.`return` -> jo.addProperty("return", it.`return`)
                it.refuse -> jo.addProperty("refuse", it.refuse)
                else -> {
                    // A Question subtype not matched below gets no answers key at all.
                    when (it) {
                        is TsarQuestion -> {
                            val array = JsonArray()
                            // Unselected answers are dropped. For example, four answers with one
                            // selected produce a one-element array.
                            it.answers
                                .filter { it.selected }
                                .forEach {
                                    array.add(serializeAnswer(it))
                                }
                            jo.add("answers", array)
                        }
                        is DateQuestion -> {
                            val jo2 = JsonObject()
                            jo2.addProperty("selectedDate", it.answer.selectedDate)
                            jo.add("answers", jo2)
                        }
                        is TextQuestion -> {
                            val jo2 = JsonObject()
                            jo2.addProperty("value", it.value)
                            jo.add("answers", jo2)
                        }
                        is DoublePickerQuestion -> {
                            val jo2 = JsonObject()
                            val array = JsonArray()
                            // Each drum is filtered the same way. The two arrays sit under
                            // leftDrum and rightDrum inside one answers object.
                            it.answer.leftDrum
                                .filter { it.selected }
                                .forEach {
                                    array.add(serializeAnswer(it))
                                }
                            jo2.add("leftDrum", array)
                            val array2 = JsonArray()
                            it.answer.rightDrum
                                .filter { it.selected }
                                .forEach {
                                    array2.add(serializeAnswer(it))
                                }
                            jo2.add("rightDrum", array2)
                            jo.add("answers", jo2)
                        }
                    }
                }
            }
        }
        return jo
    }

}
