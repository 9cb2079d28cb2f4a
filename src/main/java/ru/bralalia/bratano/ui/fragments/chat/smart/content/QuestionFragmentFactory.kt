/*
 * Maps a chat id, question id and type string to a question fragment.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content

import ru.bralalia.bratano.ui.fragments.chat.smart.content.base.QuestionFragment

interface QuestionFragmentFactory {
    fun produce(chatId: Int, questionId: Int, questionType: String): QuestionFragment
}
