/*
 * Turns a question JSON object into a Question or one of its subtypes for Gson. deserialize first
 * reads the shared header fields into a base Question. It then switches on the raw type string and
 * wraps that base with type-specific answer data: a list of choices, date bounds, two drums with a
 * delimiter, or a text hint and value. deserializeAnswers builds the Answer lists for both the
 * choice list and each picker drum, and deserializeDescription builds the Description from the
 * nested detail object. Missing fields fall back to 0, empty strings, false or empty lists.
 */
package ru.bralalia.bratano.data.chat.smart

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import ru.bralalia.bratano.data.chat.smart.model.Answer
import ru.bralalia.bratano.data.chat.smart.model.DateAnswer
import ru.bralalia.bratano.data.chat.smart.model.DateQuestion
import ru.bralalia.bratano.data.chat.smart.model.Description
import ru.bralalia.bratano.data.chat.smart.model.DescriptionBlock
import ru.bralalia.bratano.data.chat.smart.model.DoublePickerAnswer
import ru.bralalia.bratano.data.chat.smart.model.DoublePickerQuestion
import ru.bralalia.bratano.data.chat.smart.model.Question
import ru.bralalia.bratano.data.chat.smart.model.TextQuestion
import ru.bralalia.bratano.data.chat.smart.model.TsarQuestion

class QuestionDeserializer : JsonDeserializer<Question> {

    /**
     * These are the JSON keys the deserializer reads. Keys from FIELD_ANSWER_ID down appear only
     * inside answer objects, while FIELD_ID, FIELD_ANALYTICS_ID, FIELD_TITLE, FIELD_TYPE and
     * FIELD_VALUE are shared between question, answer or description parsing.
     */
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_ANALYTICS_ID = "analyticsId"
        const val FIELD_TYPE = "type"
        const val FIELD_TITLE = "title"
        const val FIELD_DETAIL = "detail"
        const val FIELD_DESCRIPTION = "description"
        const val FIELD_DESCRIPTION_BLOCKS = "detailDescriptions"
        const val FIELD_RETURN = "return"
        const val FIELD_RETURN_AVAILABILITY = "returnAvailability"
        const val FIELD_RETURN_TITLE = "returnTitle"
        const val FIELD_REFUSE = "refuse"
        const val FIELD_REFUSED_SESSION_AVAILABILITY = "refuseSessionAvailability"
        const val FIELD_REFUSED_SESSION_TITLE = "refuseSessionTitle"
        const val FIELD_ANSWERS_SEARCH_REQUIRED = "answersSearchRequired"
        const val FIELD_ANSWERS = "answers"
        const val FIELD_MIN_DATE = "minDate"
        const val FIELD_MAX_DATE = "maxDate"
        const val FIELD_LEFT_DRUM = "leftDrum"
        const val FIELD_RIGHT_DRUM = "rightDrum"
        const val FIELD_DELIMITER = "delimiter"
        const val FIELD_HINT = "hint"
        const val FIELD_VALUE = "value"
        const val FIELD_SELECTED_DATE = "selectedDate"

        // С Answer
        const val FIELD_ANSWER_ID = "answerId"
        const val FIELD_HAS_NESTING = "hasNesting"
        const val FIELD_NESTED_SELECTION_TEXT = "nestedSelectionText"
        const val FIELD_SQUEEZE_NESTING = "squeezeNesting"
        const val FIELD_SELECTED = "selected"
        const val FIELD_BLOCKS_IF_SELECTED = "blocksIfSelected"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Question {
        // A null element becomes an empty object, so the result is then a plain Question with
        // every field defaulted.
        val questionJson = json?.asJsonObject ?: JsonObject()
        // Description data lives under the nested detail object, not at the question's top level.
        // getAsJsonObject gives null when the key is absent, hence the empty fallback.
        val detailJson = questionJson.getAsJsonObject(Companion.FIELD_DETAIL) ?: JsonObject()

        val id = if (questionJson.has(FIELD_ID)) questionJson.get(FIELD_ID)?.asInt ?: 0 else 0
        val analyticsId = questionJson.get(FIELD_ANALYTICS_ID)?.asString ?: ""

        val type = questionJson.get(Companion.FIELD_TYPE)?.asString ?: ""
        val title = questionJson.get(FIELD_TITLE)?.asString ?: ""
        val description = deserializeDescription(detailJson)

        // Flags and titles below default to false or an empty string when their key is missing, so
        // payloads without return or refuse data still parse.
        val isReturn = if (questionJson.has(FIELD_RETURN)) questionJson.get(FIELD_RETURN).asBoolean else false
        val isReturnAvailability = if (questionJson.has(FIELD_RETURN_AVAILABILITY)) questionJson.get(FIELD_RETURN_AVAILABILITY).asBoolean else false
        val returnTitle = if (questionJson.has(FIELD_RETURN_TITLE)) questionJson.get(FIELD_RETURN_TITLE).asString else ""

        val isRefuse = if (questionJson.has(FIELD_REFUSE)) questionJson.get(FIELD_REFUSE).asBoolean else false
        // This value is read from the answersSearchRequired key and passed on as searchRequired.
        val isRefuseChatSessionAvailable = if (questionJson.has(FIELD_ANSWERS_SEARCH_REQUIRED)) questionJson.get(FIELD_ANSWERS_SEARCH_REQUIRED).asBoolean else false
        val isRefuseSessionAvailability = if (questionJson.has(FIELD_REFUSED_SESSION_AVAILABILITY)) questionJson.get(FIELD_REFUSED_SESSION_AVAILABILITY).asBoolean else false
        val refusedSessionTitle = if (questionJson.has(FIELD_REFUSED_SESSION_TITLE)) questionJson.get(FIELD_REFUSED_SESSION_TITLE).asString else ""

        // Every branch below reuses this base Question, and the subtype constructors take it whole
        // and add their answer data.
        val question = Question(id = id,
                analyticsId = analyticsId,
                type = type,
                title = title,
                description = description,
                `return` = isReturn,
                returnTitle = returnTitle,
                returnAvailability = isReturnAvailability,
                refuse = isRefuse,
                refuseSessionAvailability = isRefuseSessionAvailability,
                refuseSessionTitle = refusedSessionTitle,
                searchRequired = isRefuseChatSessionAvailable)

        // The switch uses the raw type value, not the defaulted type above. A missing key
        // therefore gives null and falls to the else branch, as does any unknown string. For
        // example, type "radio" returns the base Question with no answers.
        return when (questionJson.get(FIELD_TYPE)?.asString) {
            "tsar",
            "singleSimple",
            "single",
            "multi",
            "singlePicker" -> {
                // For these five choice kinds, answers is an array, and a missing key yields an
                // empty list.
                val answersJsonArray = questionJson.get(FIELD_ANSWERS)?.asJsonArray ?: JsonArray()
                val answers = deserializeAnswers(answersJsonArray)
                TsarQuestion(question, answers)
            }
            "datePicker" -> {
                // Here answers is an object holding date strings. Each missing bound or selection
                // falls back to the same fixed midnight timestamp string.
                val answerJson = questionJson.get(FIELD_ANSWERS)?.asJsonObject
                val answer = DateAnswer(
                        minDate = answerJson?.get(Companion.FIELD_MIN_DATE)?.asString ?: "1970-01-01 00:00:00",
                        maxDate = answerJson?.get(Companion.FIELD_MAX_DATE)?.asString ?: "1970-01-01 00:00:00",
                        selectedDate = answerJson?.get(Companion.FIELD_SELECTED_DATE)?.asString ?: "1970-01-01 00:00:00")

                DateQuestion(question, answer)
            }
            "doublePicker" -> {
                // Here answers holds two arrays of choices, one per drum, plus a delimiter string.
                // Each drum is parsed with the same Answer reader as the choice kinds.
                val answersJsonObject = questionJson.get(Companion.FIELD_ANSWERS)?.asJsonObject
                val leftDrumJsonArray = answersJsonObject?.get(Companion.FIELD_LEFT_DRUM)?.asJsonArray ?: JsonArray()
                val delimiter = answersJsonObject?.get(Companion.FIELD_DELIMITER)?.asString ?: ""
                val rightDrumJsonArray = answersJsonObject?.get(Companion.FIELD_RIGHT_DRUM)?.asJsonArray ?: JsonArray()

                val leftDrumAnswers = deserializeAnswers(leftDrumJsonArray)
                val rightDrumAnswers = deserializeAnswers(rightDrumJsonArray)

                val doublePickerAnswer = DoublePickerAnswer(leftDrum = leftDrumAnswers, delimiter = delimiter, rightDrum = rightDrumAnswers)

                DoublePickerQuestion(question, doublePickerAnswer)
            }
            "text" -> {
                // For text questions, answers is an object carrying a hint and a value, and both
                // are empty if absent.
                val answerJson = questionJson.get(FIELD_ANSWERS)?.asJsonObject
                val hint = answerJson?.get(FIELD_HINT)?.asString ?: ""
                val value = answerJson?.get(FIELD_VALUE)?.asString ?: ""

                TextQuestion(question, hint, value)
            }

            else -> {
                question
            }
        }
    }

    /**
     * Builds one Answer per array element, in array order, and every element must be a JSON
     * object. Each field is read only when its key is present and otherwise becomes 0, an empty
     * string, false or an empty list. For example, {"title":"Yes"} becomes an Answer with id 0,
     * answerId 0, title Yes and no blocks.
     */
    private fun deserializeAnswers(answersJsonArray: JsonArray): List<Answer> {
        val answers = arrayListOf<Answer>()

        answersJsonArray.forEach { answerJsonElement ->
            val singleAnswerJsonObject = answerJsonElement.asJsonObject

            val id = if (singleAnswerJsonObject.has(FIELD_ID)) {
                singleAnswerJsonObject.get(FIELD_ID).asInt
            } else {
                0
            }
            val analyticsId = if (singleAnswerJsonObject.has(FIELD_ANALYTICS_ID)) {
                singleAnswerJsonObject.get(FIELD_ANALYTICS_ID).asString
            } else {
                ""
            }
            // answerId is a separate key from id, and each defaults to 0 on its own.
            val answerId = if (singleAnswerJsonObject.has(FIELD_ANSWER_ID)) {
                singleAnswerJsonObject.get(FIELD_ANSWER_ID).asInt
            } else {
                0
            }
            val title = if (singleAnswerJsonObject.has(FIELD_TITLE)) {
                singleAnswerJsonObject.get(FIELD_TITLE).asString
            } else {
                ""
            }
            val description = if (singleAnswerJsonObject.has(FIELD_DESCRIPTION)) {
                singleAnswerJsonObject.get(FIELD_DESCRIPTION).asString
            } else {
                ""
            }
            val isHasNesting = if (singleAnswerJsonObject.has(Companion.FIELD_HAS_NESTING)) {
                singleAnswerJsonObject.get(Companion.FIELD_HAS_NESTING).asBoolean
            } else {
                false
            }
            val nestedSelectionText = if (singleAnswerJsonObject.has(Companion.FIELD_NESTED_SELECTION_TEXT)) {
                singleAnswerJsonObject.get(Companion.FIELD_NESTED_SELECTION_TEXT).asString
            } else {
                ""
            }
            val isSqueezeNesting = if (singleAnswerJsonObject.has(FIELD_SQUEEZE_NESTING)) {
                singleAnswerJsonObject.get(FIELD_SQUEEZE_NESTING).asBoolean
            } else {
                false
            }
            val isSelected = if (singleAnswerJsonObject.has(FIELD_SELECTED)) {
                singleAnswerJsonObject.get(FIELD_SELECTED).asBoolean
            } else {
                false
            }
            val blocksIfSelected = if (singleAnswerJsonObject.has(FIELD_BLOCKS_IF_SELECTED)) {
                // blocksIfSelected is an array of integers mapped element by element, so [3,5]
                // gives listOf(3, 5).
                singleAnswerJsonObject.get(FIELD_BLOCKS_IF_SELECTED).asJsonArray.map { it.asInt }
            } else {
                listOf()
            }

            // Answer is built positionally, so the argument order here must match the Answer
            // constructor's parameter order.
            val answer = Answer(id,
                    analyticsId,
                    answerId,
                    title,
                    description,
                    isHasNesting,
                    nestedSelectionText,
                    isSqueezeNesting,
                    isSelected,
                    blocksIfSelected)

            answers.add(answer)
        }

        return answers
    }

    /**
     * Reads the detail object's title and its detailDescriptions array into a Description. When
     * neither key is present, it returns an empty title and no blocks.
     */
    private fun deserializeDescription(descriptionObject: JsonObject): Description {
        val title = if (descriptionObject.has(FIELD_TITLE)) descriptionObject.get(FIELD_TITLE)?.asString ?: "" else ""
        val blocks = arrayListOf<DescriptionBlock>()

        if (descriptionObject.has(FIELD_DESCRIPTION_BLOCKS)) {
            descriptionObject.get(FIELD_DESCRIPTION_BLOCKS)?.asJsonArray?.forEach { descriptionElement ->
                val blockObject = descriptionElement.asJsonObject

                // Unlike the other fields, a block's type and value are read with no default, so
                // each block object needs both keys.
                blocks += DescriptionBlock(
                        type = blockObject.get(FIELD_TYPE).asString,
                        value = blockObject.get(FIELD_VALUE).asString
                )
            }
        }

        return Description(title = title, blocks = blocks)
    }
}
