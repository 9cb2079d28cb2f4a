/*
 * Lists the animated PNG assets by asset path. ApngIcon exposes that path, and Icon.showIn passes
 * it to ApngImageLoader.
 */
package ru.bralalia.bratano.model.image.icon

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
enum class ApngContainer(val path: String) {
    LOADER("assets://apng/ic_doc_loader.png"),
    LOADER_GRAY("assets://apng/ic_doc_loader_gray.png"),
    CLOCK("assets://apng/ic_message_sending.png"),
    LOADER_MINI("assets://apng/ic_mini_loader.png"),
    CONFETTI("assets://apng/ic_confetti.png")
}
