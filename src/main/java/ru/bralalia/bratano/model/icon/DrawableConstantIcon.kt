/*
 * Icon backed by a container holding enabled and disabled resource ids.
 */
package ru.bralalia.bratano.model.icon

data class DrawableConstantIcon(val container: IconDrawableContainer) : ConstantIcon()
