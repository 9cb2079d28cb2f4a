/*
 * Icon carrying only a text, drawn by its renderer as a CircleTextDrawable.
 */
package ru.bralalia.bratano.model.icon

data class GradientConstantIcon(val text: String) : ConstantIcon()
