/*
 * Adapts a DrawableContainer entry to ConstantIcon and exposes, read-only, its normal and disabled
 * resource ids and its full-size flag for Icon.showIn.
 */
package ru.bralalia.bratano.model.image.icon

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
class DrawableIcon(private val drawable: DrawableContainer) : ConstantIcon() {
    val drawableId: Int
        get() = drawable.drawableId

    val disabledDrawableId: Int
        get() = drawable.disabledDrawableId

    val isFullSize: Boolean
        get() = drawable.isFullSize
}
