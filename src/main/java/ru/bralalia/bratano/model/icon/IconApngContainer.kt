package ru.bralalia.bratano.model.icon

/**
 * Animated PNG assets. Each path is passed unchanged to the APNG loader.
 */
enum class IconApngContainer (val path: String) {
    LOADER("assets://apng/ic_doc_loader.png"),
    LOADER_GRAY("assets://apng/ic_doc_loader_gray.png"),
    CLOCK("assets://apng/ic_message_sending.png"),
    LOADER_MINI("assets://apng/ic_mini_loader.png"),
    CONFETTI("assets://apng/ic_confetti.png")
}
