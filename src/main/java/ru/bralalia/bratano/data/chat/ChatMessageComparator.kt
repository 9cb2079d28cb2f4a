/*
 * Orders chat messages by their parsed insert date and breaks ties by id.
 */
package ru.bralalia.bratano.data.chat

import java.util.Comparator

class ChatMessageComparator : Comparator<ChatMessage> {

    override fun compare(o1: ChatMessage?, o2: ChatMessage?): Int {
        if (o1 == null && o2 == null) return 0
        if (o1 == null) return -1
        if (o2 == null) return 1

        val d1 = o1.parseDateInsert()
        val d2 = o2.parseDateInsert()
        if (d1 == null && d2 == null) return 0
        // A null message sorts first, but a message whose date can't be parsed sorts last.
        if (d1 == null) return 1
        if (d2 == null) return -1
        var comparation = d1.compareTo(d2)
        if (comparation == 0) {
            // A missing id compares as an empty string, so it comes before any non-empty id.
            comparation = (o1.id ?: "").compareTo(o2.id ?: "")
        }
        return comparation
    }
}
