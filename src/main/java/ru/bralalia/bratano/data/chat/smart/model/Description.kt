/*
 * Holds a title and ordered content blocks, both empty by default.
 */
package ru.bralalia.bratano.data.chat.smart.model

data class Description(
    val title: String = "",
    val blocks: List<DescriptionBlock> = emptyList()
) {

    companion object {
        @JvmField
        val DEFAULT = Description()
    }
}
