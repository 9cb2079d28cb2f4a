package ru.bralalia.bratano.chat.v2.utils

/**
 * Данный класс обрезает входящий текст таким образом, чтобы не образовывалось
 * оборванных предложений и словосочетаний (насколько возможно).
 */
class TextCutter(private val maxSliceSize: Int = DEFAULT_MAX_SLICE_SIZE) {

    private val sentencesTerminators = listOf(". ", "? ", "! ")

    /**
     * Возвращает массив подстрок размером не больше [maxSliceSize]
     */
    fun cut(text: String): List<String> {

        // Blank input yields one empty slice.
        var cuttedText = cutPart(text.trim(), maxSliceSize)
        val slices = mutableListOf<String>(cuttedText.text)
        while (cuttedText.leftover.isNotBlank()) {
            cuttedText = cutPart(cuttedText.leftover.trim(), maxSliceSize)
            slices.add(cuttedText.text.trim())
        }
        return slices
    }

    /**
     * Возвращает текст, размер которого не превышает [limit]
     */
    private fun cutPart(text: String, limit: Int): CuttedText {
        if (text.length <= limit) return CuttedText(text, "")

        val sliced = text.substring(0, limit)
        // Prefers cutting after the last sentence end within the limit. At limit 10, "Hi there.
        // How are you" gives "Hi there." with leftover " How are you".
        val terminatorIndex = sliced.lastIndexOfAny(sentencesTerminators, ignoreCase = true)

        if (terminatorIndex == -1) {
            // With no sentence end, it cuts at exactly limit characters, even mid-word.
            return CuttedText(sliced, text.substring(sliced.length))
        } else {
            return CuttedText(text.substring(0, terminatorIndex + 1), text.substring(terminatorIndex + 1))
        }
    }

    private data class CuttedText(val text: String, val leftover: String)

    companion object {
        const val DEFAULT_MAX_SLICE_SIZE = 1000
    }
}
