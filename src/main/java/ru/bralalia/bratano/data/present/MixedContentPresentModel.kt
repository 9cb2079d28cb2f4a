/*
 * Holds a content string tagged with a type, either IMAGE or TEXT.
 */
package ru.bralalia.bratano.data.present

data class MixedContentPresentModel(
    @MixedContentType val type: String,
    val content: String
) {
    companion object {
        const val IMAGE = "image"
        const val TEXT = "text"
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class MixedContentType
}
