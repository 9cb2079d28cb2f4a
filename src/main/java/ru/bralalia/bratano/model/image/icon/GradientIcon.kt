/*
 * Carries no state; it only tells Icon.showIn to draw a CircleTextDrawable from the caller's
 * title.
 */
package ru.bralalia.bratano.model.image.icon

@Deprecated("Не актуален в использовании. Смотри ru.bralalia.bratano.model.icon")
class GradientIcon : ConstantIcon()
