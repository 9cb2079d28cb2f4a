/*
 * Pairs a kind string, such as text or image, with its value.
 */
package ru.bralalia.bratano.data.chat.smart.model

data class DescriptionBlock(
    val type: String,
    val value: String
) {
    companion object {
        const val TYPE_TEXT = "text"
        const val TYPE_IMAGE = "image"
    }
}
