/*
 * Picks a renderer by the icon's concrete subtype and passes on only the options that renderer
 * uses. Any icon that matches no branch falls back to showing the placeholder.
 */
package ru.bralalia.bratano.model.icon

import ru.bralalia.bratano.R

object IconRendererFactory {
    @JvmStatic
    fun create(
        icon: Icon,
        isCircle: Boolean = false,
        isDisabled: Boolean = false,
        placeholder: Int = R.drawable.gray_round_placeholder
    ): IconRenderer {
        // isCircle reaches only the URL renderer, and isDisabled only the drawable one.
        return when (icon) {
            is UrlIcon -> UrlIconRenderer(icon.url, isCircle, placeholder)
            is DrawableConstantIcon -> DrawableConstantIconRenderer(icon, isDisabled)
            is ApngConstantIcon -> ApngConstantIconRenderer(icon)
            is GradientConstantIcon -> GradientConstantIconRenderer(icon)
            else -> PlaceholderIconRenderer(placeholder)
        }
    }
}
